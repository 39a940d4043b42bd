/*
 * Holds the state for a shared-ledger line chart: amount and chart type, report date info, a flat
 * entry list and sort direction.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart

data class SharedLedgerReportLineChartUIResource(
    val amountType: AmountType,
    val chartType: ChartType,
    val dateInfo: ReportDateInfo,
    val data: List<BookkeepAsSharedLedgerReportLineChart>,
    val isSortDESC: Boolean,
)
