/*
 * Pairs a primary category selection action with whether a checked icon is shown.
 */
package com.zentetec.smoney.feature.report

import kotlin.Pair

private object CategoryPrimaryPairRef {
    suspend operator fun invoke(
        action: ReportUiAction.OnCategoryPrimaryItemSelected,
        showCheckedIcon: Boolean) =
        Pair(action, showCheckedIcon)

}
