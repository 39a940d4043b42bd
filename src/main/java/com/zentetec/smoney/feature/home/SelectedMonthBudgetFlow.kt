/*
 * Adapts a flow of budget lists paired with date info into a flow that emits exactly one Budget
 * per source element.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.database.Budget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 (预算列表, 饼图日期信息) 映射为所选月份的预算
 */
class SelectedMonthBudgetFlow(private val source: Flow<Pair<List<Budget>, PieChartDateInfo>>) : Flow<Budget> {
    override suspend fun collect(collector: FlowCollector<Budget>) {
        // The month selection and fallback rules live in SelectedMonthBudgetCollector.
        source.collect(SelectedMonthBudgetCollector(collector))
    }
}
