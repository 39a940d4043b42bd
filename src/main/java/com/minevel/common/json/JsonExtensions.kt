/*
 * Helpers that read a JSONObject or JSONArray while holding its monitor, copying the results into
 * new lists or maps owned by the caller.
 */
package com.minevel.common.json

import org.json.JSONArray
import org.json.JSONObject

internal fun JSONObject.getJsonObjectList(name: String): List<JSONObject> {
    val vals = mutableListOf<JSONObject>()
    synchronized(this) {
        // A missing field, or one that is not an array, yields an empty list.
        val arr = optJSONArray(name) ?: return vals
        for (i in 0 until arr.length()) {
            vals.add(arr.getJSONObject(i))
        }
        return vals
    }
}

internal fun JSONObject.optString(name: String, fallback: String) : String {
    synchronized(this) {
        val value = opt(name)
        // Values of any other type, numbers included, give the fallback rather than being
        // converted.
        return if (value is String) value
        else fallback
    }
}

internal fun JSONObject.toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    synchronized(this) {
        keys().forEach {
            map[it] = get(it)
        }
        return map
    }
}

internal fun JSONArray.toLongList(): List<Long> {
    val list = mutableListOf<Long>()
    synchronized(this) {
        for (i in 0 until length()) {
            // Each element must already be a Long; the cast does not convert other numbers.
            list.add(get(i) as Long)
        }
        return list
    }
}
