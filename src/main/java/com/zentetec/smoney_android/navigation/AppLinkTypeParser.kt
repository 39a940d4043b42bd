package com.zentetec.smoney_android.navigation

import android.net.Uri

/**
 * Exact key first, else the first case-insensitive match in map order.
 */
fun <V> Map<String, V>.getByIgnoreCase(key: String): V? {
    return this[key] ?: entries
        .firstNotNullOfOrNull { if (it.key.equals(key, true)) it.value else null }
}

/**
 * Repeated keys keep their first value.
 */
fun Uri.getQueryMap(): Map<String, String> {
    return queryParameterNames
        .toSet()
        .filterNotNull()
        .mapNotNull { key -> getQueryParameter(key)?.let { key to it } }
        .associate { it }
}
