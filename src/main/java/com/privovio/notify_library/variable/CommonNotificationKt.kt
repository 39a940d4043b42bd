/*
 * Parsers that turn bad input into null or an empty list instead of throwing.
 */
@file:JvmName("CommonNotificationKt")

package com.privovio.notify_library.variable

import org.json.JSONArray

internal fun String.parseIsHideWhenSamePage(): Boolean? {
    return when (this) {
        "0" -> false
        "1" -> true
        else -> {
            null
        }
    }
}

internal fun String.parseListString(): List<String> {
    return try {
        // A string that is not a JSON array, such as "a", makes JSONArray throw, so the result is
        // empty rather than partial.
        val jsonArray = JSONArray(this)
        (0 until jsonArray.length()).map { jsonArray.getString(it) }
    } catch (e: Exception) {
        emptyList()
    }
}
