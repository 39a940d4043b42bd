/*
 * A cold flow: each collect sends upstream item lists through PieChartItemsByDayCollector. That
 * collector groups the items by day with net daily totals, where expenses count as negative, and
 * emits each grouping paired with the fixed pieChartDateInfo.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PieChartItemsByDayFlow(
    private val upstream: Flow<List<HomeItemResource>>,
    private val pieChartDateInfo: PieChartDateInfo,
) : Flow<Pair<PieChartDateInfo, Map<Pair<ZonedDateTime, Double>, List<HomeItemResource>>>> {
    override suspend fun collect(collector: FlowCollector<Pair<PieChartDateInfo, Map<Pair<ZonedDateTime, Double>, List<HomeItemResource>>>>) {
        upstream.collect(
            PieChartItemsByDayCollector(
                collector,
                pieChartDateInfo
            )
        )
    }
}
