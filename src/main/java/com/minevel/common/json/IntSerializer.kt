/*
 * Reads any Number via toInt, dropping fractions: 2.9 becomes 2.
 */
package com.minevel.common.json

internal object IntSerializer : ValueSerializer<Int> {
    override fun toJsonValue(value: Int?) = value

    override fun fromJsonValue(jsonValue: Any?) = jsonValue?.expectNumber()?.toInt()
}
