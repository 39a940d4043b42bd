/*
 * Forwards every list emitted by BookkeepStreakDaysMap into the supplied collector; that flow is
 * built over the repository's selected-day info flow, the view model and the analytics helper.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.bookkeepstreak.SelectedDayInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestStreak(
    private val viewModel: MainViewModel,
    private val analyticsHelper: AnalyticsHelper
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<SelectedDayInfo>>,
        startAppCount: Long
    ) {
        // The repository flow is requested on each invocation rather than held in a field.
        collector.emitAll(
            BookkeepStreakDaysMap(
                viewModel.bookkeepStreakRepository.getSelectedDayInfoFlow(),
                viewModel,
                analyticsHelper
            )
        )
    }
}
