/*
 * Keys each list item by passing its index and that item to the key function.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        items[index].let { item -> return key(index, item) }
    }
}
