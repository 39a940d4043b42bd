/*
 * Writes bytes unchanged; reads any Number via toByte, so 300 becomes 44.
 */
package com.minevel.common.json

internal object ByteSerializer : ValueSerializer<Byte> {
    override fun toJsonValue(value: Byte?) = value

    override fun fromJsonValue(jsonValue: Any?) = jsonValue?.expectNumber()?.toByte()
}
