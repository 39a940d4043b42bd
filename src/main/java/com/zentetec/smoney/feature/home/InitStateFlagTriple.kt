/*
 * Groups an Initialize action, pie-chart date info and a Boolean flag into one Triple.
 */
package com.zentetec.smoney.feature.home

suspend fun InitStateFlagTriple(
    initialize: HomeUiAction.Initialize,
    dateInfo: PieChartDateInfo,
    flag: Boolean
): Triple<HomeUiAction.Initialize, PieChartDateInfo, Boolean> = Triple(initialize, dateInfo, flag)
