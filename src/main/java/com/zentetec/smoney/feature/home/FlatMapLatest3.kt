/*
 * Streams the records of one selected day as a SelectDayItemList. The triple's second element is
 * the day's start and the query ends one day later. Each repository emission is rebuilt with the
 * notification status from the third element.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.notification.NotificationStatus
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class FlatMapLatest3(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<SelectDayItemList>,
        it: Triple<*, ZonedDateTime, NotificationStatus>
    ) = collector.emitAll(
        homeViewModel.bookkeepRepository.run {
            // Computed once per invocation, so today's date stays fixed for the life of this flow,
            // even past midnight.
            val nowSecond = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            // 查询所选日期当天的记录。
            getHomeItemResourceFlow(
                it.second.toEpochSecond(),
                it.second.plusDays(1).toEpochSecond()
            ).map { bookItemResourceList ->
                homeViewModel.newSelectDayItemList(
                    bookItemResourceList,
                    it.second,
                    nowSecond,
                    it.third,
                )
            }
        },
    )
}
