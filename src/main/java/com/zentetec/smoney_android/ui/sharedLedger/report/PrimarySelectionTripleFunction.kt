/*
 * Three-argument suspend function that bundles the category map, a primary-category selection
 * action and a boolean into one Triple in that order, without altering any of them; a null map
 * stays null in the result.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

object PrimarySelectionTripleFunction :
    suspend (Map<String, Boolean>?, SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected, Boolean) -> Triple<Map<String, Boolean>?, SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected, Boolean> {

    override suspend operator fun invoke(
        categories: Map<String, Boolean>?,
        selectedCategory: SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected,
        checkedCategories: Boolean
    ): Triple<Map<String, Boolean>?, SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected, Boolean> {
        return Triple(
            categories,
            selectedCategory,
            checkedCategories
        )
    }
}
