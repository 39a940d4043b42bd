package com.zentetec.smoney.core.common

/**
 * A value that is handled at most once: [consume] marks it consumed when its handler returns true.
 */
class ConsumableData<T>(data: T) {
    val value: T = data

    var isConsumed: Boolean = false
        private set

    fun consume(handler: (T) -> Boolean) {
        if (!isConsumed) isConsumed = handler(value)
    }
}
