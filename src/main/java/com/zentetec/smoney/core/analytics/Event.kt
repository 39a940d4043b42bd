/*
 * Gson target for bridge JSON; @Keep stops shrinking from renaming the fields Gson matches by
 * name.
 */
package com.zentetec.smoney.core.analytics

import androidx.annotation.Keep

/**
 * Analytics event data class
 */
@Keep
data class Event(
    val eventName: String,
    val parameters: List<Param>?,
) {

    @Keep
    data class Param(
        val key: String,
        val value: String,
    )
}
