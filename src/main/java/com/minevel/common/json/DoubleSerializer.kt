package com.minevel.common.json

/**
 * Any Number converts to Double; null passes through, non-numbers throw.
 */
internal object DoubleSerializer : ValueSerializer<Double> {
    override fun toJsonValue(value: Double?) = value

    override fun fromJsonValue(jsonValue: Any?) = jsonValue?.expectNumber()?.toDouble()
}
