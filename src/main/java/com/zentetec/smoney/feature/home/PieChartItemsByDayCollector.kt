package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.home.HomeItemResource
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class PieChartItemsByDayCollector(
    private val collector: FlowCollector<Pair<PieChartDateInfo, Map<Pair<ZonedDateTime, Double>, List<HomeItemResource>>>>,
    private val pieChartDateInfo: PieChartDateInfo,
) : FlowCollector<List<HomeItemResource>> {
    override suspend fun emit(value: List<HomeItemResource>) {
        // Groups the items by day; each key carries the day and its net total (expenses negative).
        val groupedItems: Map<Pair<ZonedDateTime, Double>, List<HomeItemResource>> =
            value.groupBy {
                it.bookDate
            }.mapKeys {
                Pair(
                    it.key, it.value.sumOf {
                        // An expense of 30 and an income of 100 on the same date give the key
                        // (date, 70.0).
                        if (it.type == BookkeepTypeValue.EXPENSE.type) {
                            (-it.amount)
                        } else {
                            it.amount
                        }
                    }
                )
            }.mapValues {
                // Within a date, items are ordered by type, then by updateTime, whatever the upstream
                // order.
                it.value.sortedWith(
                    compareBy<HomeItemResource> {
                        it.type
                    }.thenBy {
                        it.updateTime
                    }
                )
            }
        // An empty list still emits, paired with an empty map.
        collector.emit(Pair(pieChartDateInfo, groupedItems))
    }
}
