/*
 * Builds a countdown flow that emits the time left. It starts at total, falls by one interval per
 * step, and ends with a final zero. Each step emits, measures how long the collector took, and
 * then delays only what remains of the interval. For total 2.5s and interval 1s, it emits 2.5s,
 * 1.5s, 0.5s and then 0.
 */
package com.zentetec.smoney.core.common

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Nanosecond remainder, e.g. 2.3s rem 1s gives 0.3s.
 */
private fun Duration.rem(interval: Duration): Duration {
    val current = this.inWholeNanoseconds
    val rem = current % interval.inWholeNanoseconds
    return rem.nanoseconds
}

private suspend fun FlowCollector<Duration>.tick(
    left: Duration,
    interval: Duration,
) {
    val begin = TimeSource.Monotonic.markNow()
    emit(left)
    val end = begin.elapsedNow()
    val remain = left - end
    delay(
        if (remain < interval) {
            // With less than one interval left, it waits only the rest, floored at zero if the
            // collector overran.
            remain.coerceAtLeast(Duration.ZERO)
        } else {
            // Whole intervals spent collecting are dropped, e.g. 1.3s taken with a 1s interval
            // waits 0.7s.
            interval - end.rem(interval)
        },
    )
}

private suspend fun FlowCollector<Duration>.ticker(
    total: Duration,
    interval: Duration,
) {
    var left = total
    while (left > Duration.ZERO) {
        tick(left, interval)
        left -= interval
    }
    emit(Duration.ZERO)
}

fun tickerFlow(
    total: Duration,
    durationPerTick: Duration,
): Flow<Duration> = flow { ticker(total, durationPerTick) }
