package com.zentetec.smoney.core.data.repository.subscription

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.network.model.NetworkGetSubscribeContentResponse

/**
 * Sent through logDebugEvent. The throwable and both VIP fields are flattened into one "result"
 * string.
 */
internal fun AnalyticsHelper.logGetSubscribeContentFailure(
    throwable: Throwable,
    isLifetimeVip: Boolean,
    vipEndTimeStamp: Long,
) {
    logDebugEvent(
        AnalyticsEvent(
            "GetSubscribeContent_failure",
            mapOf(
                "result" to "throwable:$throwable, isLifetimeVip:$isLifetimeVip, vipEndTime:$vipEndTimeStamp",
            ),
        ),
    )
}

/**
 * A null serial is still logged, because the string template renders it as "null".
 */
internal fun AnalyticsHelper.logGetSubscribeContentSuccess(currentSerial: NetworkGetSubscribeContentResponse.Serial?) {
    logDebugEvent(
        AnalyticsEvent(
            "GetSubscribeContent_success",
            mapOf(
                "result" to "currentSerial:$currentSerial",
            ),
        ),
    )
}
