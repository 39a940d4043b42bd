/*
 * Delegates one report pie-chart entry and its click callback, unchanged, to
 * ConsumptionDetailItem.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart

/**
 * This can only be called inside a Box content lambda; the BoxScope receiver itself is never used.
 */
@Composable
fun BoxScope.BodyContent(
    chart: BookkeepAsSharedLedgerReportPieChart,
    onClick: (BookkeepAsSharedLedgerReportPieChart) -> Unit
) {
    ConsumptionDetailItem(chart = chart, onClick = onClick)
}
