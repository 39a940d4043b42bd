/*
 * Defines the inputs that the search screen sends to its state holder.
 */
package com.zentetec.smoney.feature.search

sealed class SearchUiAction {
    data class SetKeyword(val keyword: String) : SearchUiAction()
    /**
     * minAmount and maxAmount are var, so they can change after construction.
     */
    data class SetCondition(
        val enabled: Boolean,
        val expenseCategoryIds: List<Int>,
        val incomeCategoryIds: List<Int>,
        val startDateInSecond: Long,
        val endDateInSecond: Long,
        var minAmount: Long,
        var maxAmount: Long,
    ) : SearchUiAction()
}
