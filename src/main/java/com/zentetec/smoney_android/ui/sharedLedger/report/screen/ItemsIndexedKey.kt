package com.zentetec.smoney_android.ui.sharedLedger.report.screen

/**
 * Builds the key of the item at an index from the index and the item.
 */
class ItemsIndexedKey(val key: (Int, Any?) -> Any, val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws before key is called.
        return key(index, items[index])
    }
}
