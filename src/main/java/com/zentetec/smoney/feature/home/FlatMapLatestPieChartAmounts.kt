/*
 * Handles a month/week switch for the pie chart. It first saves the mode to preferences, then
 * streams expense and income totals for the period. The triple's third element is the mode flag,
 * and every emitted triple carries it back as its first element.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class FlatMapLatestPieChartAmounts(private val homeViewModel: HomeViewModel) {
    /**
     * 切换 月/周 时：
     * 1. 保存当前的模式（0 为按月）。
     * 2. 根据模式从数据库中查询支出与收入。
     */
    suspend operator fun invoke(
        collector: FlowCollector<Triple<Boolean, Double?, Double?>>,
        it: Triple<*, PieChartDateInfo, Boolean>
    ) {
        // This runs before collection starts, so the preference is saved even if no amount is ever
        // emitted.
        homeViewModel.prefsRepository.updateMainDurationMode(if (it.third) 0 else 1)
        collector.emitAll(
            homeViewModel.bookkeepRepository.run {
                // combine emits only after both amount flows have produced a value, then again
                // whenever either one changes.
                combine(
                    // 为 true 时查询整段时间，否则只按结束时间查询。
                    if (it.third) getExpenseAmountFlow(
                        it.second.startDate.toEpochSecond(), it.second.endDate.toEpochSecond()
                    )
                    else
                        getExpenseAmountFlow(it.second.endDate.toEpochSecond()),
                    if (it.third) getIncomeAmountFlow(
                        it.second.startDate.toEpochSecond(), it.second.endDate.toEpochSecond()
                    ) else getIncomeAmountFlow(it.second.endDate.toEpochSecond()),

                    ::DoublePair
                )
            }.map { amounts ->
                Triple(it.third, amounts.first, amounts.second)
            }
        )
    }
}
