package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.home.HomeItemResource

import java.time.ZonedDateTime

/**
 * UI state of the home pie chart screen.
 *
 * @property data Items grouped by day; each key pairs the day with its amount.
 */
data class HomePieChartUiState(
    val selectDate: ZonedDateTime,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val data: Map<Pair<ZonedDateTime, Double>, List<HomeItemResource>>,
    val isMonthInterval: Boolean,
    val expense: Double,
    val income: Double,
    val budget: Budget,
    val loadDataState: LoadDataState = LoadDataState.Loading,
    val isExistNewNotification: Boolean
)
