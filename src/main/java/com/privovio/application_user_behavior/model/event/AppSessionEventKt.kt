/*
 * Records one app session per start/end pair. startAppSessionEvent stores the current time in a
 * shared file-level map. endAppSessionEvent copies that map, adds quit time, duration and network
 * type, logs the appSession event and clears the map, so calling end without a prior start logs
 * nothing.
 */
package com.privovio.application_user_behavior.model.event

import android.annotation.SuppressLint
import com.privovio.application_user_behavior.AnalyticsAgent
import com.privovio.application_user_behavior.extension.getNetworkType

const val sessionEventName = "appSession"

/**
 * App session事件參數 key
 */
const val appStartKey = "app_start"
const val appQuitKey = "app_quit"
const val appDurationKey = "app_duration"
const val appNetworkKey = "app_network"

private var appSessionEventDescriptions: Map<String, Any>? = null

/**
 * 用來發appSession事件
 */
@SuppressLint("MissingPermission")
fun AnalyticsAgent.endAppSessionEvent() {
    val context = applicationContext
    val descriptions = appSessionEventDescriptions
        ?.toMutableMap()
        ?: return
    val appStartTime = descriptions[appStartKey] as Long
    val appQuitTime = System.currentTimeMillis()
    // Clamped so that a clock moved backwards, e.g. start 5000 and quit 4000, gives 0 rather than
    // -1000.
    val duration = (appQuitTime - appStartTime).coerceAtLeast(0L)
    val networkCode = context.getNetworkType().logName
    descriptions[appQuitKey] = appQuitTime
    descriptions[appDurationKey] = duration
    descriptions[appNetworkKey] = networkCode
    logEvent(
        name = sessionEventName,
        descriptions = descriptions
    )
    appSessionEventDescriptions = null
}

/**
 * 用來暫存appStart時間點
 */
fun AnalyticsAgent.startAppSessionEvent() {
    appSessionEventDescriptions = mapOf<String, Any>(
        appStartKey to System.currentTimeMillis()
    )
}
