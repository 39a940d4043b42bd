package com.zentetec.smoney_android.ui.category

import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.helper.DialogHelper
import kotlinx.coroutines.launch

/**
 * Confirm button of the delete dialog: deletes the category with its entries and recurring items,
 * then removes it from the list.
 */
internal class DeleteCategoryAction(
    private val activity: CategoryManagerActivity,
    private val category: CategorySecondary,
    private val adapter: CategoryManagerActivity.CategoryManagerAdapter,
    private val position: Int,
) : DialogHelper.CustomDialogInterface {
    override fun onCallback(isOK: Boolean) {
        if (!isOK) return
        activity.lifecycleScope.launch {
            activity.viewModel.deleteCategory(category).onSuccess {
                activity.analyticsHelper.logCategoryDeleted(true)
                adapter.removeItem(position)
            }
        }
    }
}
