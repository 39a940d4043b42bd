/*
 * Action strings: one asks TodayWidget to refresh, the other tags taps that open the app.
 */
package com.zentetec.smoney_android.widget

const val todayWidgetAction = "todayWidget"
const val todayJumpAction = "todayJump"
