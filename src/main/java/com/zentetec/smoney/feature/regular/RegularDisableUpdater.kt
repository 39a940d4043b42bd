/*
 * Passes a regular's id and disabled flag straight to the view model's setDisabled.
 */
package com.zentetec.smoney.feature.regular

private suspend inline fun regularDisableUpdater(
    regularViewModel: RegularViewModel,
    regularId: Int,
    isDisabled: Boolean
) {
    regularViewModel.setDisabled(regularId, isDisabled)
}
