/*
 * Hosts the bar-chart report view and turns its user events into ViewModel actions.
 * BarChartContent reads the current bar resource, builds three remembered callbacks and passes
 * them with the data to BarChartScreen. Each callback forwards to a companion function that may
 * update caller-owned Compose state and then calls model.accept with a SharedLedgerReportUiAction.
 * The amountType, detailExpanded and dateInfo holders are shared with the caller, so changes made
 * here show up wherever those states are read.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney_android.ui.sharedLedger.logChartIconClicked
import com.zentetec.smoney_android.ui.sharedLedger.report.screen.BarChartScreen

/**
 * 바 차트(분석) 화면에 필요한 UI 이벤트 콜백을 모아둔 클래스.
 */
internal class BarChartCallbacks(
    private val analyticsHelper: AnalyticsHelper,
    private val model: SharedLedgerReportViewModel,
    private val barResource: State<SharedLedgerReportBarChartUIResource?>,
    private val amountType: MutableState<AmountType>,
    private val detailExpanded: MutableState<Boolean>,
    private val dateInfo: MutableState<ReportDateInfo>,
) {
    /** 바 차트 화면을 렌더링합니다. */
    @Composable
    fun BarChartContent() {
        val res = barResource.value
        // Until a resource arrives (null), the screen gets an empty map instead of null.
        val data = res?.data ?: emptyMap()
        val modifier = Modifier.fillMaxSize()

        // The lambda holds the amountType State object rather than its value, so a click logs the
        // amount type current at that moment even though amountType is not a remember key.
        val onSwitchToPieChart = remember(analyticsHelper, model) {
            { switchToPieChart(analyticsHelper, model, amountType) }
        }
        // The sort direction is read from barResource when the user taps, not when the lambda is
        // built.
        val onToggleCategoryDetailSort = remember(model, barResource) {
            { toggleCategoryDetailSort(model, barResource) }
        }
        // Only model is a key; detailExpanded and dateInfo are held as State objects, so each tap
        // uses the date range current at that moment.
        val onBarCategorySelected = remember(model) {
            { key: BarChartKey ->
                Companion.onBarCategorySelected(model, detailExpanded, dateInfo, key)
            }
        }

        BarChartScreen(
            data,
            modifier,
            onSwitchToPieChart,
            onToggleCategoryDetailSort,
            onBarCategorySelected,
        )
    }

    /**
     * These functions receive every dependency as an argument and touch no instance fields.
     */
    companion object {
        /** PieChart로 전환하고 Analytics 로그를 남깁니다. */
        private fun switchToPieChart(
            analyticsHelper: AnalyticsHelper,
            model: SharedLedgerReportViewModel,
            amountType: MutableState<AmountType>,
        ) {
            // The analytics event is logged before the chart switch is dispatched.
            analyticsHelper.logChartIconClicked(amountType.value)
            model.accept(SharedLedgerReportUiAction.OnChartTypeChanged(ChartType.PieChart))
        }

        /** 카테고리 상세 정렬 방향을 토글하는 UI 액션을 발생시킵니다. */
        private fun toggleCategoryDetailSort(
            model: SharedLedgerReportViewModel,
            barResource: State<SharedLedgerReportBarChartUIResource?>,
        ) {
            // Sends the opposite of the current direction. With no resource the default true gives
            // false, so the first toggle sorts ascending.
            model.accept(
                SharedLedgerReportUiAction.OnCategoryDetailSortChanged(
                    !(barResource.value?.isSortDESC ?: true),
                )
            )
        }

        /** 바 차트 카테고리 탭 시 상세 펼치고 카테고리 선택 UI 액션을 발생시킵니다. */
        private fun onBarCategorySelected(
            model: SharedLedgerReportViewModel,
            detailExpanded: MutableState<Boolean>,
            dateInfo: MutableState<ReportDateInfo>,
            key: BarChartKey,
        ) {
            // The detail section is expanded before the selection action is sent.
            detailExpanded.value = true
            model.accept(
                SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected(
                    key.categoryPrimaryId,
                    key.categoryPrimaryName,
                    key.colorResName,
                    dateInfo.value.startDate,
                    dateInfo.value.endDate,
                )
            )
        }
    }
}
