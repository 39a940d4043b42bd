/*
 * Builds a lazy-list key by passing each index and its item to key.
 */
package com.zentetec.smoney.feature.report

internal class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
