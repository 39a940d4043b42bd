/*
 * Writes floats unchanged; reads any Number via toFloat, possibly losing precision.
 */
package com.minevel.common.json

internal object FloatSerializer : ValueSerializer<Float> {
    override fun toJsonValue(value: Float?) = value

    override fun fromJsonValue(jsonValue: Any?) = jsonValue?.expectNumber()?.toFloat()
}
