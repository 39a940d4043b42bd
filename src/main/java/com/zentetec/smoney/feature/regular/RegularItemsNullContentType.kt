/*
 * Content-type function that returns null for every item, so all items share one type.
 */
package com.zentetec.smoney.feature.regular

private object RegularItemsNullContentType : (RegularItem) -> Nothing? {
    override fun invoke(item: RegularItem) = null
}
