/*
 * Resolves one budget for the selected month from each emitted list and date info, falling back to
 * an inheritable earlier budget, then to a zero budget.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.database.Budget
import kotlinx.coroutines.flow.FlowCollector

class SelectedMonthBudgetCollector(private val collector: FlowCollector<Budget>) :
    FlowCollector<Pair<List<Budget>, PieChartDateInfo>> {
    override suspend fun emit(value: Pair<List<Budget>, PieChartDateInfo>) {
        val (budgets, dateInfo) = value
        // Normalizes to the first day of the month, so a selection on the 17th matches a budget
        // stored for the 1st.
        val targetDate = dateInfo.selectDate.toLocalDate().withDayOfMonth(1)

        // 优先取当月预算，否则沿用之前可继承的预算，再否则新建空预算
        val targetExactBudget = budgets.find { it.date.isEqual(targetDate) }
        // The inherited fallback is the first match in list order, not necessarily the latest; its
        // copy takes id 0 and the target month.
        val result = targetExactBudget
            ?: budgets.find { it.date.isBefore(targetDate) && it.isInherit }
                ?.copy(id = 0, date = targetDate)
            ?: Budget(amount = 0.0, date = targetDate)

        collector.emit(result)
    }
}
