/*
 * Returns null for every index, though it first reads the item at that index.
 */
package com.zentetec.smoney.feature.report

internal class ItemPlaceholderLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
