/*
 * Describes a popup window and decides, from its frequency settings, whether it may be shown
 * again.
 */
package com.zentetec.smoney.core.model.network

import java.time.LocalDate
import java.time.ZonedDateTime

data class BackendPopupWindow(
    val deepLink: String,
    val freqDuration: Int,
    val freqType: String,
    val imgPath: String,
    val fullImgUrl: String,
    val windowId: String,
) {
    /**
     * Any exception thrown during the check yields false instead of propagating.
     */
    fun isEligibleToShow(lastShownTime: ZonedDateTime): Boolean = runCatching {
        // Only "interval" can return true; "once" and any unknown type never show again.
        when (freqType) {
            "once" -> {
                false
            }

            "interval" -> {
                // Example: last shown on the 1st with freqDuration 3, it is eligible from the 4th
                // on; "today" comes from the device clock.
                LocalDate.now() >= lastShownTime.toLocalDate().plusDays(freqDuration.toLong())
            }

            else -> {
                false
            }
        }
    }.getOrDefault(false)
}
