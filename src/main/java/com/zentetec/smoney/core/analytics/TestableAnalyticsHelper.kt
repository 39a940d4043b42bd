/*
 * Implements AnalyticsHelper for inspection: logEvent only writes the event to the error log and
 * republishes it on the shared flow, calling no SDK, while logDebugEvent still sends to
 * AnalyticsAgent with the user's barcode, email and member ID.
 */
package com.zentetec.smoney.core.analytics

import android.util.Log
import com.privovio.application_user_behavior.AnalyticsAgent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

const val TAG = "TestableAnalyticsHelper"

class TestableAnalyticsHelper(
    private val analyticsUserInfoProvider: AnalyticsUserInfoProvider,
) : AnalyticsHelper {

    /**
     * Same buffering as SMoneyAnalyticsHelper: 100 slots, oldest dropped on overflow, so tryEmit
     * does not suspend.
     */
    private val mutableEvents = MutableSharedFlow<AnalyticsEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val event: Flow<AnalyticsEvent> = mutableEvents.asSharedFlow()

    override fun logEvent(event: AnalyticsEvent) {
        Log.e(TAG, "Received analytics event: $event")
        mutableEvents.tryEmit(event)
    }

    override fun logDebugEvent(event: AnalyticsEvent) {
        val agentParams = buildMap {
            put("barcode", analyticsUserInfoProvider.getBarcode())
            put("email", analyticsUserInfoProvider.getEmail())
            // Params with these keys replace the identity values.
            put("MemberID", analyticsUserInfoProvider.getUserId())
            // 將 event params 併入,最多 10 項
            putAll(event.params.take(10).associate { it.key to it.value })
        }
        // event 名截斷為 40 字元
        AnalyticsAgent.getInstance().logEvent(event.type.take(40), agentParams)
    }
}
