/*
 * Holds pie-chart state like the line chart's, plus a totalAmount supplied by the caller rather
 * than computed here.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart

data class SharedLedgerReportPieChartUIResource(
    val amountType: AmountType,
    val chartType: ChartType,
    val dateInfo: ReportDateInfo,
    val data: List<BookkeepAsSharedLedgerReportPieChart>,
    val totalAmount: Double,
    val isSortDESC: Boolean,
)
