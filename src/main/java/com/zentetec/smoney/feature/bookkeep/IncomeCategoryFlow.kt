/*
 * Turns each upstream bookkeep record into the income secondary category to preselect. An income
 * record yields its own category. A missing or non-income record yields either nothing or the
 * repository's first income category, depending on preferences. A failed lookup emits null.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.CategorySecondary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncomeCategoryFlow(private val flow: Flow<Any?>, private val model: BookkeepViewModel): Flow<CategorySecondary?> {
    override suspend fun collect(collector: FlowCollector<CategorySecondary?>)
    = flow.collect(collector = Collector(collector = collector, model = model))

    class Collector(private val collector: FlowCollector<CategorySecondary?>, private val model: BookkeepViewModel): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast accepts null but throws for any value that is not a Bookkeep.
            val bookkeep = value as Bookkeep?
            val state = if (bookkeep == null || bookkeep.type != BookkeepTypeValue.INCOME.type) {
                // No income record: fall back to the first category only when the calculator auto-shows
                if (!model.getCurrentPrefsData().isAutoShowCalculator) {
                    null
                } else {
                    model.categorySecondaryRepository
                        .getFirstCategory(BookkeepTypeValue.INCOME.type, model.aiSortActivated)
                        .getOrNull()
                }
            } else {
                // The stored secondaryCateId decides the category, and a failed lookup becomes
                // null through getOrNull.
                model.categorySecondaryRepository
                    .getCategory(bookkeep.secondaryCateId)
                    .getOrNull()
            }
            // One category or null is emitted for each upstream value, so downstream sees null
            // whenever no category applies.
            collector.emit(state)
        }
    }
}
