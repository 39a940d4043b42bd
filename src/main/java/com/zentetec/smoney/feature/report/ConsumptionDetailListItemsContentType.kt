package com.zentetec.smoney.feature.report

/**
 * An index outside items still throws, since the item is read first.
 */
class ConsumptionDetailListItemsContentType(
    private val items: List<Any?>
) : (Int) -> Any?
{
    // Reads the item at the index, but every item shares the null content type
    override operator fun invoke(index: Int): Any? = items[index]?.let { null }
}
