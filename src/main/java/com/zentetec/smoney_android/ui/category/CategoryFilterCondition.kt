/*
 * Mutable filter criteria: a keyword, a date range in seconds, and amount bounds that default to
 * Long.MIN_VALUE.
 */
package com.zentetec.smoney_android.ui.category

data class CategoryFilterCondition(
    var keyword: String = "",
    var startDateInSecond: Long = 0L,
    var endDateInSecond: Long = 0L,
    var lowerAmount: Long = Long.MIN_VALUE,
    var upperAmount: Long = Long.MIN_VALUE
)
