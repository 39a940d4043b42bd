/*
 * Holds the state for a shared-ledger bar chart: amount and chart type, report date info, entries
 * grouped per BarChartKey, and sort direction.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart

data class SharedLedgerReportBarChartUIResource(
    val amountType: AmountType,
    val chartType: ChartType,
    val dateInfo: ReportDateInfo,
    val data: Map<BarChartKey, List<BookkeepAsSharedLedgerReportBarChart>>,
    val isSortDESC: Boolean,
)
