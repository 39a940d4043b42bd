/*
 * Holds search results and whether the filter is empty, defaulting to none and true.
 */
package com.zentetec.smoney.feature.search

import com.zentetec.smoney.core.model.database.BookkeepAsSearch

data class SearchUiState(
    val data: List<BookkeepAsSearch> = listOf(),
    val isEmptyFilter: Boolean = true
)
