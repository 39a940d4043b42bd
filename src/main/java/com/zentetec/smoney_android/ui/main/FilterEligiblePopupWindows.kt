/*
 * Turns each emitted pair of popup windows and recorded times by window id into the windows still
 * eligible to show.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.network.BackendPopupWindow
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A window with no recorded time is always kept.
 */
internal fun Flow<Pair<List<BackendPopupWindow>, Map<String, ZonedDateTime>>>.filterEligiblePopupWindows(): Flow<List<BackendPopupWindow>> =
	map { (windows, timeByWindowId) -> windows.eligibleToShow(timeByWindowId) }
