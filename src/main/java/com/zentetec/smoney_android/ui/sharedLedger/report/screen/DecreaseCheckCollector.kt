/*
 * Maps each Int to whether it is below the previous value, and saves the value in a shared
 * Ref.IntRef for the next comparison.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class DecreaseCheckCollector(
    collector: FlowCollector<Boolean>,
    ref: Ref.IntRef
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Equal values give false, and the first value is compared against the ref's starting
        // element.
        val isDecreasing = value < ref.element
        ref.element = value // 현재 값을 저장
        collector.emit(isDecreasing)
    }

    private val collector: FlowCollector<Boolean> = collector
    private val ref: Ref.IntRef = ref
}
