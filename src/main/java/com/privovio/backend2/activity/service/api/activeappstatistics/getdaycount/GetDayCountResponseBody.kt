/*
 * Response payload carrying the day count, which is nullable so an absent value can be
 * represented.
 */
package com.privovio.backend2.activity.service.api.activeappstatistics.getdaycount

internal data class GetDayCountResponseBody(
    val dayCount: Int?
)
