/*
 * Wraps a value so its handler runs at most once, however often it is delivered.
 */
package com.zentetec.smoney_android.ui.subscription

data class ConsumableEvent<T>(val rawValue: T) {
    private var consumed: Boolean = false

    fun consume(block: (T) -> Unit) {
        if (consumed) return
        consumed = true
        block(rawValue)
    }
}
