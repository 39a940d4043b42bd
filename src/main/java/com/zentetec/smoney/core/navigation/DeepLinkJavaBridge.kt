/*
 * Exposes a JavaScript-callable method that reads a deepLink field from a JSON string and passes
 * it to the DeepLinkHandler in a new coroutine.
 */
package com.zentetec.smoney.core.navigation

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 桥接DeepLinkHandler到webview
 */
class DeepLinkJavaBridge(
        private val coroutineScope: CoroutineScope,
        private val deepLinkHandler: DeepLinkHandler,
        ) {
    companion object {
        const val TAG = "DeepLinkHandler"
    }

    @JavascriptInterface
    fun handleDeepLink(jsonData: String) {
        // 注意: 这是一个js线程调用的。不是 Main线程
        runCatching {
            // Malformed JSON or a missing deepLink key yields null, so the call is silently
            // dropped.
            val data = JSONObject(jsonData)
            data.getString("deepLink")
        }.getOrNull()?.let { deepLink ->
            coroutineScope.launch {
                deepLinkHandler.handleDeepLink(deepLink)
            }
        }

    }

}
