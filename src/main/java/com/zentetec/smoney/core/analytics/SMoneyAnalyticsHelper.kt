/*
 * Fans each analytics event out to several SDKs and republishes it to local collectors. logEvent
 * builds a Firebase bundle, an AppsFlyer map, an agent map with the user's barcode, email and ID
 * from AnalyticsUserInfoProvider, and a QG JSON object, then emits on the shared flow.
 * logDebugEvent builds only the agent map. Select-content events are reshaped so their first param
 * supplies group and item ids.
 */
package com.zentetec.smoney.core.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.privovio.application_user_behavior.AnalyticsAgent
import com.google.firebase.analytics.FirebaseAnalytics
import com.syleza.sdk.QG
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

/**
 * 集中管理埋點。
 * [logEvent] 送往 Firebase Analytics、AppsFlyer、AnalyticsAgent 與 QG；
 * [logDebugEvent] 只送往 AnalyticsAgent。
 */
class SMoneyAnalyticsHelper(
    private val appContext: Context,
    private val appsFlyerLib: AppsFlyerLib,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val analyticsUserInfoProvider: AnalyticsUserInfoProvider,
) : AnalyticsHelper {

    /**
     * The 100-slot buffer lets tryEmit return without suspending when collectors lag, dropping the
     * oldest buffered events on overflow; with no subscribers, emitted events are not kept.
     */
    private val mutableEvents = MutableSharedFlow<AnalyticsEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val event: Flow<AnalyticsEvent> = mutableEvents.asSharedFlow()

    /**
     * 記錄分析事件。
     *
     * 流向 Firebase Analytics、AppsFlyer、AnalyticsAgent 與 QG，並發送至 [event]。
     */
    override fun logEvent(event: AnalyticsEvent) {
        // select content 事件以第一個 param 作為 group_id / item_id
        val (name, bundle) = if (event.isSelectContent) {
            val bundle = Bundle()
            // Example: params [(screen, home)] give group_id "screen" and item_id "home"; with no
            // params, group_id is null.
            val firstEventParam = event.params.firstOrNull()
            val groupId = firstEventParam?.key
            val itemId = firstEventParam?.value ?: ""
            bundle.putString("content_type", event.type)
            bundle.putString("group_id", groupId)
            bundle.putString("item_id", itemId)
            "select_content" to bundle
        } else {
            // associate keeps the last value for a repeated key, so duplicate param keys collapse
            // to one entry.
            event.type to event.params.associate { it.key to it.value }.toBundle()
        }
        firebaseAnalytics.logEvent(name, bundle)

        val params = if (event.isSelectContent) {
            val firstEventParam = event.params.firstOrNull()
            if (firstEventParam != null) {
                mapOf("groupId" to firstEventParam.key, "itemId" to firstEventParam.value)
            } else {
                // Unlike the Firebase bundle, an empty param list sends no groupId key at all.
                mapOf("itemId" to "")
            }
        } else {
            event.params.associate { it.key to it.value }
        }
        appsFlyerLib.logEvent(
            appContext,
            event.type,
            params,
        )

        // Identity entries are put first, so a param keyed barcode, email or MemberID overwrites
        // them; params beyond the tenth are ignored.
        val agentParams = buildMap {
            put("barcode", analyticsUserInfoProvider.getBarcode())
            put("email", analyticsUserInfoProvider.getEmail())
            put("MemberID", analyticsUserInfoProvider.getUserId())
            // 將 event params 併入,最多 10 項
            putAll(
                event.params
                    .take(10)
                    .associate { it.key to it.value },
            )
        }
        // event 名截斷為 40 字元
        AnalyticsAgent.getInstance().logEvent(event.type.take(40), agentParams)

        // QG 送出失敗時忽略
        runCatching {
            val qgProps = JSONObject()
            event.params.forEach { qgProps.put(it.key, it.value) }
            QG.getInstance(appContext).logEvent(event.type, qgProps)
        }

        // Emission runs only after the SDK calls, so an exception from Firebase, AppsFlyer or the
        // agent skips it, while QG failures do not.
        mutableEvents.tryEmit(event)
    }

    /**
     * 記錄分析事件。
     *
     * 只流向 AnalyticsAgent。
     */
    override fun logDebugEvent(event: AnalyticsEvent) {
        val agentParams = buildMap {
            put("barcode", analyticsUserInfoProvider.getBarcode())
            put("email", analyticsUserInfoProvider.getEmail())
            put("MemberID", analyticsUserInfoProvider.getUserId())
            // 將 event params 併入,最多 10 項
            putAll(
                event.params
                    .take(10)
                    .associate {
                        it.key to it.value
                    },
            )
        }
        // event 名截斷為 40 字元
        AnalyticsAgent.getInstance().logEvent(event.type.take(40), agentParams)
    }
}

/**
 * Copies every entry as a string value; an empty map gives an empty Bundle.
 */
internal fun Map<String, String>.toBundle(): Bundle {
    val bundle = Bundle()
    forEach { (key, value) -> bundle.putString(key, value) }
    return bundle
}
