/*
 * Links the bar chart to the report screen by keeping its UI state and the shared MutableState
 * holders, and by turning each chart event into a call to a parent callback. BarChartContent draws
 * either the chart or a loading hint. Its lambdas pass taps to the helpers. The helpers read the
 * amount type and date range at the moment of the tap and write the detail sheet visibility flag.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.core.ui.HintContent
import java.time.ZonedDateTime

/**
 * 柱状图报告面板。
 *
 * - 承载柱状图 Composable 的回调逻辑（切换图表、排序、点击项目、记账类型）；
 * - [BarChartContent] 为唯一 @Composable 入口，仅组装参数并调用柱状图图表 Composable。
 */
class ReportBarChartPane(
    private val uiState: ReportBarChartUIState,
    private val analyticsHelper: AnalyticsHelper,
    private val onChartTypeChange: (ChartType) -> Unit,
    private val onSortChanged: (Boolean) -> Unit,
    private val onItemSelected: (
        id: Int,
        name: String,
        colorResName: String,
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
        totalAmount: Double,
    ) -> Unit,
    private val onBookkeepTypeSelected: (BookkeepTypeValue) -> Unit,
    private val amountTypeState: MutableState<AmountType>,
    private val detailSheetVisible: MutableState<Boolean>,
    private val dateInfoState: MutableState<ReportDateInfo>,
) {
    // ==================== 逻辑 helpers ====================

    /** 切换到饼图（记录埋点） — 对应切换图表点击回调。 */
    private fun toggleToPieChart() {
        // Logs the amount type in effect before the switch, then leaves the chart type change to
        // the parent.
        analyticsHelper.logChartToggle(amountTypeState.value)
        onChartTypeChange(ChartType.PieChart)
    }

    /** 排序变更回调 — 将当前排序方向（isSortDESC）上报给父级。 */
    fun onBarSortChanged() {
        // Works only while uiState is Shown, because any other state makes this cast throw
        // ClassCastException. It forwards the stored isSortDESC unchanged, so any flip of
        // direction happens in the parent.
        onSortChanged((uiState as ReportBarChartUIState.Shown).isSortDESC)
    }

    /** 点击柱状图项目回调：显示明细面板 + 上报所点类别信息给父级。 */
    fun selectBarItem(key: ReportBarChartKey) {
        // Opens the detail sheet and then reports the tapped bar's primary category. The dates are
        // read from dateInfoState at tap time, so the range sent is the one currently shown.
        detailSheetVisible.value = true
        onItemSelected(
            key.categoryPrimaryId,
            key.categoryPrimaryName,
            key.colorResName,
            dateInfoState.value.startDate,
            dateInfoState.value.endDate,
            key.amount,
        )
    }

    /** 记账类型选中回调 — 上报当前金额类型对应的记账类型。 */
    private fun selectBarBookkeepType() {
        // Maps the current amount type to its bookkeep type when the tap happens.
        onBookkeepTypeSelected(amountTypeState.value.bookkeepType)
    }

    // ==================== Composable 入口 ====================

    @Composable
    fun BarChartContent() {
        // uiState is a constructor val, so the Shown branch can smart-cast. Every other state
        // shows the loading hint.
        when (uiState) {
            is ReportBarChartUIState.Shown -> ReportBarChartContent(
                uiState.data,
                Modifier.fillMaxSize(),
                { toggleToPieChart() },
                { onBarSortChanged() },
                { selectBarItem(it) },
                { selectBarBookkeepType() },
            )
            else ->
                HintContent(stringResource(id = R.string.report_data_loading))
        }
    }
}
