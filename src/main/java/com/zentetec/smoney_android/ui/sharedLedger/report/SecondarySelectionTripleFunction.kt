/*
 * Three-argument suspend function that bundles the category map, a secondary-category selection
 * action and a boolean into one Triple in that order, without altering any of them; a null map
 * stays null in the result.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

object SecondarySelectionTripleFunction :
    suspend (Map<String, Boolean>?, SharedLedgerReportUiAction.OnCategorySecondaryItemSelected, Boolean) -> Triple<Map<String, Boolean>?, SharedLedgerReportUiAction.OnCategorySecondaryItemSelected, Boolean> {

    override suspend operator fun invoke(
        categories: Map<String, Boolean>?,
        selectedCategory: SharedLedgerReportUiAction.OnCategorySecondaryItemSelected,
        checkedCategories: Boolean
    ): Triple<Map<String, Boolean>?, SharedLedgerReportUiAction.OnCategorySecondaryItemSelected, Boolean> {
        return Triple(
            categories,
            selectedCategory,
            checkedCategories
        )
    }
}
