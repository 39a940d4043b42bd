/*
 * Fetches a regular income by id and passes it to the edit callback.
 */
package com.zentetec.smoney.feature.regular

import com.zentetec.smoney.core.model.database.RegularIncome

private suspend inline fun regularIncomeEditLoader(
    regularViewModel: RegularViewModel,
    regularId: Int,
    onEditRegularRequest: (RegularIncome) -> Unit
) {
    val regular = regularViewModel.getRegularIncome(regularId)
    // When no income is found, the callback is not called.
    if (regular != null) {
        onEditRegularRequest(regular)
    }
}
