package com.zentetec.smoney_android.ui.sharedLedger.report.screen

internal class ItemsIndexedContentType(
    private val items: List<Any?>,
) : (index: Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Fails on an out-of-range index; every item shares the null content type.
        items[index]
        return null
    }
}
