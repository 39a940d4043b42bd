/*
 * Connects a page in a WebView to native recommendation requests through a promise bridge.
 * registerInterface exposes a RecommendationJsInterface under the name MinevelSdk, and
 * injectScript installs the shim as window.qg and window.minevel on top of it. A page call of
 * qg('getRecommendationByScenario', options, callback) makes a promise keyed by an id, stores its
 * resolve and reject in MinevelSdk.promises and calls the native method with that id. The native
 * side asks QG for recommendations and settles the promise by evaluating MinevelSdk.resolve or
 * MinevelSdk.reject with the same id, which also removes the promise from the table.
 */
package com.minevel.aiqua.sdk.inapp

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.syleza.sdk.CompletionHandler
import com.syleza.sdk.QG
import java.lang.ref.WeakReference
import org.json.JSONObject

object WebViewBridge {

    // JS shim exposing window.qg / window.minevel and a promise bridge to the native MinevelSdk interface
    private val injectedScript = "if (!window.qg) {\n    var self = MinevelSdk;\n    \n    var minevelSdk = function() {\n        if (!arguments || arguments.length == 0) {\n            console.log('qg is called but invalid');\n            return;\n        }\n\n        var method = arguments[0];\n        console.log('qg is called:', method, arguments.length);\n        if (method == 'getRecommendationByScenario') {\n            if (arguments.length >= 3) {\n                var options = JSON.stringify(arguments[1]);\n                var callback = arguments[2];\n                var {promiseId, promise} = self.newPromise()\n                promise.then(result => {\n                    var recItems = result[0];\n                    var recId = result[1];\n                    var scenarioId = result[2];\n                    var modelId = result[3];\n\n                    var items = JSON.parse(decodeURIComponent(escape(atob(recItems)))).map(item => {\n                        if (item.url.indexOf('?') !== -1) {\n                            item.url += '&';\n                        } else {\n                            item.url += '?';\n                        }\n                        item.url += 'MinevelSdkRecId=' + encodeURI(recId);\n                        item.url += '&MinevelSdkScenarioId=' + encodeURI(scenarioId);\n                        item.url += '&MinevelSdkModelId=' + encodeURI(modelId);\n                        item.url += '&MinevelSdkProductId=' + encodeURI(item.productId);\n                        return item;\n                    });\n                    callback(null, items);\n                }).catch(error => {\n                    callback(error, null);\n                })\n\n                self.getRecommendationByScenario(promiseId, options);\n            }\n        }\n    }\n    \n    window.qg = minevelSdk;\n    window.minevel = minevelSdk;\n\n    self.promises = {};\n\n    self.newPromise = function() {\n        const promiseId = performance.now().toString();\n        console.log('promise id:', promiseId);\n        const promise = new Promise((resolve, reject) => {\n            self.promises[promiseId] = {resolve: resolve, reject: reject};\n        });\n        return {promiseId: promiseId, promise: promise};\n    }\n    \n    self.takePromise = function(promiseId) {\n        const promise = self.promises[promiseId];\n        delete self.promises[promiseId];\n        return promise;\n    }\n    \n    self.resolve = function(promiseId, result) {\n        console.log('resolve:', promiseId, result)\n        var promise = self.takePromise(promiseId);\n        if (promise) {\n            promise.resolve(result);\n        }\n    }\n\n    self.reject = function(promiseId, error) {\n        console.log('reject:', promiseId, error)\n        var promise = self.takePromise(promiseId);\n        if (promise) {\n            promise.reject(error);\n        }\n    }\n}"

    /**
     * The shim reads the MinevelSdk global at top level, so the interface must already be visible
     * to the page. The window.qg guard turns repeat injection into a no-op and keeps the existing
     * promise table.
     */
    fun injectScript(webView: WebView) {
        // Goes through evaluateScript, so it may be called from any thread.
        evaluateScript(webView, injectedScript)
    }

