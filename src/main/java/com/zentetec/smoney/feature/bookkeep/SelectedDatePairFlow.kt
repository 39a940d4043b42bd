/*
 * Turns a flow of date selection actions into day-count and timestamp pairs, handing each action
 * to SelectedDatePairCollector with the view model.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedDatePairFlow(
    private val flow: Flow<BookkeepUiAction.SelectedDate>,
    private val model: BookkeepViewModel,
) : Flow<Pair<Int, Long>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Long>>) =
        flow.collect(SelectedDatePairCollector(collector, model))
}
