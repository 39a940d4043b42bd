package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary

/**
 * The category becomes first and the amount action second in the returned Pair.
 */
class ChangeAmountPairAdapter {
    // Adapted reference to the Pair constructor
    suspend operator fun invoke(secondary: CategorySecondary, amount: BookkeepUiAction.ChangeAmount) =
        Pair(secondary, amount)
}
