/*
 * Turns a per-item key function into an index lookup over the given list.
 */
package com.zentetec.smoney.feature.regular

private class RegularItemKeyLambda(
    private val key: (RegularItem) -> Any,
    private val items: List<RegularItem>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
