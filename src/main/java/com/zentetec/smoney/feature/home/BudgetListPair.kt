/*
 * Bundles a budget list with pie-chart date info into a Pair.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.database.Budget

suspend fun BudgetListPair(
    list: List<Budget>,
    dateInfo: PieChartDateInfo
): Pair<List<Budget>, PieChartDateInfo> = Pair(list, dateInfo)
