/*
 * Lets scripts in a WebView call into Kotlin with JSON strings and forwards them to the two
 * callbacks.
 */
package com.zentetec.smoney.feature.notificationdetail

import android.webkit.JavascriptInterface
import org.json.JSONObject

class NotificationDetailJsObject(
	val onReceiveShareData: (title: String, deepLink: String) -> Unit,
	val onShareActionClick: () -> Unit,
) {
	
	/**
	 * The WebView calls these methods on its own thread, not the main thread.
	 */
	@JavascriptInterface
	fun getNotificationDetailShareData(jsonData: String) {
		// If the JSON is malformed or any of the four keys is missing, the error is swallowed and
		// no callback runs.
		runCatching {
			JSONObject(jsonData).run {
				NotificationDetailShareData(
					noteId = getString("note_id"),
					title = getString("title"),
					deepLink = getString("deepLink"),
					fallbackUrl = getString("fallbackUrl"),
				)
			}
		}.onSuccess {
			onReceiveShareData(it.title, it.deepLink)
		}
	}
	
	@JavascriptInterface
	fun onNotificationSharedActionClick(jsonData: String) {
		// WebView에서 전달된 JSON 데이터는 파싱하지 않음
		onShareActionClick()
	}
	
	companion object {
		const val SHARING_TYPE = "sharing"
	}
}
