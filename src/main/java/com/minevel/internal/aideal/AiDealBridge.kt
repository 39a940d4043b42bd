/*
 * Exposes a JavaScript interface on a WebView so page scripts can call conversion, emit and page
 * with JSON strings. Each call is parsed and passed to the BridgeListener together with the bound
 * WebView. Replies arrive through socket.io Ack callbacks and go back to the page through
 * dispatchToPage, which builds a dispatch script, base64-encodes it and runs it via loadUrl on the
 * view's thread. Until a bind succeeds, listener calls receive a null WebView and replies are not
 * delivered. unbind only removes the interface from the stored view.
 */
package com.minevel.internal.aideal

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.MinevelUtil
import com.minevel.internal.aideal.model.EventMessage
import com.minevel.internal.common.BaseJsonHelper
import io.socket.client.Ack
import org.json.JSONException
import org.json.JSONObject

internal class AiDealBridge constructor(private val listener: BridgeListener) : BaseJsonHelper() {
  interface BridgeListener {
    @Throws(JSONException::class)
    fun handleConversion(webView: WebView?, attr: String)
    fun handlePage(webView: WebView?, initDataString: String, ack: Ack?)
    fun handleEmit(webView: WebView?, event: String, arg: Any?, ack: Ack?)
  }

  /**
   * Set only by a bind that passes all settings checks; runScript posts replies to this view.
   */
  private var webView: WebView? = null

  @JavascriptInterface
  fun conversion(argString: String?) {
    if (argString == null) {
      Loggers.w("Conversion data is null")
      return
    }

    // Malformed JSON and any exception the listener throws are caught here and only logged.
    try {
      val rootJson = JSONObject(argString)

      val data = rootJson.optString("data")
      // optString gives "" for a missing key, so an absent or empty payload is dropped without a
      // log.
      if (data.isNullOrEmpty()) {
        return
      }

      listener.handleConversion(webView, rootJson.optString("data"))
    } catch (e: Exception) {
      Loggers.w(e, "handle conversion failed")
    }
  }

  @JavascriptInterface
  fun emit(argString: String?) {
    if (argString == null) {
      Loggers.w("Emit data is null")
      return
    }
    // A null result from EventMessage.parse ends the call with no log here.
    val eventMessage = EventMessage.parse(argString) ?: return

    // Only messages that carry an id get an Ack; it takes the first reply argument as a JSONObject
    // (null allowed) and dispatches it back under that id.
    if (eventMessage.id != null) {
      listener.handleEmit(
        webView,
        eventMessage.event,
        eventMessage.arg,
        {
          val res = it[0]
          dispatchToPage(eventMessage.id, res as JSONObject?)
        }
      )
    } else {
      listener.handleEmit(webView, eventMessage.event, eventMessage.arg, null)
    }
  }

  @JavascriptInterface
  fun page(argString: String?) {
    if (argString == null) {
      Loggers.w("Page data is null")
      return
    }

    try {
      val pageData = JSONObject(argString)

      // Both id and data are required; a missing key yields "" and the call returns with a
      // warning.
      val id = pageData.optString("id")
      if (id.isNullOrEmpty()) {
        Loggers.w("Page data id is null or empty")
        return
      }

      val initDataJsonString = pageData.optString("data")
      if (initDataJsonString.isNullOrEmpty()) {
        Loggers.w("Page init data is null")
        return
      }

      // The Ack sends the listener's first reply argument back to the page under the request's id.
      listener.handlePage(webView, pageData.optString("data")) {
        val res = it[0]
        dispatchToPage(pageData.optString("id"), res as JSONObject?)
      }
    } catch (e: Exception) {
      Loggers.w(e, "handle page failed")
    }
  }

  fun unbind() {
    webView?.let {
      Loggers.d("unbind WebView: %s", it)
      it.removeJavascriptInterface(BRIDGE_INTERFACE)
    }
  }

  fun bind(webView: WebView) {
    // All three settings must be on; otherwise nothing is registered and the stored webView stays
    // as it was.
    if (!webView.settings.domStorageEnabled) {
      Loggers.w("DOM storage is not enabled for the WebView")
      return
    }
    if (!webView.settings.javaScriptEnabled) {
      Loggers.w("JavaScript is not enabled for the WebView")
      return
    }
    if (!webView.settings.databaseEnabled) {
      Loggers.w("Database storage is not enabled for the WebView")
      return
    }

    Loggers.d("bind WebView bridge: %s", webView)
    // Clears any interface already registered under this name before adding this instance.
    webView.removeJavascriptInterface(BRIDGE_INTERFACE)
    webView.addJavascriptInterface(this, BRIDGE_INTERFACE)

    this.webView = webView
  }

  private fun dispatchToPage(id: String, res: JSONObject?) {
    // Both values are escaped because they sit inside single-quoted JavaScript literals; a null
    // res becomes the quoted text null.
    val idStr = MinevelUtil.escapeForJavascript(id)
    val resStr = res?.toString()?.let { MinevelUtil.escapeForJavascript(it) }
    runScript("__zc.socket.dispatch('$idStr', '$resStr')")
  }

  private fun runScript(script: String) {
    // The script travels base64-encoded and is decoded in the page with atob, so its characters
    // need no URL escaping; posting runs loadUrl on the view's thread, and nothing runs when no
    // view is bound.
    webView?.post {
      webView?.loadUrl("javascript: eval(atob('${MinevelUtil.encodeToBase64(script)}'))")
    }
  }

  companion object {
    private const val BRIDGE_INTERFACE = "AiDealMobileSDK"
  }
}
