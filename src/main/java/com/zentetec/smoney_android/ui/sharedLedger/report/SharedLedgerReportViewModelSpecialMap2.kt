/*
 * Narrows the report's action stream to member removals and emits only the removed member's user
 * ID.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

private fun Flow<SharedLedgerReportUiAction>.onMemberRemoved() =
    filterIsInstance<SharedLedgerReportUiAction.OnMemberRemoved>()
        .map { it.userId }
