package com.zentetec.smoney_android.ui.sharedLedger.report.screen

internal class ItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (index: Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException for an index outside items; key receives both index and
     * item.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
