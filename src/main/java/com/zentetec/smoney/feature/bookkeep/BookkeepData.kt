/*
 * Holds the memo text, the chosen category and smart memo, and the lists they are picked from;
 * every field defaults to null or empty.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource

data class BookkeepData(
    val memo: String? = null,
    val selectedCategory: CategorySecondary? = null,
    val categories: List<CategorySecondary> = listOf(),
    val selectedMemo: SmartMemoForBookkeepResource? = null,
    val smartMemos: List<SmartMemoForBookkeepResource> = listOf()
)
