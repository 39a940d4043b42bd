/*
 * Turns a Play install referrer into an analytics source label and reports it once per install.
 * sendReferral checks a stored flag, connects to the Install Referrer service, passes the raw
 * referrer through decodeReferrerInternal, sends two referral events and then sets the flag, so
 * later calls do nothing. decodeReferrerInternal URL-decodes the string, splits it into key/value
 * pairs and picks the label from utm_source, from campaignid, or from the whole string.
 */
package com.zentetec.smoney_android.helper

import android.content.Context
import android.os.RemoteException
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import java.net.URLDecoder
import java.util.HashMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object RefferalHelper : KoinComponent {
    /**
     * Resolved from Koin on first access of prefsRepository, not when the object is created.
     */
    private val prefsRepositoryLazy = inject<PrefsRepository>()

    private val prefsRepository: PrefsRepository
        get() = prefsRepositoryLazy.value


    fun decodeReferrerInternal(rawReferrerString: String):String {
        val source: String
        var referralString = rawReferrerString
        try {
            // Lone percent signs are escaped to %25 and plus signs to %2B first, so URLDecoder
            // neither throws on a bad escape nor turns a literal plus into a space; if decoding
            // still fails, the partly escaped string is kept.
            referralString = rawReferrerString.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
            referralString = referralString.replace("\\+".toRegex(), "%2B")
            referralString = URLDecoder.decode(referralString, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val parts = referralString.split("&".toRegex()).toTypedArray()
        var values: MutableMap<String, String?> = HashMap()
        for (part in parts) {
            if (!TextUtils.isEmpty(part)) {
                // A part splits on = when it has one, otherwise on -; only the first two segments
                // count, so a=b=c stores a mapped to b, and a part with neither separator is
                // skipped.
                val segments =
                    if (part.contains("=")) {
                        part.split("=".toRegex())
                    } else if (part.contains("-")) {
                        part.split("-".toRegex())
                    } else {
                        part.split("=".toRegex())
                    }

                if (segments.size > 1) {
                    try {
                        // Each key and value is escaped the same way and decoded a second time; a
                        // pair that fails is dropped without affecting the others.
                        val left = segments[0].replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
                            .replace("\\+".toRegex(), "%2B")
                        val right = segments[1].replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
                            .replace("\\+".toRegex(), "%2B")
                        values[URLDecoder.decode(left, "UTF-8")] =
                            URLDecoder.decode(right, "UTF-8")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // utm_source wins over campaignid; for example utm_source=google&utm_medium=cpc yields the
        // label with google in parentheses, while a referrer with neither key is wrapped whole.
        if (values.containsKey("utm_source")) {
            source = "安裝(${values["utm_source"]})"
        } else if (values.containsKey("campaignid")) {
            source = "安裝(AdWords)"
        } else {
            source = "安裝(" + referralString + ")"
        }
        return source
    }

    fun sendReferral(context: Context) {
        // The flag is set only after a successful report, so a failed or non-OK connection leaves
        // it false and a later call tries again.
        if (!prefsRepository.prefsFlow.value.isReferrerSend) {
            val client =
                InstallReferrerClient.newBuilder(context)
                    .build()
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Response codes other than OK are ignored without logging.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                // Device has successfully connected to Google Play and the
                                // Install Referrer data is available in InstallReferrerClient
                                // instance.
                                val response = client.installReferrer
                                val referrer = response.installReferrer
                                val source = decodeReferrerInternal(referrer)
                                val clickTime =
                                    response.referrerClickTimestampSeconds // 點擊廣告時的時間戳
                                val duration =
                                    response.installBeginTimestampSeconds // 開始安裝 APK 的時間
                                AnalyticsHelper.sendReferralEvent(context, source, referrer)
                                // A second event with a fixed label is sent for every reported
                                // install, giving a total count beside the per-source one.
                                AnalyticsHelper.sendReferralEvent(context, "總安裝數", "總安裝數")

                                prefsRepository.updateIsReferrerSend(true)
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
    }
}
