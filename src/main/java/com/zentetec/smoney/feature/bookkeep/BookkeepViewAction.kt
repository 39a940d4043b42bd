/*
 * Declares the callbacks a bookkeeping screen raises: day stepping, date choosing, category
 * picking or adding, deleting, and saving.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.CategorySecondary

interface BookkeepViewAction {
    fun onShowCaseCompleted()
    fun requestDeleteBookkeep(bookkeep: Bookkeep)
    fun requestToPreviousDay(selectedTimeInMillis: Long)
    fun requestToNextDay(selectedTimeInMillis: Long)
    fun onCategoryClick(category: CategorySecondary)
    fun requestAddCategory(isExpenseType: Boolean)
    fun requestOpenDateChooser(selectedTimeInMillis: Long)
    fun onDismissRequest()
    /**
     * Only id is nullable among the entry values; isMemoChanged and isClickOK travel alongside
     * them as separate flags.
     */
    fun requestSave(
        id: Int?, type: Int, primaryCategoryId: Int,
        secondaryCategoryId: Int, memo: String, amount: Double, selectedTimeInMillis: Long,
        isMemoChanged: Boolean,
        isClickOK: Boolean
    )

    /**
     * Takes the same entry values as requestSave, but ends with isLongPress in place of isClickOK.
     */
    fun requestBookkeepAgain(
        id: Int?, type: Int, primaryCategoryId: Int, secondaryCategoryId: Int,
        memo: String, amount: Double, selectedTimeInMillis: Long, isMemoChanged: Boolean,
        isLongPress: Boolean
    )
}
