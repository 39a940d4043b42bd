/*
 * Lists every action the bookkeep feature accepts as subclasses of one sealed class, so each
 * action is either a payload-free singleton or a data class holding its values with value-based
 * equality.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource

/**
 * Being sealed, a `when` over these actions can be exhaustive without an else branch, so any new
 * subclass must be handled wherever such a `when` exists.
 */
sealed class BookkeepUiAction {
    /**
     * Refresh is a single shared object with no fields.
     */
    object Refresh : BookkeepUiAction()

    data class ToggleBookkeepType(val type: Int) : BookkeepUiAction()

    data class SelectedCategory(val category: CategorySecondary) : BookkeepUiAction()

    data class LoadByBookkeepId(val id: Int) : BookkeepUiAction()

    data class LoadBySmartMemoId(val id: Int) : BookkeepUiAction()

    data class LoadByCategorySecondaryId(val id: Int) : BookkeepUiAction()

    data class SelectedDate(val timeInMillis: Long, val offset: Int) : BookkeepUiAction()

    data class SelectSmartMemo(val type: Int, val resource: SmartMemoForBookkeepResource) : BookkeepUiAction()

    data class ChangeAmount(val type: Int, val amount: String) : BookkeepUiAction()

    data class ChangeMemo(val type: Int, val memo: String) : BookkeepUiAction()

    /**
     * Save carries the whole record in one action, with a nullable id and four separate boolean
     * flags.
     */
    data class Save(
        val id: Int?,
        val type: Int,
        val primaryCategoryId: Int,
        val secondaryCategoryId: Int,
        val memo: String,
        val amount: Double,
        val timeInMillis: Long,
        val isMemoChanged: Boolean,
        val isBookkeepAgain: Boolean,
        val isClickOK: Boolean,
        val isLongPress: Boolean
    ) : BookkeepUiAction()
}
