/*
 * Holds the retail media network settings and converts them to and from JSON.
 */
package com.minevel.aiqua.sdk.remoteconfig

import org.json.JSONObject

data class RmnConfig(
    val marketPlaceId: Int = 0,
    val api: String? = "",
    val event: String? = ""
) {
    fun toJson(): JSONObject =
        JSONObject()
            .put("marketPlaceId", marketPlaceId)
            .put("api", api)
            .put("event", event)
    companion object RmnConfigParser {
        // Returns null when rawJson is null or not valid JSON; missing keys become 0 for
        // marketPlaceId and empty strings for api and event.
        fun parse(rawJson: String?): RmnConfig? =
            rawJson?.let {
                runCatching {
                    val json = JSONObject(it)
                    RmnConfig(
                        marketPlaceId = json.optInt("marketPlaceId"),
                        api = json.optString("api",""),
                        event = json.optString("event",""),
                    )
                }.getOrNull()
            }
    }
}
