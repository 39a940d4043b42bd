/*
 * Holds a redirect's type and URL and converts them to and from JSON.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONObject

data class Redirect(
        val type: String? = "",
        val url: String? = ""
) {

    internal fun toJson(): JSONObject =
            JSONObject()
                    .put("type", type)
                    .put("url", url)

    companion object {
        // Only a null object gives null. optString turns missing keys into empty strings, so the
        // fields come back non-null.
        internal fun fromJson(json: JSONObject?): Redirect? {
            return json?.let {
                Redirect(
                        type = json.optString("type"),
                        url = json.optString("url")
                )
            }
        }
    }
}
