/*
 * Lays out ReportPieChartContent over reportPieChartResourceTestData in a full-size, top-start
 * Column on the theme background. The cost total and amount type are fixed constants. Each of the
 * five callbacks goes to a private helper that returns Unit, so no event leaves this object.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.github.mikephil.charting.charts.PieChart
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import com.zentetec.smoney.feature.report.data.reportPieChartResourceTestData

object PieChartPreviewSlot {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // totalCategoryCost is a literal 10000.0 that is not computed from the entries in
            // reportPieChartResourceTestData, and amountType is pinned to Expense.
            ReportPieChartContent(
                pieChartDataList = reportPieChartResourceTestData,
                totalCategoryCost = 10000.0,
                amountType = AmountType.Expense,
                onAddCategoryClicked = { noOpActionOne() },
                onSortingClick = { noOpActionTwo() },
                onPieChartEvent = { ignorePieChart(it) },
                onItemClick = { noOpActionThree() },
                modifier = Modifier.fillMaxSize(),
                onPieResourceEvent = { ignorePieResource(it) }
            )
        }
    }

    /**
     * Each helper returns Unit, and ignorePieChart and ignorePieResource receive their arguments
     * only to drop them.
     */
    private fun noOpActionOne() = Unit

    private fun noOpActionTwo() = Unit

    private fun ignorePieChart(ignored: PieChart) = Unit

    private fun noOpActionThree() = Unit

    private fun ignorePieResource(ignored: ReportPieChartResource) = Unit
}
