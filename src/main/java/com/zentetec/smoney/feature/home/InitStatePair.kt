/*
 * Pairs an Initialize action with pie-chart date info, in argument order.
 */
package com.zentetec.smoney.feature.home

suspend fun InitStatePair(
    initialize: HomeUiAction.Initialize,
    dateInfo: PieChartDateInfo
): Pair<HomeUiAction.Initialize, PieChartDateInfo> = Pair(initialize, dateInfo)
