/*
 * Holds two adapters between AppsFlyer types and the app. suspendGenerateLink turns the SDK's
 * callback-based link request into a suspending call, and asExternalModel copies
 * AppsFlyerConversionData into the shared ConversionData model.
 */
package com.zentetec.smoney_android.data

import android.content.Context
import com.appsflyer.share.LinkGenerator
import com.zentetec.smoney.core.model.appsflyer.ConversionData
import java.time.ZonedDateTime
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun LinkGenerator.suspendGenerateLink(context: Context): String? = suspendCoroutine<String?> { continuation ->
    generateLink(
        context,
        object : LinkGenerator.ResponseListener {
            override fun onResponse(inviteLink: String?) {
                continuation.resume(inviteLink)
            }

            override fun onResponseError(message: String?) {
                // Errors resume with null rather than an exception, so the caller chooses a
                // fallback link.
                continuation.resume(null)
            }
        },
    )
}

/**
 * The caller supplies the install-time parser, and deepLinkSub1 is exposed as inviterBarcode.
 */
internal fun AppsFlyerConversionData.asExternalModel(
    installTimeUpdater: (String?) -> ZonedDateTime?,
) =
    ConversionData(
        deepLinkValue = this.deepLinkValue,
        isFirstLaunch = this.isFirstLaunch,
        channel = this.channel,
        installTime = installTimeUpdater(this.installTime),
        mediaSource = this.mediaSource,
        status = this.status,
        inviterBarcode = this.deepLinkSub1,
    )
