/*
 * Flattens a four-part tuple into one HomePieChartUiState marked Success and emits it downstream.
 * The parts are the date info with amount map, the mode and totals, the budget, and the
 * notification status.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.notification.NotificationStatus
import kotlinx.coroutines.flow.FlowCollector

class Map10Collector<T>(
    private val downstream: FlowCollector<HomePieChartUiState>
) : FlowCollector<Quadruple<Pair<PieChartDateInfo, Map<Int, DoubleArray>>, Triple<Boolean, Double?, Double?>, Budget, NotificationStatus>> {
    override suspend fun emit(value: Quadruple<Pair<PieChartDateInfo, Map<Int, DoubleArray>>, Triple<Boolean, Double?, Double?>, Budget, NotificationStatus>) {
        val f = value.first
        val s = value.second
        val t = value.third
        val fo = value.fourth
        // Null totals become 0.0, so the UI state always holds numbers; for example, (true, null,
        // 12.5) gives 0.0 and 12.5.
        val newValue = HomePieChartUiState(
            f.first.selectDate,
            f.first.startDate,
            f.first.endDate,
            f.second,
            s.first,
            s.second ?: 0.0,
            s.third ?: 0.0,
            t,
            LoadDataState.Success,
            fo.isAnyNewNotification()
        )

        downstream.emit(newValue)
    }
}
