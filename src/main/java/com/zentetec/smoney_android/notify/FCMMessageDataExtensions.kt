/*
 * Builds FCMMessageData from push message data, given either as a string map or a Bundle. The
 * screen, target type and v2 URL are read directly, and the nested parameter JSON is parsed into
 * optional fields. Both readers share the key constants and the private parameter parser.
 */
package com.zentetec.smoney_android.notify

import android.os.Bundle
import com.zentetec.smoney.core.model.FCMMessageData
import org.json.JSONObject

const val SCREEN_KEY = "screen"
const val TARGET_TYPE_KEY = "targetType"
const val URL_V2_KEY = "url_v2"
const val PARAMETER_KEY = "parameter"

const val INVNUM_KEY = "invnum"
const val URL_KEY = "url"
const val CUSTOM_EVENT_NAME_KEY = "custom_event_name"
const val CUSTOM_EVENT_KEY_KEY = "custom_event_key"
const val CUSTOM_EVENT_VALUE_KEY = "custom_event_value"

// Returns null when the message data can't be read; an unparsable parameter only leaves its fields empty
fun Map<String, String>.toFCMMessageData() = runCatching {
	val screen = this[SCREEN_KEY]
	val targetType = this[TARGET_TYPE_KEY]
	val urlV2 = this[URL_V2_KEY]
	val jsonParameter = runCatching { JSONObject(this[PARAMETER_KEY]) }.getOrNull()

	FCMMessageData(screen, targetType, urlV2, jsonParameter.toFCMMessageDataParameter())
}.getOrNull()

/**
 * Each field is read in its own runCatching, so a missing key nulls only that field; a null object
 * gives a Parameter with every field null.
 */
private fun JSONObject?.toFCMMessageDataParameter(): FCMMessageData.Parameter {
	val invnum = this?.runCatching { getString(INVNUM_KEY) }?.getOrNull()
	val url = this?.runCatching { getString(URL_KEY) }?.getOrNull()

	val customEventName = this?.runCatching { getString(CUSTOM_EVENT_NAME_KEY) }?.getOrNull()
	val customEventKey = this?.runCatching { getString(CUSTOM_EVENT_KEY_KEY) }?.getOrNull()
	val customEventValue = this?.runCatching { getString(CUSTOM_EVENT_VALUE_KEY) }?.getOrNull()

	return FCMMessageData.Parameter(invnum, url, customEventName, customEventKey, customEventValue)
}

fun Bundle.toFCMMessageData() = runCatching {
	val screen = getString(SCREEN_KEY)
	val targetType = getString(TARGET_TYPE_KEY)
	val urlV2 = getString(URL_V2_KEY)
	// A null string becomes empty text, which JSONObject rejects, so a missing parameter also ends
	// as a null object.
	val jsonParameter = runCatching { JSONObject(this.getString(PARAMETER_KEY) ?: "") }.getOrNull()

	FCMMessageData(screen, targetType, urlV2, jsonParameter.toFCMMessageDataParameter())
}.getOrNull()
