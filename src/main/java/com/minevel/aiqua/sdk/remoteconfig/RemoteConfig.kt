/*
 * Holds the remote SDK settings as a value, turning a JSON string into it through the companion
 * parser and back into a JSONObject through toJson. Top-level scalars fall back to the same
 * defaults as the constructor. Each nested section is handed, as its own JSON text, to that
 * section's parse function.
 */
package com.minevel.aiqua.sdk.remoteconfig

import org.json.JSONObject

data class RemoteConfig(
    val enablePushBooster: Boolean = false,
    val pbFetchInterval: Long = 0,
    val pbMaxCampaigns: Int = 1,
    val endpoints: EndpointsConfig? = null,
    val analytics: AnalyticsConfig? = null,
    val aiDeal: AiDealConfig? = null,
    val retailMediaNetwork: RmnConfig? = null,
    val dataCollector: DataCollectorConfig? = null
) {
    /**
     * org.json drops a key whose value is null, so absent sections are left out of the object
     * rather than written as null.
     */
    fun toJson(): JSONObject =
        JSONObject()
            .put("enablePushBooster", enablePushBooster)
            .put("pbFetchInterval", pbFetchInterval)
            .put("pbMaxCampaigns", pbMaxCampaigns)
            .put("endpoints", endpoints?.toJson())
            .put("analytics", analytics?.toJson())
            .put("aiDeal", aiDeal?.toJson())
            .put("retailMediaNetwork", retailMediaNetwork?.toJson())
            .put("dataCollector", dataCollector?.toJson())
    companion object RemoteConfigParser {
        fun parse(rawJson: String): RemoteConfig {
            // Throws JSONException when rawJson is not a JSON object; this method does not catch
            // it, so callers must.
            val json = JSONObject(rawJson)
            val enablePushBooster = json.optBoolean("enablePushBooster",false)
            val pbFetchInterval = json.optLong("pbFetchInterval",0)
            val pbMaxCampaigns = json.optInt("pbMaxCampaigns",1)
            // optJSONObject yields null both when the key is missing and when it holds a
            // non-object value, so either case leaves the section null.
            val endpointsJson = json.optJSONObject("endpoints")
            val endpoints = endpointsJson?.let {
                EndpointsConfig.parse(it.toString())
            }
            val analyticsJson = json.optJSONObject("analytics")
            val analytics = analyticsJson?.let {
                AnalyticsConfig.parse(it.toString())
            }

            val aiDealJson = json.optJSONObject("aiDeal")
            val aiDeal = aiDealJson?.let {
                AiDealConfig.parse(it.toString())
            }

            val retailMediaNetworkJson = json.optJSONObject("retailMediaNetwork")
            val retailMediaNetwork = retailMediaNetworkJson?.let {
                RmnConfig.parse(it.toString())
            }

            val dataCollectorJson = json.optJSONObject("dataCollector")
            val dataCollector = dataCollectorJson?.let {
                DataCollectorConfig.parse(it.toString())
            }

            return RemoteConfig(
                enablePushBooster,
                pbFetchInterval,
                pbMaxCampaigns,
                endpoints,
                analytics,
                aiDeal,
                retailMediaNetwork,
                dataCollector
            )
        }
    }
}
