package com.zentetec.smoney_android.ui.sharedLedger.report.screen

// Every item has the same (null) content type.
class ItemsIndexedContentType(val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item still makes an index outside items throw.
        items[index]
        return null
    }
}
