/*
 * Adapts a per-item content-type function into an index-based one over a fixed list.
 */
package com.zentetec.smoney.feature.regular

private class RegularItemContentTypeLambda(
    private val contentType: (RegularItem) -> Any?,
    private val items: List<RegularItem>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
