package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom [FlowCollector] that transforms integer values into boolean events.
 *
 * This collector emits `true` when the value is lower than the previous one,
 * otherwise `false`, and then remembers the value for the next comparison.
 *
 * @param collector Downstream collector that receives the boolean events.
 * @param ref Mutable reference tracking the previously observed value for
 *   comparison.
 */
class BarChartScreenMapCollector(private val collector: FlowCollector<Boolean>, private val ref: Ref.IntRef) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Compares before updating. If ref holds 5, then 3 gives true. Another 3 then gives false,
        // because an equal value is not lower.
        val latestValue = value < ref.element
        // Stored before emitting, so the next value is compared with this one even if the
        // downstream emit throws.
        ref.element = value
        collector.emit(latestValue)
    }
}
