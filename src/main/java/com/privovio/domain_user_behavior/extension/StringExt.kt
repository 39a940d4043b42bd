/*
 * Parses an "&"-separated query string into a map of keys to URL-decoded values.
 */
package com.privovio.domain_user_behavior.extension

import java.net.URLDecoder
import kotlin.text.Charsets

/**
 * 將 key-value pairs 的字串以
 *
 * "&" 為分隔，然後將 key-value 以 "=" 解析
 */
fun String.extractQueries(): Map<String, String> {
    return this
        .split("&")
        .mapNotNull { pair ->
            val components = pair.split("=")
            components.getOrNull(0)?.let { key ->
                val value = components.getOrElse(1) { "" }
                // Only the value is decoded, so "a=x%20y" gives a to "x y", and any text after a
                // second "=" is dropped.
                key to URLDecoder.decode(value, Charsets.UTF_8.name())
            }
        }
        .toMap()
}
