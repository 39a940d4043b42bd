/*
 * Asks the view model to restart the regular with the given id.
 */
package com.zentetec.smoney.feature.regular

private suspend inline fun regularRestarter(
    regularViewModel: RegularViewModel,
    regularId: Int
) {
    regularViewModel.restartRegular(regularId)
}
