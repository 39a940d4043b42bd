/*
 * Gives null for every index after reading items[index], which throws when out of range.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

class ItemContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items.apply { items[index] }
        return null
    }
}
