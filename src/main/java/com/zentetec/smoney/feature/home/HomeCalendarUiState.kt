/*
 * Immutable state for a home calendar view, pairing the selected date and its items with expense
 * and income totals and a load status.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource
import java.time.ZonedDateTime

/**
 * Because loadDataState defaults to Loading, a state built without it is treated as still loading.
 */
data class HomeCalendarUiState(
    val selectDate: ZonedDateTime,
    val data: List<HomeItemResource>,
    val events: List<Long>,
    val isToday: Boolean,
    val expense: Double,
    val income: Double,
    val loadDataState: LoadDataState = LoadDataState.Loading,
    val isExistNewNotification: Boolean,
)
