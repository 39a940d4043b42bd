/*
 * Pairs a date item selection action with the flag for showing its checked icon.
 */
package com.zentetec.smoney.feature.report

import kotlin.Pair

private object DateItemPairRef {
    suspend operator fun invoke(
        action: ReportUiAction.OnDateItemSelected,
        showCheckedIcon: Boolean) =
        Pair(action, showCheckedIcon)

}
