/*
 * Passes booleans to JSON unchanged; reading accepts only Boolean or null and throws
 * MinevelException otherwise.
 */
package com.minevel.common.json

import com.minevel.common.MinevelException

internal object BooleanSerializer : ValueSerializer<Boolean> {
    override fun toJsonValue(value: Boolean?) = value

    override fun fromJsonValue(jsonValue: Any?) =
        if (jsonValue !is Boolean?) throw MinevelException("Expected boolean, was ${jsonValue}")
        else jsonValue
}
