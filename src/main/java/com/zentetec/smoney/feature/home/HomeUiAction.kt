/*
 * Closed set of home-screen actions; each variant carries the value its handler needs.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime

sealed class HomeUiAction {
	data class OnCalendarSelectDateChanged(val date: ZonedDateTime) : HomeUiAction()
	data class OnPieChartAmountIntervalChanged(val isMonthInterval: Boolean) : HomeUiAction()
	data class OnPieChartSelectDateChanged(val newSelectedDate: ZonedDateTime) : HomeUiAction()
	data class OnScreenTypeToggled(val screenType: ScreenType) : HomeUiAction()
	/**
	 * Carries no data, so one shared instance serves every dispatch.
	 */
	object Initialize : HomeUiAction()
}
