/*
 * Emits an amount-type change as a pair of the new AmountType and the previous BookkeepTypeValue,
 * the same pair the mapping flow builds.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Pair<AmountType, BookkeepTypeValue>>.emit(
    value: SharedLedgerReportUiAction.OnAmountTypeChanged
) = emit(value.type to value.previousBookkeepType)
