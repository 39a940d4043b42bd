/*
 * Bundles the selected smart memo, a text, the current BookkeepData and the secondary category
 * list into one Quadruple.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary

class SmartMemoRefreshAdapter {
    // Adapted reference to the Quadruple constructor
    suspend operator fun invoke(memo: BookkeepUiAction.SelectSmartMemo, text: String, data: BookkeepData, list: List<CategorySecondary>) =
        Quadruple(memo, text, data, list)
}
