/*
 * Wraps a downstream collector so every incoming Int is passed on as a pair, with the fixed
 * categoryCount in second place.
 */
package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.FlowCollector

class CategoryCountCollector(
    val collector: FlowCollector<Pair<Int, Int>>,
    val categoryCount: Int
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(
            value = Pair(
                value,
                categoryCount
            )
        )
    }
}
