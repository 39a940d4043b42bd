/*
 * Saved state of the app's first open time and which one-time early-usage analytics events were
 * already sent.
 */
package com.zentetec.smoney_android.config

import java.util.Calendar

data class FirstOpenEventLog(
        val isFirstOpen: Boolean,
        val firstOpenTime: Calendar,
        var isAtLeastOneRecordInOneDayEventSend: Boolean = false,
        var isAtLeastFiveRecordsInFiveDayEventSend: Boolean = false,
        var isAddRecordEveryDayInFiveDayEventSend: Boolean = false
)
