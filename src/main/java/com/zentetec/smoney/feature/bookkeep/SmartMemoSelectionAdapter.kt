/*
 * Groups a smart memo selection with a text, the current bookkeep data and a list of secondary
 * categories as one Quadruple.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary

class SmartMemoSelectionAdapter {
    // Adapted reference to the Quadruple constructor
    suspend operator fun invoke(memo: BookkeepUiAction.SelectSmartMemo, text: String, data: BookkeepData, list: List<CategorySecondary>) =
        Quadruple(memo, text, data, list)
}
