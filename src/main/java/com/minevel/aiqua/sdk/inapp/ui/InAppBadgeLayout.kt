/*
 * Hosts an in-app campaign as three stacked children: a collapsed badge, a dimmed or transparent
 * overlay, and a WebView that renders the expanded creative from a bundled HTML page. When that
 * page finishes loading, the creative is injected as Base64 JSON through setUpCreative, and the
 * page calls back into JsBridge, which scripts reach as "Android". All three children start GONE
 * until onPageLoaded shows the badge. The expanded flag records the intended state, and
 * toggleExpanded flips it, then either animates or switches visibility at once. Bridge callbacks
 * that touch views are posted to the UI thread, and destroy releases the WebView once.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.SdkHelper
import com.minevel.aiqua.sdk.action.ActionCallback
import com.minevel.aiqua.sdk.action.ActionError
import com.minevel.aiqua.sdk.inapp.InAppEvents
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.internal.util.ImageCache
import org.json.JSONException

@SuppressLint("ViewConstructor")
class InAppBadgeLayout @Throws(InAppException::class) constructor(
    context: Context,
    private val campaign: Campaign,
    private val actionListener: ActionCallback,
    private val triggeredByCondition: Boolean
) : RelativeLayout(context) {

    /**
     * Success, error and failure from the badge are forwarded to actionListener, but its close
     * runs the animated toggle, which opens the web view while the web view is hidden.
     */
    val badge: BadgeContainer = BadgeContainer(context, campaign, object : ActionCallback {
        override fun onSuccess() {
            actionListener.onSuccess()
        }

        override fun onError(th: Throwable) {
            actionListener.onError(th)
        }

        override fun onFailure(error: ActionError, errorProperties: Map<String, Any?>) {
            actionListener.onFailure(error)
        }

        override fun onClose() {
            toggleExpanded(true)
        }

    }, false)

    private val overlayView: View = View(context)
    private val webView: WebView
    /**
     * Holds the campaign's expand-on-load request until showBadge acts on it.
     */
    var expanded: Boolean = campaign.isExpandedOnLoad
        private set

    private var destroyed = false

    val topMargin
        get() = badge.topMargin

    companion object {}

    init {
        // dimmed overlay
        if (campaign.hasDimmedOverlay()) {
            overlayView.setBackgroundColor(Color.BLACK)
            // 128 of 255 makes the black overlay about half opaque.
            overlayView.background.alpha = 128
        } else {
            overlayView.setBackgroundColor(Color.TRANSPARENT)
        }

        // webview
        val persistent = campaign.isPersistent
        webView = WebView(context).apply {
            // The bridge name "Android" must match the name the injected script uses for
            // onSetupCreativeFailed.
            this.settings.javaScriptEnabled = true
            this.settings.allowFileAccess = true
            this.addJavascriptInterface(JsBridge(), "Android")
            this.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    campaign.creative?.let { creative ->
                        val json = creative.toJsonObject().toString()
                        // Base64 keeps quotes in the JSON from ending the string literal in the
                        // injected script, and persistent is written as a bare true or false.
                        val encoded = MinevelUtil.encodeToBase64(json)
                        // Exceptions thrown by setUpCreative are caught in the page and reported
                        // through onSetupCreativeFailed.
                        view?.loadUrl(
                            """javascript:
                        try {
                            setUpCreative("$encoded", $persistent, "android");
                        } catch (e) {
                            Android.onSetupCreativeFailed(e.name, e.message);
                        }
                    """.trimIndent()
                        )
                    }
                }

            }

            webChromeClient = ConsoleWebChromeClient()
            loadUrl("file:///android_asset/" + when (campaign.creative?.layout?.size) {
                "large" -> "layout_large"
                "small" -> "layout_small"
                else -> "layout_medium"
            } + ".html")
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Add order sets the stacking: the badge is at the bottom, the overlay above it, and the
        // web view on top.
        addView(badge, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(overlayView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Everything stays hidden until the page calls onPageLoaded.
        badge.visibility = GONE
        overlayView.visibility = GONE
        webView.visibility = GONE


        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
    }

    /**
     * When the campaign starts expanded, the flag is cleared first so that toggleExpanded sets it
     * back to true and opens the web view. The opening is animated only when the campaign was
     * triggered by a condition.
     */
    private fun showBadge() {
        badge.visibility = VISIBLE
        if (expanded) {
            expanded = false
            toggleExpanded(triggeredByCondition)
        }
    }

    /**
     * Switches state without animation by checking the web view's current visibility rather than
     * the flag. A web view that is INVISIBLE matches neither branch and leaves everything as it
     * is.
     */
    private fun syncVisibility() {
        if (webView.getVisibility() == VISIBLE) {
            badge.visibility = VISIBLE
            overlayView.visibility = GONE
            webView.visibility = GONE
        } else if (webView.visibility == GONE) {
            badge.visibility = GONE
            overlayView.visibility = VISIBLE
            webView.visibility = VISIBLE
        }
    }

    private fun expand() {
        badge.visibility = GONE

        overlayView.visibility = VISIBLE
        // Both alphas start at zero so that the 250 ms fades begin from transparent. The overlay's
        // fade is started from the web view animation's start action.
        overlayView.alpha = 0.0f

        webView.visibility = VISIBLE
        webView.alpha = 0.0f

        webView.animate().withStartAction {
            overlayView.animate().apply {
                setDuration(250L)
                alpha(1.0f)
                start()
            }
        }.alpha(1.0f).setDuration(250).setInterpolator(DecelerateInterpolator(1.0f)).start()
    }

    /**
     * The web view and overlay stay visible while they fade out. The end action of the 250 ms web
     * view fade then hides both and brings back the badge.
     */
    private fun collapse() {
        badge.visibility = GONE

        overlayView.visibility = VISIBLE

        webView.visibility = VISIBLE
        webView.alpha = 1.0f
        webView.animate().alpha(0f).setDuration(250).setInterpolator(
            AccelerateInterpolator(1.0f)
        ).withStartAction {
            overlayView.animate().apply {
                setDuration(300L)
                alpha(0f)
                start()
            }
        }.withEndAction {
            badge.visibility = VISIBLE
            overlayView.visibility = GONE
            webView.visibility = GONE
        }.start()

    }

    /**
     * The flag is flipped before any view work, but toggle and syncVisibility decide the direction
     * from the web view's visibility.
     */
    private fun toggleExpanded(animated: Boolean) {
        expanded = !expanded
        if (animated) {
            toggle()
        } else {
            syncVisibility()
        }
    }

    /**
     * Logs "close" or "open" for the campaign. A close also reports onFailure when the campaign is
     * set to close on action.
     */
    private fun toggle() {
        if (webView.visibility == VISIBLE) {
            InAppEvents.logToggled(context, campaign.id, "close")
            collapse()
            if (campaign.isCloseOnAction) {
                actionListener.onFailure()
            }
        } else if (webView.visibility == GONE) {
            InAppEvents.logToggled(context, campaign.id, "open")
            expand()
        }
    }

    fun destroy() {
        // The destroyed flag makes repeated calls do nothing, and any exception from
        // WebView.destroy is only logged.
        if (!destroyed) {
            destroyed = true
            try {
                webView.destroy()
                MinevelLogger.Loggers.d("destroy")
            } catch (th: Throwable) {
                MinevelLogger.Loggers.d(th, "destroy failed")
            }
        }
    }

    private class ConsoleWebChromeClient : WebChromeClient() {
        /**
         * Routes page console output to the debug log.
         */
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            MinevelLogger.Loggers.d("[Console] %s: %d, %s", message, lineNumber, sourceID)
        }
    }

    /**
     * Methods called from page scripts run off the UI thread, so the ones that change views wrap
     * their work in post.
     */
    inner class JsBridge {

        @JavascriptInterface
        fun onPageLoaded() {
            post { showBadge() }
        }

        @JavascriptInterface
        fun onClose() {
            post {
                // The close is ignored while collapsed, because a toggle in that state would open
                // the web view instead.
                if (expanded) {
                    MinevelLogger.Loggers.d("onClose")
                    toggleExpanded(true)
                } else {
                    MinevelLogger.Loggers.d("onClose but collapsed")
                }
            }
        }

        @JavascriptInterface
        fun getImageUrl(url: String?): String? {
            if (url == null) {
                return null
            }
            return try {
                val imagePath = ImageCache.getFile(context, url)
                if (imagePath?.exists() == true) {
                    MinevelLogger.Loggers.d("getImageUrl (cached): %s -> %s", url, imagePath)
                    Uri.fromFile(imagePath).toString()
                } else if (imagePath != null && SdkHelper.downloadBytes(url).let { data ->
                        if (data.isNotEmpty()) {
                            imagePath.parentFile?.mkdirs()
                            imagePath.writeBytes(data)
                        }
                        imagePath.exists()
                    }) {
                    MinevelLogger.Loggers.d("getImageUrl (downloaded): %s -> %s", url, imagePath)
                    Uri.fromFile(imagePath).toString()
                } else {
                    MinevelLogger.Loggers.d("getImageUrl (invalid): %s", url)
                    null
                }
            } catch (th: Throwable) {
                MinevelLogger.Loggers.d(th, "getImageUrl failed: %s", url)
                null
            }
        }

        @JavascriptInterface
        fun onActionButtonClicked(index: Int) {
            post {
                // Clicks that arrive while collapsed are only logged.
                if (expanded) {
                    val creative = campaign.creative
                    val actions = creative?.layout?.actions?.list
                    if (actions == null) {
                        MinevelLogger.Loggers.d("action button clicked but no actions")
                        return@post
                    }
                    MinevelLogger.Loggers.d("action button clicked: %s", actions[index])
                    val url = actions[index].url
                    val label = actions[index].label
                    // With a non-empty URL, the payload becomes a Bundle, or null on
                    // JSONException. The action is then recorded, the click is logged and the URL
                    // is triggered. An empty URL just collapses.
                    if (url.isNotEmpty()) {
                        val bundle: Bundle? = campaign.creative?.payload?.let { map ->
                            try {
                                SdkHelper.toBundle(map)
                            } catch (e: JSONException) {
                                MinevelLogger.Loggers.e(e, "Failed to convert qgPayload to bundle")
                                null
                            }
                        }
                        SdkHelper.onCampaignAction(context, campaign.id)
                        // The logged position is 1-based, so the button at index 0 is logged as 1.
                        InAppEvents.logClicked(context, campaign.id, index + 1, label)
                        SdkHelper.triggerAction(context, url, bundle)
                        // With collapse-on-action and no close-on-action, onFailure is reported
                        // here after collapsing. With close-on-action, the path falls through to
                        // toggleExpanded, and toggle reports onFailure.
                        if (campaign.isCollapseOnAction && !campaign.isCloseOnAction) {
                            toggleExpanded(true)
                            actionListener.onFailure()
                            return@post
                        }
                    }
                    toggleExpanded(true)
                } else {
                    MinevelLogger.Loggers.d("action button clicked but collapsed")
                }
            }
        }

        @JavascriptInterface
        fun onSetupCreativeCompleted() {
            MinevelLogger.Loggers.d("setup creative completed: %d", campaign.id)
            // Not posted, so onSuccess is called on the bridge thread.
            actionListener.onSuccess()
        }

        @JavascriptInterface
        fun onSetupCreativeFailed(name: String?, message: String?) {
            MinevelLogger.Loggers.d(
                "setup creative failed: %d, %s, %s", campaign.id, name, message
            )
            val error = ActionError.fromMessage(message)
            // When fromMessage yields no error, the failure is reported as
            // SETUP_CAMPAIGN_EXCEPTION with "name: message" under the key "msg".
            if (error == null) {
                actionListener.onFailure(
                    ActionError.SETUP_CAMPAIGN_EXCEPTION,
                    mutableMapOf("msg" to "$name: $message")
                )
            } else {
                actionListener.onFailure(error)
            }
        }
    }
}
