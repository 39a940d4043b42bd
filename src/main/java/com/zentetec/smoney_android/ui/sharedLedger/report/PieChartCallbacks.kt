/*
 * Hosts the pie-chart report view and turns its user events into ViewModel actions.
 * PieChartContent reads the pie resource and the amount type, builds three remembered callbacks
 * and passes them to PieChartScreen. Each callback forwards to a companion function that may set
 * caller-owned Compose state and then calls model.accept with a SharedLedgerReportUiAction.
 * Because amountType, detailExpanded and dateInfo are shared MutableState holders, they connect
 * this view to the caller and to the bar-chart callbacks.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart
import com.zentetec.smoney_android.ui.sharedLedger.logChartIconClicked
import com.zentetec.smoney_android.ui.sharedLedger.report.screen.PieChartScreen

/**
 * 파이 차트(소비내역) 화면에 필요한 UI 이벤트 콜백을 모아둔 클래스.
 *
 * 역할별 콜백(전환, 정렬, 카테고리 선택)을 논리 단위로 묶는 목적입니다.
 */
internal class PieChartCallbacks(
    private val analyticsHelper: AnalyticsHelper,
    private val model: SharedLedgerReportViewModel,
    private val pieResource: State<SharedLedgerReportPieChartUIResource?>,
    private val amountType: MutableState<AmountType>,
    private val detailExpanded: MutableState<Boolean>,
    private val dateInfo: MutableState<ReportDateInfo>,
) {
    /** 파이 차트 화면을 렌더링합니다. */
    @Composable
    fun PieChartContent() {
        // Unlike the bar chart, a null resource is passed on unchanged, so PieChartScreen must
        // handle null.
        val res = pieResource.value
        // Reading amountType.value here makes this composable recompose whenever the amount type
        // changes.
        val chart = amountType.value
        val modifier = Modifier.fillMaxSize()

        // The amountType holder is captured, not its value, so the analytics log uses the amount
        // type in effect when the user clicks.
        val onSwitchToBarChart = remember(analyticsHelper, model) {
            { switchToBarChart(analyticsHelper, model, amountType) }
        }
        // pieResource is read only when the user taps, so the toggle always flips the latest
        // direction.
        val onToggleConsumptionDetailSort = remember(model, pieResource) {
            { toggleConsumptionDetailSort(model, pieResource) }
        }
        // Only model is a key. The State holders are read when the user taps, so the current start
        // and end dates are sent.
        val onPieCategorySelected = remember(model) {
            { item: BookkeepAsSharedLedgerReportPieChart ->
                Companion.onPieCategorySelected(model, detailExpanded, dateInfo, item)
            }
        }

        PieChartScreen(
            res,
            chart,
            modifier,
            onSwitchToBarChart,
            onToggleConsumptionDetailSort,
            onPieCategorySelected,
        )
    }

    /**
     * These functions receive all their inputs as arguments and read no instance fields.
     */
    companion object {
        /** BarChart로 전환하고 Analytics 로그를 남깁니다. */
        private fun switchToBarChart(
            analyticsHelper: AnalyticsHelper,
            model: SharedLedgerReportViewModel,
            amountType: MutableState<AmountType>
        ) {
            // Logging happens before the chart-type change is dispatched to the model.
            analyticsHelper.logChartIconClicked(amountType.value)
            model.accept(SharedLedgerReportUiAction.OnChartTypeChanged(ChartType.BarChart))
        }

        /** 소비내역 정렬 방향을 토글하는 UI 액션을 발생시킵니다. */
        private fun toggleConsumptionDetailSort(
            model: SharedLedgerReportViewModel,
            pieResource: State<SharedLedgerReportPieChartUIResource?>,
        ) {
            // A true isSortDESC sends false and a false one sends true. A null resource defaults
            // to true, so it sends false.
            model.accept(
                SharedLedgerReportUiAction.OnConsumptionDetailSortChanged(
                    !(pieResource.value?.isSortDESC ?: true),
                )
            )
        }

        /** 파이 차트 카테고리 탭 시 상세 펼치고 카테고리 선택 UI 액션을 발생시킵니다. */
        private fun onPieCategorySelected(
            model: SharedLedgerReportViewModel,
            detailExpanded: MutableState<Boolean>,
            dateInfo: MutableState<ReportDateInfo>,
            chart: BookkeepAsSharedLedgerReportPieChart,
        ) {
            // Expands the detail section before the selected secondary category is sent with the
            // current date range.
            detailExpanded.value = true
            model.accept(
                SharedLedgerReportUiAction.OnCategorySecondaryItemSelected(
                    chart.categorySecondaryId,
                    chart.categoryName,
                    chart.colorResName,
                    dateInfo.value.startDate,
                    dateInfo.value.endDate,
                )
            )
        }
    }
}
