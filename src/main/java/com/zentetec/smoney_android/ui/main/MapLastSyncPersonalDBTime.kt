/*
 * Maps each preferences emission to its last personal database sync time, unchanged.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PrefsData>.mapLastSyncPersonalDBTime(): Flow<Long> =
	map { it.lastSyncPersonalDBTime }
