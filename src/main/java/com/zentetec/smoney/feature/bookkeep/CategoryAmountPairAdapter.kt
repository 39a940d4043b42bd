package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary

/**
 * Keeps the category as first and the amount action as second.
 */
class CategoryAmountPairAdapter {
    // Adapted reference to the Pair constructor
    suspend operator fun invoke(secondary: CategorySecondary, amount: BookkeepUiAction.ChangeAmount) =
        Pair(secondary, amount)
}
