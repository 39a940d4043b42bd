/*
 * Builds a lazy-list key for an index by passing the index and the item at that index to the
 * supplied key function.
 */
package com.zentetec.smoney.feature.report

class ConsumptionDetailListItemsKey(
    private val key : (Int, Any?) -> Any ,
    private val items: List<Any?>
) : (Int) -> Any
{
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
