/*
 * Connects the AppsFlyer SDK to the app's OneLinkHelper contract in two directions. For outgoing
 * links, generateInviteLink builds a OneLink invite URL from an InviteLinkConfig, limits how many
 * parameters it uses and how long they are, and wraps any thrown error in a Result. For incoming
 * attribution, initialize registers a conversion listener and then starts the SDK. Each successful
 * payload goes through Gson into AppsFlyerConversionData, is mapped to ConversionData with a
 * parsed install time, and is pushed into a flow that replays one value. Collectors of
 * conversionData get nothing until initialize has run and the SDK has reported a conversion.
 */
package com.zentetec.smoney_android.data

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.ShareInviteHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentetec.smoney.core.data.util.OneLinkHelper
import com.zentetec.smoney.core.model.appsflyer.ConversionData
import com.zentetec.smoney.core.model.appsflyer.InviteLinkConfig
import com.zentetec.smoney_android.R
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.annotation.Single

@Single
class AppsFlyerOneLinkHelper(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance(),
) : OneLinkHelper {
    /**
     * Only the latest conversion is kept. Replay 1 hands it to collectors that subscribe late, and
     * DROP_OLDEST means tryEmit never has to suspend or fail for lack of buffer space.
     */
    private val conversionFlow = MutableSharedFlow<ConversionData>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val conversionData: SharedFlow<ConversionData> = conversionFlow

    /**
     * Gson for json parsing
     */
    private val gson = Gson()

    override suspend fun generateInviteLink(config: InviteLinkConfig): Result<String> = runCatching {

        /**
         * Use at most 10 deepLinkSub parameters.
         */
        val deepLinkSubs = config.deepLinkSubs.take(10)

        /**
         * Use at most 5 AF sub parameters.
         */
        val afSubs = config.afSubs.take(5)

        var linkGenerator = ShareInviteHelper.generateInviteUrl(context)
        linkGenerator.addParameter("deep_link_value", config.deepLinkValue)
        // Keys are numbered from 1. A config with 12 subs gives deep_link_sub1 through
        // deep_link_sub10, and take above drops the last two.
        deepLinkSubs.forEachIndexed { index, deepLinkSub ->
            linkGenerator.addParameter(
                "deep_link_sub${index + 1}",
                deepLinkSub,
            )
        }
        config.pid?.let {
            // Limit the PID parameter to 150 characters.
            linkGenerator.addParameter("pid", it.take(150))
        }
        afSubs.forEachIndexed { index, afSub ->
            // Limit each AF sub to 100 characters.
            linkGenerator.addParameter("af_sub${index + 1}", afSub.take(100))

        }
        linkGenerator.setCampaign(config.campaign)
        linkGenerator.setChannel(config.channel)
        // This link is taken before the callback request, so there is still a link to return when
        // suspendGenerateLink resumes with null.
        val link = linkGenerator.generateLink()
        // just use default link if link generation fails
        linkGenerator.suspendGenerateLink(context) ?: link
    }

    override fun initialize(context: Context) {
        appsFlyerLib.setDebugLog(false)
        appsFlyerLib.setAppInviteOneLink("ONELINK_ID")
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
                runCatching {
                    // Serialising the map and parsing it back lets Gson bind it into
                    // AppsFlyerConversionData. Any exception is swallowed by runCatching, and
                    // nothing is emitted.
                    val jsonMap = gson.toJson(conversionDataMap, object : TypeToken<Map<String, Any>>() {}.type)
                    val appsFlyerModel = gson.fromJson(
                        jsonMap,
                        AppsFlyerConversionData::class.java,
                    )
                    // The parsed UTC instant is moved to the device's default zone. A null install
                    // time stays null instead of failing the parse.
                    conversionFlow.tryEmit(
                        appsFlyerModel.asExternalModel { installTime ->
                            // Install time comes in UTC as uuuu-MM-dd HH:mm:ss.SSS
                            installTime
                                ?.let { nonNullInstallTime ->
                                    DateTimeFormatter
                                        .ofPattern("uuuu-MM-dd HH:mm:ss.SSS")
                                        .withZone(ZoneOffset.UTC)
                                        .parse(nonNullInstallTime)
                                        .let(Instant::from)
                                }
                                ?.atZone(ZoneId.systemDefault())
                        },
                    )
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>) {
            }

            override fun onAttributionFailure(errorMessage: String) {
            }
        }

        // The listener is handed to init before start is called, so it is in place before the SDK
        // starts.
        appsFlyerLib.init(context.getString(R.string.appsflyer_developer_key), conversionListener, context)
        appsFlyerLib.start(context)
    }
}
