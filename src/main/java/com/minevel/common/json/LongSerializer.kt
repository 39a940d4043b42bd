/*
 * Writes longs unchanged; reads null as null and Numbers via toLong.
 */
package com.minevel.common.json

internal object LongSerializer : ValueSerializer<Long> {
    override fun toJsonValue(value: Long?) = value

    override fun fromJsonValue(jsonValue: Any?) = jsonValue?.expectNumber()?.toLong()
}
