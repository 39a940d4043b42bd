/*
 * Holds the list of product-details ads and converts it to and from a JSON object with one "ads"
 * array. Each ad's own conversion is handed to ProductDetailsAd.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONObject

data class ProductDetailsAdsPlacement (
        val ads: List<ProductDetailsAd> = listOf(),
) {
    internal fun toJson(): JSONObject {
        val json = JSONObject()
        val jsonArrayOfAds = JSONArray()
        ads.forEach { jsonArrayOfAds.put(it.toJson()) }
        return json.put("ads", jsonArrayOfAds)
    }

    companion object {
        /**
         * A null object gives null. A missing "ads" key gives a placement with an empty list.
         */
        internal fun fromJson(json: JSONObject?): ProductDetailsAdsPlacement? {
            return json?.let {
                val jsonArray = json.optJSONArray("ads") ?: JSONArray()
                var jsonObject: JSONObject?
                val ads = mutableListOf<ProductDetailsAd>()
                for (i in 0 until jsonArray.length()) {
                    jsonObject = jsonArray.optJSONObject(i)
                    // Array entries that are not objects, or that ProductDetailsAd.fromJson turns
                    // into null, are skipped, so the list can be shorter than the array.
                    ProductDetailsAd.fromJson(jsonObject)?.let { ads.add(it) }
                }
                ProductDetailsAdsPlacement(ads)
            }
        }
    }
}
