/*
 * Describes the bookkeeping screen as loading, failed, or shown with its data.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource

sealed class BookkeepUiState {
    object Loading : BookkeepUiState()
    object Failure : BookkeepUiState()
    /**
     * Holds everything the shown screen needs at once; bookkeep, memo, both selections and
     * refreshUUID may be null, while categories and smartMemos are non-null lists.
     */
    data class Shown(
        val bookkeep: Bookkeep?,
        val type: BookkeepTypeValue,
        val memo: String?,
        val categories: List<CategorySecondary>,
        val selectedCategory: CategorySecondary?,
        val selectedMemo: SmartMemoForBookkeepResource?,
        val smartMemos: List<SmartMemoForBookkeepResource>,
        val refreshUUID: String?
    ) : BookkeepUiState()
}
