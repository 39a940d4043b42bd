/*
 * Reads the last personal database sync time from the preferences as stored, with no conversion.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.PrefsData

internal val PrefsData.lastSyncPersonalDBTime: Long
	get() = lastSyncPersonalDBTimeInSec
