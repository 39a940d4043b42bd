/*
 * Writes strings unchanged; reading returns a String or null as is and throws MinevelException for
 * any other value.
 */
package com.minevel.common.json

import com.minevel.common.MinevelException

internal object StringSerializer : ValueSerializer<String> {
    override fun toJsonValue(value: String?) = value

    override fun fromJsonValue(jsonValue: Any?) =
        if (jsonValue !is String?) throw MinevelException("Expected string, was: ${jsonValue}")
        else jsonValue
}
