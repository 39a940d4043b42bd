/*
 * Reads any Number via toShort, wrapping overflow: 40000 becomes -25536.
 */
package com.minevel.common.json

internal object ShortSerializer : ValueSerializer<Short> {
    override fun toJsonValue(value: Short?) = value

    override fun fromJsonValue(jsonValue: Any?) = jsonValue?.expectNumber()?.toShort()
}