    fun registerInterface(webView: WebView) {
        // The name "MinevelSdk" must match the global the shim binds as self and the target of
        // every resolve and reject script built below.
        webView.addJavascriptInterface(RecommendationJsInterface(webView), "MinevelSdk")
    }

    private fun evaluateScript(webView: WebView, script: String) {
        // evaluateJavascript must run on the UI thread, while JavascriptInterface methods are
        // called on a WebView background thread, so every script is posted to the main thread.
        MinevelUtil.runOnMainThread {
            // The null callback discards the script's return value.
            webView.evaluateJavascript(script, null)
        }
    }

    /**
     * Each instance serves the single WebView it was registered on.
     */
    class RecommendationJsInterface(webView: WebView) {

        /**
         * Held weakly so the bridge does not keep the WebView alive. Once it is collected, calls
         * return without evaluating any script.
         */
        private val webViewRef = WeakReference(webView)

        private fun deliverRecommendations(webView: WebView, promiseId: String, result: JSONObject?) {
            // A null result leaves items null, so it takes the reject path below.
            val items = result?.optJSONArray("items")
            val recId = result?.optString("recId")
            val scenarioId = result?.optString("scenarioId")
            val modelId = result?.optString("modelId")
            MinevelLogger.d("recommendations: %s, %s, %s, %s", recId, scenarioId, modelId, result)

            if (items == null) {
                // The backtick string is a JavaScript template literal. Only the promise id is
                // quoted from native data.
                evaluateScript(webView, "MinevelSdk.reject(${JSONObject.quote(promiseId)}, `Error getting recommendations`);")
                return
            }

            val itemsString = items.toString()
            // The items JSON travels as a Base64 string. The shim reverses it with atob, escape
            // and decodeURIComponent before JSON.parse.
            val base64 = MinevelUtil.encodeToBase64(itemsString)

            // The array order (items, recId, scenarioId, modelId) must match result[0] to
            // result[3] in the shim, which appends the three ids and each item's productId as
            // MinevelSdk query parameters to each item url. optString gives an empty string for a
            // missing key, and JSONObject.quote escapes every value into a JavaScript string
            // literal.
            val resolve = "MinevelSdk.resolve(${JSONObject.quote(promiseId)}, [${JSONObject.quote(base64)}, ${JSONObject.quote("$recId")}, ${JSONObject.quote("$scenarioId")}, ${JSONObject.quote("$modelId")}]);"

            evaluateScript(webView, resolve)
        }

        /**
         * Callable from page JavaScript as MinevelSdk.getRecommendationByScenario; the shim passes
         * JSON.stringify of the page's options object.
         */
        @JavascriptInterface
        fun getRecommendationByScenario(promiseId: String, optionsStr: String?) {
            MinevelLogger.d("getRecommendationByScenario: %s, %s", promiseId, optionsStr)

            // If the WebView is gone, no script is evaluated for this promise id.
            val webView = webViewRef.get() ?: return

            // Options that are absent or not a JSON object both end in the 'No options' rejection.
            val options = if (optionsStr != null) {
                runCatching {
                    JSONObject(optionsStr)
                }.onFailure {
                    MinevelLogger.d(it, "parse options failed")
                }.getOrNull()
            } else {
                null
            }

            if (options == null) {
                evaluateScript(webView, "MinevelSdk.reject(${JSONObject.quote(promiseId)}, 'No options')")
                return
            }

            try {
                val context = webView.context
                val qg = QG.getInstance(context)
                qg.getRecommendationWithScenarioId(
                    options.optString("scenarioId"),
                    options,
                    CompletionHandler { result ->
                        deliverRecommendations(webView, promiseId, result)
                    }
                )
            } catch (e: Throwable) {
                MinevelLogger.d(e, "failed to get recommendation")
                // A null exception message is sent as the string "null"; quote makes the message a
                // valid JavaScript literal.
                evaluateScript(webView, "MinevelSdk.reject(${JSONObject.quote(promiseId)}, ${JSONObject.quote("${e.message}")})")
            }
        }

    }
}
