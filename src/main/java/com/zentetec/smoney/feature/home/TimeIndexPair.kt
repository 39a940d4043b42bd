/*
 * Pairs a zoned time with an integer index, preserving argument order.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime

suspend fun TimeIndexPair(
    time: ZonedDateTime,
    index: Int
): Pair<ZonedDateTime, Int> = Pair(time, index)
