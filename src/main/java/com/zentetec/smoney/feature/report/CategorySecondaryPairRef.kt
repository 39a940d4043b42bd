/*
 * Pairs a secondary category selection action with the flag for showing its checked icon.
 */
package com.zentetec.smoney.feature.report

import kotlin.Pair

private object CategorySecondaryPairRef {
    suspend operator fun invoke(
        action: ReportUiAction.OnCategorySecondaryItemSelected,
        showCheckedIcon: Boolean) =
        Pair(action, showCheckedIcon)

}
