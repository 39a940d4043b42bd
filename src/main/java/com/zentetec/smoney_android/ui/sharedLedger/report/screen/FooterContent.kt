/*
 * Does exactly what BodyContent does: it passes the pie-chart entry and its callback unchanged to
 * ConsumptionDetailItem, so both render the same way.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart

@Composable
fun BoxScope.FooterContent(
    chart: BookkeepAsSharedLedgerReportPieChart,
    onClick: (BookkeepAsSharedLedgerReportPieChart) -> Unit
) {
    ConsumptionDetailItem(chart = chart, onClick = onClick)
}
