/*
 * Records deep-link visits for campaign attribution. handleDeepLink rewrites an incoming URI into
 * utm_* and asi parameters and logs an "aiq_deep_link_redirected" event. When an attribution
 * window is configured, it also stores a DeepLinkRecord in the "deep_link" shared preferences.
 * loadRecords drops records older than the window and passes the rest to saveRecords, which merges
 * them newest-first into one attribution JSONObject held in attributionCache until
 * attributionExpiry. getAttribution serves that cache and rebuilds it from preferences once it
 * expires, and record reads and writes take the instance lock.
 */
package com.minevel.internal.data

import android.content.Context
import android.net.Uri
import com.minevel.aiqua.sdk.UtmKeys
import com.minevel.aiqua.sdk.repo.ConfigRepository
import com.minevel.common.MinevelLogger
import com.minevel.sdk.Minevel
import org.json.JSONObject
import java.util.LinkedHashMap

internal class DeepLinkAttribution {

    /**
     * Holds the previous launch time read from ConfigRepository; zero means it has not been loaded
     * yet in this instance, so handleDeepLink fetches it on first use.
     */
    private var lastAppLaunchedTime: Long = 0

    /**
     * Epoch milliseconds after which attributionCache must be rebuilt; zero, together with a null
     * cache, means no attribution is cached.
     */
    private var attributionExpiry: Long = 0
    private var attributionCache: JSONObject? = null

