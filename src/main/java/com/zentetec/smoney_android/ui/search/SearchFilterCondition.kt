/*
 * Holds one search filter: an enabled flag, expense and income category lists, a date range in
 * seconds and an amount range.
 */
package com.zentetec.smoney_android.ui.search

import com.zentetec.smoney.core.model.database.CategorySecondary

data class SearchFilterCondition(
    var enabled: Boolean = false,
    val expenseCategories: List<CategorySecondary> = listOf(),
    val incomeCategories: List<CategorySecondary> = listOf(),
    var startDateInSecond: Long = 0L,
    var endDateInSecond: Long = 0L,
    var lowerAmount: Long = Long.MIN_VALUE,
    var upperAmount: Long = Long.MIN_VALUE
)
