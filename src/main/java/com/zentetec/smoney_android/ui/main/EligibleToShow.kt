package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.network.BackendPopupWindow
import java.time.ZonedDateTime

/**
 * Keeps windows without a recorded time, and windows that are eligible to show at their recorded time.
 */
internal fun List<BackendPopupWindow>.eligibleToShow(timeByWindowId: Map<String, ZonedDateTime>): List<BackendPopupWindow> =
	filter { window ->
		val time = timeByWindowId[window.windowId]
		// isEligibleToShow is only asked about recorded times, so an empty map keeps every window.
		time == null || window.isEligibleToShow(time)
	}