    fun handleDeepLink(context: Context?, uri: Uri?) {
        if (context != null && uri != null) {
            val c = ConfigRepository(context)
            if (0L == lastAppLaunchedTime) {
                lastAppLaunchedTime = c.getLastLaunchTime()
            }

            val timestamp = System.currentTimeMillis()
            // UTM mapping runs first, so the asi lookup sees the rewritten URI; the event below
            // keeps the original url but reads tracked values from newUri.
            val tmp = addUtmParameters(uri)
            val newUri = addAsiParameter(tmp, c.getConfig().getAsiField())
            MinevelLogger.Loggers.d(
                "handle deep link: %s -> %s, %s",
                uri,
                newUri,
                c.getConfig().getAsiField()
            )

            // A failure while building or logging the event is only logged, so the record below is
            // still saved.
            try {
                val json = JSONObject()
                json.put("url", uri.toString())
                json.put("last_app_launched_time", lastAppLaunchedTime)
                json.put("timestamp", timestamp)
                for (utmKey in UtmKeys.DEEP_LINK_TRACK_PARAMS) {
                    val values = newUri.getQueryParameters(utmKey)
                    if (!values.isNullOrEmpty()) {
                        // Repeated parameters collapse into one comma-joined string, e.g.
                        // utm_source=a&utm_source=b becomes "a,b".
                        val jsonArray = values.joinToString(",")
                        json.put(utmKey, jsonArray)
                    }
                }
                Minevel.logEvent("aiq_deep_link_redirected", json)
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "handle deep link failed: %s", uri)
            }

            // The lock makes saveRecord's load, prepend and write sequence atomic with respect to
            // loadRecords and getAttribution on this instance.
            synchronized(this) {
                if (c.getConfig().getAttributionWindow() > 0L) {
                    saveRecord(context, newUri, timestamp)
                }
            }
        } else {
            MinevelLogger.Loggers.d("handle deep link but invalid: %s, %s", context, uri)
        }
    }

    fun loadRecords(context: Context): List<DeepLinkRecord> {
        synchronized(this) {
            val attributionWindow =
                ConfigRepository(context).getConfig().getAttributionWindow()
            // A zero window disables attribution: the cache is cleared and an empty list returned,
            // while records already in preferences are left as they are.
            if (0L == attributionWindow) {
                attributionExpiry = 0L
                attributionCache = null
                return emptyList()
            }

            val prefs = context.getSharedPreferences("deep_link", Context.MODE_PRIVATE)
            val recordsJson = prefs.getStringSet("deep_link_records", null)
            // Strings that fail to parse are skipped by mapNotNull and do not count toward
            // beforeSize.
            val deepLinkRecords = recordsJson?.mapNotNull {
                DeepLinkRecord.fromJsonString(it)
            }
            if (deepLinkRecords.isNullOrEmpty()) {
                attributionExpiry = 0L
                attributionCache = null
                return emptyList()
            }

            val beforeSize = deepLinkRecords.size
            // The window is in seconds; with a window of 86400 and a current time of 1,000,000,000
            // ms the cutoff is 913,600,000, and records at or after it are kept.
            val attributionTime = System.currentTimeMillis() - attributionWindow * 1000L
            val validRecords = ArrayList<DeepLinkRecord>()
            for (record in deepLinkRecords) {
                if (attributionTime > 0L && record.timestamp >= attributionTime) {
                    validRecords.add(record)
                }
            }
            val afterSize = validRecords.size
            // Preferences are rewritten here only if some record expired, though saveRecords also
            // rewrites when it drops records that supply no attribution key.
            var needUpdate = beforeSize != afterSize
            return saveRecords(context, validRecords, needUpdate)
        }
    }

    fun updateLastLaunchTime(context: Context) {
        val launchedTime = System.currentTimeMillis()
        val c = ConfigRepository(context)
        // The stored value is read before the current time overwrites it, so lastAppLaunchedTime
        // reports the previous launch rather than this one.
        lastAppLaunchedTime = c.getLastLaunchTime()
        c.saveLastLaunchTime(launchedTime)
        MinevelLogger.Loggers.d("last app launched time: %d", lastAppLaunchedTime)
    }

    fun resetAttributionCache() {
        MinevelLogger.Loggers.d("reset attribution cache")
        // Clearing both fields makes the next getAttribution call rebuild the cache from
        // preferences.
        attributionExpiry = 0L
        attributionCache = null
    }

    fun getAttribution(context: Context): JSONObject? {
        synchronized(this) {
            return if (0L == ConfigRepository(context)
                    .getConfig().getAttributionWindow()
            ) {
                null
            } else {
                // A cached object is reused only while its expiry is in the future.
                if (attributionCache != null && attributionExpiry > System.currentTimeMillis()) {
                    attributionCache
                } else {
                    // loadRecords refreshes attributionCache through saveRecords as a side effect;
                    // its returned list is not needed here, and if no records remain the cache is
                    // null.
                    loadRecords(context)
                    attributionCache
                }
            }
        }
    }

    // Maps gclid/gclsrc, cs/cm/cn/cc/ck or a "dl" document location onto utm_* parameters.
    fun addUtmParameters(uri: Uri): Uri {
        // The three sources are tried in order, gclid/gclsrc, then cs, then dl, and only the first
        // match is applied; values are appended beside existing parameters, so ?gclid=abc gains
        // utm_source=google, utm_medium=cpc and utm_campaign=abc.
        val newUriBuilder = uri.buildUpon()

        val gadGoogleValues = uri.getQueryParameters("gclid")
        val gadSourceValues = uri.getQueryParameters("gclsrc")
        if ((!gadGoogleValues.isNullOrEmpty()) || (!gadSourceValues.isNullOrEmpty())) {
            newUriBuilder.appendQueryParameter("utm_source", "google")
            newUriBuilder.appendQueryParameter("utm_medium", "cpc")
            if (!gadGoogleValues.isNullOrEmpty()) {
                for (value in gadGoogleValues) {
                    newUriBuilder.appendQueryParameter("utm_campaign", value)
                }
            }
            if (!gadSourceValues.isNullOrEmpty()) {
                for (value in gadSourceValues) {
                    newUriBuilder.appendQueryParameter("utm_source_platform", value)
                }
            }
            return newUriBuilder.build()
        }

        val fbCampaignSourceValues = uri.getQueryParameters("cs")
        if (!fbCampaignSourceValues.isNullOrEmpty()) {
            for (value in fbCampaignSourceValues) {
                newUriBuilder.appendQueryParameter("utm_source", value)
            }

            val fbCampaignMediumValues = uri.getQueryParameters("cm")
            // The cm, cn, cc and ck lookups run only when cs is present; an absent key gives an
            // empty list, so nothing is appended for it.
            for (value in fbCampaignMediumValues) {
                newUriBuilder.appendQueryParameter("utm_medium", value)
            }

            val fbCampaignNameValues = uri.getQueryParameters("cn")
            for (value in fbCampaignNameValues) {
                newUriBuilder.appendQueryParameter("utm_campaign", value)
            }

            val fbCampaignContentValues = uri.getQueryParameters("cc")
            for (value in fbCampaignContentValues) {
                newUriBuilder.appendQueryParameter("utm_content", value)
            }

            val fbCampaignKeywordValues = uri.getQueryParameters("ck")
            for (value in fbCampaignKeywordValues) {
                newUriBuilder.appendQueryParameter("utm_term", value)
            }
            return newUriBuilder.build()
        }

        val dlValues = uri.getQueryParameters("dl")
        if (!dlValues.isNullOrEmpty()) {
            var hasUtm = false
            for (value in dlValues) {
                try {
                    val dlUri = Uri.parse(value)
                    val dlUtmSource = dlUri.getQueryParameters("utm_source")
                    // A dl value contributes only when its own query carries utm_source; the keys
                    // in UNIVERSAL_ANALYTICS_LINK_TRACK_PARAMS are then copied from it.
                    if (!dlUtmSource.isEmpty()) {
                        hasUtm = true

                        for (utmShortKey in UtmKeys.UNIVERSAL_ANALYTICS_LINK_TRACK_PARAMS) {
                            val dlUtmValues = dlUri.getQueryParameters(utmShortKey)
                            if (!dlUtmValues.isNullOrEmpty()) {
                                for (v in dlUtmValues) {
                                    newUriBuilder.appendQueryParameter(utmShortKey, v)
                                }
                            }
                        }

                    }
                } catch (e: Throwable) {
                    MinevelLogger.Loggers.d(
                        e, "parse document location failed: %s", value
                    )
                }
            }
            if (hasUtm) {
                return newUriBuilder.build()
            }
        }
        // Reached when no source matched, or when no dl value carried utm_source; the input URI is
        // returned unchanged.
        return uri
    }

    /**
     * Copies every value of the configured field into "asi", e.g. with asiField "ref", ?ref=x
     * gains asi=x; a missing field name, an existing asi or an absent field leaves the URI as it
     * is.
     */
    fun addAsiParameter(uri: Uri, asiField: String?): Uri {
        if (asiField.isNullOrEmpty()) {
            return uri
        }

        val asiValues = uri.getQueryParameters("asi")
        if (asiValues.isNotEmpty()) {
            return uri
        }

        val values = uri.getQueryParameters(asiField)
        if (values.isEmpty()) {
            return uri
        }

        val newUriBuilder = uri.buildUpon()
        for (value in values) {
            newUriBuilder.appendQueryParameter("asi", value)
        }
        return newUriBuilder.build()
    }

    private fun saveRecord(context: Context, uri: Uri, timestamp: Long) {
        // create returns null only for a null URI, and it freezes the currently configured window
        // into the record.
        val record = DeepLinkRecord.create(context, uri, timestamp)
        if (record == null) {
            MinevelLogger.Loggers.d("add deep link record but invalid uri: %s", uri)
            return
        }

        MinevelLogger.Loggers.d("start add deep link record: %s", uri)
        try {
            // loadRecords first prunes expired records; it re-enters the lock already held by
            // handleDeepLink. Putting the new record at index 0 does not decide its position,
            // because saveRecords re-sorts by timestamp.
            val newRecords = ArrayList<DeepLinkRecord>(loadRecords(context))
            newRecords.add(0, record)
            saveRecords(context, newRecords, true)
        } catch (e: Throwable) {
            MinevelLogger.Loggers.d(e, "update deep link records: %s", uri)
        }
        MinevelLogger.Loggers.d("finish add deep link record: %s", uri)
    }

    /**
     * Each attribution key is taken from the newest record that has it, and a record is kept only
     * if it supplied at least one key. For example, with A at 200 holding k1 and B at 100 holding
     * k1 and k2, both are kept; if B held only k1, it would be dropped.
     */
    private fun saveRecords(
        context: Context,
        deepLinkRecords: List<DeepLinkRecord>,
        forceUpdatePreferences: Boolean
    ): List<DeepLinkRecord> {
        val newRecords = ArrayList<DeepLinkRecord>()
        val newAttribution = JSONObject()
        // Newest first, so the latest record supplies each attribution key.
        val newDeepLinkRecords = deepLinkRecords.sortedByDescending { it.timestamp }
        for (deepLinkRecord in newDeepLinkRecords) {
            val attributionJson = deepLinkRecord.toAttributionJson()
            var update = false
            if (attributionJson != null) {
                for (asiKey in UtmKeys.DEEP_LINK_ATTRIBUTION_PARAMS) {
                    if (attributionJson.has(asiKey) && !newAttribution.has(asiKey)) {
                        newAttribution.put(asiKey, attributionJson.opt(asiKey))
                        update = true
                    }
                }
            }

            if (update) {
                newRecords.add(deepLinkRecord)
            }
        }
        attributionCache = newAttribution

        // newRecords is in descending order, so last() is the oldest kept record, and the cache
        // expires when that record leaves the window: with the oldest at 1,000,000 ms and a 3600 s
        // window, expiry is 4,600,000.
        attributionExpiry = if (newRecords.isEmpty()) {
            0L
        } else {
            newRecords.last().timestamp +
                ConfigRepository(context)
                    .getConfig().getAttributionWindow() * 1000L
        }

        // Records are stored as a string set, so their order is lost and is restored by sorting on
        // load, and identical JSON strings merge into one entry.
        if (forceUpdatePreferences || newRecords.size != deepLinkRecords.size) {
            MinevelLogger.Loggers.d("attribution records updated: %s", attributionCache)

            val prefs = context.getSharedPreferences("deep_link", Context.MODE_PRIVATE)
            val deepLinkRecordsJson = ArrayList<String?>(newRecords.size)
            for (deepLinkRecord in newRecords) {
                deepLinkRecordsJson.add(deepLinkRecord.toJson().toString())
            }
            val recordsKey = "deep_link_records"
            prefs.edit()
                .putStringSet(recordsKey, deepLinkRecordsJson.toSet())
                .apply()
        }
        return newRecords
    }

    /**
     * Holds one stored visit, where parameters contains only DEEP_LINK_TRACK_PARAMS keys with
     * non-empty values and attributionWindow is the window in effect when the record was created.
     */
    class DeepLinkRecord(
        val timestamp: Long,
        val parameters: Map<String, String>,
        val url: String,
        val attributionWindow: Long
    ) {

        /**
         * Returns null when there are no tracked parameters, so saveRecords skips the record; an
         * asi value also adds asi_timestamp.
         */
        fun toAttributionJson(): JSONObject? {
            if (parameters.isEmpty()) {
                return null
            }

            val json = JSONObject()
            json.put("timestamp", timestamp)
            json.put("url", url)
            json.put("attribution_window", attributionWindow)
            for (key in UtmKeys.DEEP_LINK_ATTRIBUTION_PARAMS) {
                val value = parameters[key]
                if (!value.isNullOrEmpty()) {
                    json.put(key, value)
                    if ("asi" == key) {
                        json.put("asi_timestamp", timestamp)
                    }
                }
            }
            return json
        }

        /**
         * Parameters sit flat beside timestamp, url and attribution_window, and fromJson reads
         * back only the DEEP_LINK_TRACK_PARAMS keys.
         */
        fun toJson(): JSONObject {
            val json = JSONObject()
            json.put("timestamp", timestamp)
            json.put("url", url)
            json.put("attribution_window", attributionWindow)
            for ((key, value) in parameters) {
                json.put(key, value)
            }
            return json
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeepLinkRecord) return false
            return timestamp == other.timestamp &&
                parameters == other.parameters &&
                url == other.url &&
                attributionWindow == other.attributionWindow
        }

        override fun hashCode(): Int {
            var result = timestamp.hashCode()
            result = 31 * result + parameters.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + attributionWindow.hashCode()

            return result
        }

        override fun toString(): String {
            return "DeepLinkRecord(timestamp=$timestamp, parameters=$parameters, url=$url, attributionWindow=$attributionWindow)"
        }

        companion object {

            /**
             * Returns null for a null string or text that is not valid JSON.
             */
            fun fromJsonString(jsonString: String?): DeepLinkRecord? {
                if (jsonString == null) {
                    return null
                }

                val json: JSONObject?
                try {
                    json = JSONObject(jsonString)
                } catch (e: Throwable) {
                    MinevelLogger.Loggers.d(e, "parse json failed: %s", jsonString)
                    return null
                }
                return fromJson(json)
            }

            fun fromJson(json: JSONObject?): DeepLinkRecord? {
                if (json == null) {
                    return null
                }

                try {
                    // A missing timestamp, url or attribution_window makes these getters throw,
                    // and the catch below turns that into null.
                    val timestamp = json.getLong("timestamp")
                    val url = json.getString("url")
                    val parameters = LinkedHashMap<String, String>()
                    for (utmKey in UtmKeys.DEEP_LINK_TRACK_PARAMS) {
                        // optString yields an empty string for an absent key, so such keys are
                        // left out of parameters.
                        val value = json.optString(utmKey)
                        if (value.isNotEmpty()) {
                            parameters[utmKey] = value
                        }
                    }
                    val attributionWindow = json.getLong("attribution_window")

                    return DeepLinkRecord(
                        timestamp,
                        parameters,
                        url,
                        attributionWindow
                    )
                } catch (e: Throwable) {
                    MinevelLogger.Loggers.d(
                        e, "create deep link record from json failed: %s", json
                    )
                    return null
                }
            }

            fun create(context: Context, uri: Uri?, timestamp: Long): DeepLinkRecord? {
                if (uri == null) {
                    return null
                }

                val parameters = LinkedHashMap<String, String>()
                val url = uri.toString()
                for (utmKey in UtmKeys.DEEP_LINK_TRACK_PARAMS) {
                    val utmValues = uri.getQueryParameters(utmKey)
                    if (!utmValues.isNullOrEmpty()) {
                        parameters[utmKey] = utmValues.joinToString(",")
                    }
                }
                val attributionWindow = ConfigRepository(context)
                    .getConfig().getAttributionWindow()
                val deepLinkRecord = DeepLinkRecord(
                    timestamp,
                    parameters,
                    url,
                    attributionWindow
                )
                return deepLinkRecord
            }

        }
    }

    companion object

}
