/*
 * Adapts an Int flow into a flow of pairs. Each collect call collects the source anew through a
 * CategoryCountCollector, so every value arrives tagged with categoryCount.
 */
package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryCountFlow(
    val source: Flow<Int>,
    val categoryCount: Int
) : Flow<Pair<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
        source.collect(
            collector = CategoryCountCollector(
                collector = collector,
                categoryCount = categoryCount
            )
        )
    }
}
