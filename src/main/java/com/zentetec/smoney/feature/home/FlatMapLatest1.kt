/*
 * Turns a pie-chart date range into a stream of home records paired with a bar chart. The range
 * comes from the pair's second element, and every repository update is re-emitted with the chart
 * rebuilt from it.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class FlatMapLatest1(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<HomeItemResourceAndGrid>,
        it: Pair<*, PieChartDateInfo>
    ) = collector.emitAll(
        homeViewModel.bookkeepRepository.getHomeItemResourceFlow(
            it.second.startDate.toEpochSecond(),
            it.second.endDate.toEpochSecond()
        ).map { bookItemResourceList ->
            val boxedChart = HomeMapper.createBoxedChart(
                bookItemResourceList,
                it.second.startDate,
                it.second.endDate,
            )
            HomeItemResourceAndGrid(bookItemResourceList,
                BoxedChart(
                    boxedChart.columns.map {
                        // Each column becomes one bar whose height is the column value as a Float
                        // and whose data holds the column tag.
                        BarEntry(it.dateBarEntryData.value.toFloat())
                            .apply { data = it.dateBarEntryData.tag }
                    })
            )
        })
}
