/*
 * Turns the attribution link found in an incoming Intent into an app deep link and publishes it to
 * observers. sync asks the analytics agent for the link, reads its share_id query parameter as
 * Base64-encoded JSON, and takes the deeplink field. The value is emitted, wrapped in
 * ConsumableData, only if the deep-link handler accepts it. The shared flow replays the most
 * recent accepted link to new collectors.
 */
package com.zentetec.smoney_android.data

import android.content.Intent
import android.util.Base64
import com.privovio.application_user_behavior.AnalyticsAgent
import com.zentetec.smoney.core.common.ConsumableData
import com.zentetec.smoney.core.data.util.CMoneyOneLinkHelper
import com.zentetec.smoney.core.model.OneLinkShareData
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import org.koin.core.annotation.Single
import java.nio.charset.StandardCharsets

@Single
class CMoneyOneLinkHelperImpl(
    private val analyticsAgent: AnalyticsAgent = AnalyticsAgent.getInstance(),
    private val deepLinkHandler: DeepLinkHandler
) : CMoneyOneLinkHelper {

    /**
     * With a replay of one and DROP_OLDEST, emit never suspends, each new link replaces the
     * replayed one, and a late subscriber still receives the last link.
     */
    private val mutableDeeplink = MutableSharedFlow<ConsumableData<String>>(
        replay = 1,
        extraBufferCapacity = 0,
        BufferOverflow.DROP_OLDEST
    )

    override val deeplink: Flow<ConsumableData<String>> = mutableDeeplink

    override suspend fun sync(intent: Intent?) {
        // A failed getOneLink, a missing or blank share_id, bad Base64 or invalid JSON each end
        // sync silently with nothing emitted.
        analyticsAgent.getOneLink(intent).onSuccess { uri ->
            uri.getQueryParameter("share_id")
                ?.takeIf { it.isNotBlank() }
                ?.let { shareId ->
                    // share_id is a Base64-encoded JSON object carrying the deeplink
                    runCatching {
                        val decodeValue = Base64.decode(shareId, Base64.DEFAULT)
                            .toString(charset = StandardCharsets.UTF_8)
                        val json = JSONObject(decodeValue)
                        // The inner runCatching turns a missing deeplink key into null instead of
                        // failing the whole decode.
                        OneLinkShareData(deeplink = runCatching { json.getString("deeplink") }.getOrNull())
                    }.onSuccess { oneLinkShareData ->
                        oneLinkShareData.deeplink?.let {
                            if (deepLinkHandler.canHandleDeepLink(deepLink = it)) {
                                mutableDeeplink.emit(ConsumableData(data = it))
                            }
                        }
                    }
                }
        }
    }
}
