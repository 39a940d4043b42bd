/*
 * Pairs an Initialize action with a ScreenType, unchanged and in that order.
 */
package com.zentetec.smoney.feature.home

object InitializePairReference {
    suspend operator fun invoke(initialize: HomeUiAction.Initialize, type: ScreenType): Pair<HomeUiAction.Initialize, ScreenType> =
        Pair(initialize, type)
}
