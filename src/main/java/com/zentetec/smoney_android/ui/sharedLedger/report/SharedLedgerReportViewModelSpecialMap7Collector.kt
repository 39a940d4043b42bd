/*
 * Lets a ChartType collector emit a chart-type change action by forwarding only its type.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ChartType>.emit(value: SharedLedgerReportUiAction.OnChartTypeChanged) =
    emit(value.type)
