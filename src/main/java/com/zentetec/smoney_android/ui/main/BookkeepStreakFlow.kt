/*
 * Wraps an upstream flow so that each collect sends every upstream value through a new
 * BookkeepStreakCollector, which yields one streak count per value.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookkeepStreakFlow(
    private val flow: Flow<*>,
    private val model: MainViewModel,
    private val helper: AnalyticsHelper,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(BookkeepStreakCollector(collector, model, helper))
    } // collect
}
