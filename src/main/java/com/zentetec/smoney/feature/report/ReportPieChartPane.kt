/*
 * Links the pie chart to the report screen by keeping its UI state and the shared MutableState
 * holders, and by turning each chart event into a call to a parent callback. PieChartContent draws
 * the chart or a loading hint. Unlike the bar pane, it also passes the total amount and the
 * current amount type. A tapped slice reports a secondary category, not a primary one.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import com.zentetec.smoney.core.ui.HintContent
import java.time.ZonedDateTime

/**
 * 饼图报告面板。
 *
 * - 承载饼图 Composable 的回调逻辑（切换图表、排序、点击项目、记账类型）；
 * - [PieChartContent] 为唯一 @Composable 入口，仅组装参数并调用饼图图表 Composable。
 */
class ReportPieChartPane(
    private val uiState: ReportPieChartUIState,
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

    /** 切换到柱状图（记录埋点） — 对应切换图表点击回调。 */
    fun toggleToBarChart() {
        // Logs the amount type that was active before the switch and asks the parent to show the
        // bar chart.
        analyticsHelper.logChartToggle(amountTypeState.value)
        onChartTypeChange(ChartType.BarChart)
    }

    /** 排序变更回调 — 将当前排序方向上报给父级。 */
    fun onPieSortChanged() {
        // Works only while uiState is Shown, because other states make this cast throw
        // ClassCastException. It sends the stored direction unchanged.
        onSortChanged((uiState as ReportPieChartUIState.Shown).isSortDESC)
    }

    /** 点击饼图项目回调：显示明细面板 + 上报所点类别信息给父级。 */
    fun selectPieItem(item: ReportPieChartResource) {
        // Opens the detail sheet and then reports the slice's secondary category id with the
        // current date range from dateInfoState.
        detailSheetVisible.value = true
        onItemSelected(
            item.categorySecondaryId,
            item.categoryName,
            item.colorResName,
            dateInfoState.value.startDate,
            dateInfoState.value.endDate,
            item.amount,
        )
    }

    /** 记账类型选中回调 — 上报当前金额类型对应的记账类型。 */
    fun selectPieBookkeepType() {
        // Reads the amount type at tap time and sends its bookkeep type.
        onBookkeepTypeSelected(amountTypeState.value.bookkeepType)
    }

    // ==================== Composable 入口 ====================

    @Composable
    fun PieChartContent() {
        // Reading amountTypeState.value here subscribes this composable to it, so a change of
        // amount type recomposes the chart. States other than Shown show the loading hint.
        when (uiState) {
            is ReportPieChartUIState.Shown -> ReportPieChartContent(
                uiState.data,
                uiState.totalAmount,
                amountTypeState.value,
                Modifier.fillMaxSize(),
                { toggleToBarChart() },
                { onPieSortChanged() },
                { selectPieItem(it) },
                { selectPieBookkeepType() },
            )
            else ->
                HintContent(stringResource(id = R.string.report_data_loading))
        }
    }
}
