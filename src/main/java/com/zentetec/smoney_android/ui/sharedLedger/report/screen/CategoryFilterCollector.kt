package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom [FlowCollector] that filters boolean emissions to only pass through `true` values.
 *
 * This collector forwards only emissions where the condition is `true`, filtering out
 * all `false` emissions.
 *
 * @param collector Downstream collector that receives the filtered boolean values.
 */
class CategoryFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * A false emission makes no downstream call at all, so downstream only ever receives true.
     */
    override suspend fun emit(value: Boolean) { if (value) { collector.emit(value) } }
}
