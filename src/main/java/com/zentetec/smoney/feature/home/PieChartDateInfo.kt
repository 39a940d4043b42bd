/*
 * Bundles a selected date with start and end bounds; budget selection reads only selectDate.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime

data class PieChartDateInfo(
    val selectDate: ZonedDateTime,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime
)
