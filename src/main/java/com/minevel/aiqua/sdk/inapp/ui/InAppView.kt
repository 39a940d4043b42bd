/*
 * Shows an HTML campaign either as a collapsed badge or as an expanded web view over a dimming or
 * clear overlay, with an optional close button. When the page finishes loading, a viewport tag and
 * a document-wide click handler are injected. Clicks then reach JsBridge, which posts them to the
 * UI thread to collapse the view, log events, or close the campaign for now or for good. expanded
 * is the one state flag: toggleExpanded flips it and then picks the animated or instant switch,
 * and both switches choose their direction from the web view's visibility.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.aiqua.sdk.action.ActionCallback
import com.minevel.aiqua.sdk.action.ActionError
import com.minevel.aiqua.sdk.inapp.InAppEvents
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger.Loggers
import com.syleza.qg.R
import org.json.JSONException

@SuppressLint("ViewConstructor")
class InAppView @Throws(InAppException::class) constructor(
        context: Context,
        private val campaign: Campaign,
        private val listener: ActionListener,
        private val triggeredByCondition: Boolean
) : RelativeLayout(context) {

    /**
     * Receives the campaign's lifecycle: readiness after the page loads, errors and closes
     * forwarded from the badge, and closes or permanent closes from the page.
     */
    interface ActionListener {
        fun onReady()
        fun onError(t: Throwable)
        fun onClosed(error: ActionError? = null, errorProperties: Map<String, Any>? = null)
        fun onClosePermanent()
    }

    /**
     * Starts from the campaign's flag, but onPageReady clears it and toggles it back so an
     * initially expanded campaign really shows its web view.
     */
    var expanded = campaign.expanded
        private set

    /**
     * Badge callbacks are forwarded to the listener, except onClose, which expands the web view
     * with animation.
     */
    val badge: BadgeContainer = BadgeContainer(context, campaign, object : ActionCallback {
        override fun onReady() {
            listener.onReady()
        }

        override fun onClose() {
            toggleExpanded(true)
        }

        override fun onError(t: Throwable) {
            listener.onError(t)
        }

        override fun onClosed(error: ActionError?, errorProperties: Map<String, Any>?) {
            listener.onClosed(error, errorProperties)
        }
    }, false)
    private val overlay: View
    private val webView: WebView
    private val closeButton: CloseButton

    private var destroyed = false

    val topMargin
        get() = badge.topMargin

    init {
        id = R.id.inapp_html
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        //creating overlay
        overlay = View(context)
        overlay.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Taps on the overlay collapse the view only while it is expanded; while collapsed the tap
        // is just logged.
        overlay.setOnClickListener {
            if (expanded) {
                Loggers.d("close (overlay clicked)")
                toggleExpanded(true)
            } else {
                Loggers.d("close (overlay clicked) but collapsed")
            }
        }
        clipToPadding = false
        if (campaign.hasOverlay()) {
            overlay.setBackgroundColor(Color.BLACK)
            // An alpha of 128 out of 255 gives a half-transparent black scrim.
            overlay.background.alpha = 128
        } else {
            overlay.setBackgroundColor(Color.TRANSPARENT)
        }

        //creating webview
        webView = WebView(context)
        webView.id = R.id.inapp_custom
        webView.isLongClickable = true
        // Returning true consumes every long press, so the web view's default long-press handling
        // never starts.
        webView.setOnLongClickListener { true }
        webView.setBackgroundColor(Color.TRANSPARENT)
        val p = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val webViewMargin = context.resources.getDimension(R.dimen.web_view_margin).toInt()
        p.setMargins(webViewMargin, webViewMargin, webViewMargin, webViewMargin)
        p.addRule(CENTER_IN_PARENT)
        webView.layoutParams = p
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        AiquaSdk.getInstance(context).registerWebView(webView)
        // Exposes JsBridge to page scripts under the name that the injected click handler calls.
        webView.addJavascriptInterface(JsBridge(), "aiqMobileSdk")
        webView.loadDataWithBaseURL("https://google.com", campaign.htmlContent, "text/html", "UTF-8", "")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebClient(webView, this)

        //creating dismiss button
        closeButton = CloseButton(context)
        closeButton.id = R.id.inapp_dismiss_button
        closeButton.setDrawable(false)
        closeButton.setOnClickListener {
            if (expanded) {
                Loggers.d("close (close button clicked)")
                toggleExpanded(true)
            } else {
                Loggers.d("close (close button clicked) but collapsed")
            }
        }
        val dismissButtonSize = Dimensions(context).closeButtonSize.toInt()
        val dismissButtonParams = LayoutParams(dismissButtonSize, dismissButtonSize)
        // Pins the close button to the web view's top-end corner, inset by the creative margin at
        // the top and the end.
        dismissButtonParams.addRule(ALIGN_TOP, webView.id)
        dismissButtonParams.addRule(ALIGN_END, webView.id)
        val dismissCloseMargin = context.resources.getDimension(R.dimen.creative_close_button_margin).toInt()
        dismissButtonParams.setMargins(0, dismissCloseMargin, dismissCloseMargin, 0)
        closeButton.layoutParams = dismissButtonParams

        addView(overlay)
        addView(webView)
        addView(closeButton)
        addView(badge, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Everything starts hidden until the page finishes loading and onPageReady runs.
        closeButton.visibility = GONE
        overlay.visibility = GONE
        webView.visibility = GONE
        badge.visibility = GONE
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
    }

    companion object

    /**
     * The destroyed flag turns repeat calls into no-ops; a failure while destroying the web view
     * is only logged.
     */
    fun destroy() {
        if (!destroyed) {
            destroyed = true
            try {
                webView.destroy()
                Loggers.d("destroy")
            } catch (t: Throwable) {
                Loggers.d(t, "destroy failed")
            }
        }
    }

    private class WebClient(val webView: WebView, val inAppView: InAppView) : WebViewClient() {
        /**
         * Runs after the HTML loads. It injects a viewport tag that fixes the scale at 0.95 and
         * turns off user scaling. It then adds a click handler that cancels the default action of
         * every click and passes the clicked element's deep link, event name, close and
         * permanent-close attributes to the bridge, with empty strings and false when they are
         * absent. Only the clicked element itself is read, not its ancestors.
         */
        override fun onPageFinished(view: WebView, url: String) {
            webView.loadUrl("javascript:var meta = document.createElement('meta');meta.setAttribute('name', 'viewport');meta.setAttribute('content', 'width=device-width, initial-scale=0.95, maximum-scale=0.95, user-scalable=no');document.getElementsByTagName('head')[0].appendChild(meta);")
            webView.loadUrl(
                    "javascript:" +
                            "document.addEventListener('click',function(e) {" +
                            "e.preventDefault();" +
                            "var target = e.target || e.srcElement;" +
                            "var dl = \"\";" +
                            "if (target.hasAttribute(\"aiq-deeplink\")) {" +
                            "dl = target.getAttribute('aiq-deeplink');" +
                            "}" +
                            "var close = target.hasAttribute(\"aiq-close\");" +
                            "var closePermanent = target.hasAttribute('aiq-close-kill');" +
                            "var eventName = \"\";" +
                            "if (target.hasAttribute(\"aiq-event-name\")) {" +
                            "eventName = target.getAttribute(\"aiq-event-name\");" +
                            "}" +
                            "aiqMobileSdk.sendData(dl, eventName, close, closePermanent);" +
                            "},false);" +
                            ""
            )
            // The badge is shown, or the view expanded, before the listener hears that it is
            // ready.
            inAppView.onPageReady()
            inAppView.listener.onReady()
        }
    }

    /**
     * Sets expanded to false first because toggleExpanded flips it. The flip back to true then
     * shows the web view, animated only when the campaign was triggered by a condition.
     */
    private fun onPageReady() {
        badge.visibility = View.VISIBLE
        if (expanded) {
            expanded = false
            toggleExpanded(triggeredByCondition)
        }
    }

    inner class JsBridge {
        /**
         * @param deepLink    the native deeplink
         * @param eventName   the event name for the inApp campaign
         * @param collapse    the signal to collapse the inApp campaign
         * @param closePermanent     the signal to kill the inApp campaign
         */
        @Suppress("unused")
        @JavascriptInterface
        fun sendData(deepLink: String, eventName: String, collapse: Boolean, closePermanent: Boolean) {
            // JavascriptInterface methods are not called on the UI thread, so the work is posted
            // to this view.
            post { handleAction(collapse, deepLink, closePermanent, eventName) }
        }

        /**
         * Ignored while collapsed. Steps run in this order: collapse on any close signal or deep
         * link; log the named event; report a close for a deep link on a killable, not-yet-killed
         * campaign, or for a permanent close; mark the campaign killed and report it; then store
         * the deep link and report the display. A JSONException skips the remaining steps and is
         * logged.
         */
        private fun handleAction(
                collapse: Boolean,
                deepLink: String,
                closePermanent: Boolean,
                eventName: String
        ) {
            if (expanded) {
                try {
                    if (collapse || deepLink.isNotEmpty() || closePermanent) {
                        toggleExpanded(true)
                    }
                    if (eventName.isNotEmpty()) {
                        InAppEvents.logEvent(context, eventName, campaign.id)
                    }
                    if ((deepLink.isNotEmpty() && campaign.isKillable && !campaign.isKilled) || closePermanent) {
                        listener.onClosed()
                    }
                    if (closePermanent) {
                        campaign.isKilled = true
                        listener.onClosePermanent()
                    }
                    campaign.setDeepLink(deepLink)
                    InAppEvents.onCampaignDisplayed(context, campaign)
                } catch (e: JSONException) {
                    Loggers.e(e, "Send custom inApp data exception")
                }
            } else {
                Loggers.d("action button clicked but collapsed")
            }
        }
    }

    /**
     * Flips the flag before switching, so the flag already names the target state.
     */
    private fun toggleExpanded(animated: Boolean) {
        expanded = !expanded
        if (animated) {
            toggle()
        } else {
            switchWithoutAnimation()
        }
    }

    /**
     * Chooses the instant switch from the web view's current visibility; a web view that is
     * INVISIBLE is left unchanged.
     */
    private fun switchWithoutAnimation() {
        if (webView.visibility == VISIBLE) {
            webView.visibility = GONE
            overlay.visibility = GONE
            badge.visibility = VISIBLE
        } else if (webView.visibility == GONE) {
            badge.visibility = GONE
            overlay.visibility = VISIBLE
            webView.visibility = VISIBLE
            if (campaign.hasCloseButton()) {
                closeButton.visibility = VISIBLE
            }
        }
    }

    /**
     * Logs close or open. After collapsing, a killable campaign that is already marked killed is
     * also reported closed.
     */
    private fun toggle() {
        if (webView.visibility == VISIBLE) {
            InAppEvents.logToggled(context, campaign.id, "close")
            collapse()
            if (campaign.isKillable && campaign.isKilled) {
                listener.onClosed()
            }
        } else if (webView.visibility == GONE) {
            InAppEvents.logToggled(context, campaign.id, "open")
            expand()
        }
    }

    /**
     * Fades the web view out over 250 ms. The close button hides at once and the overlay fades
     * over 300 ms. Only when the fade ends do the web view and overlay become GONE and the badge
     * reappear.
     */
    private fun collapse() {
        webView.alpha = 1f
        webView.animate().apply {
            alpha(0f)
            duration = 250
            interpolator = DecelerateInterpolator(1f)
            withStartAction {
                closeButton.visibility = GONE
                overlay.animate().apply {
                    duration = 300
                    alpha(0f)
                }.start()
            }
            withEndAction {
                webView.visibility = GONE
                overlay.visibility = GONE
                badge.visibility = VISIBLE
            }
        }.start()
    }

    /**
     * Makes the overlay and web view visible at alpha 0 so they fade in from transparent. The
     * badge hides as the 250 ms fade begins, and the close button fades in only for campaigns that
     * have one.
     */
    private fun expand() {
        overlay.visibility = VISIBLE
        overlay.alpha = 0f
        webView.visibility = VISIBLE
        webView.alpha = 0f
        webView.animate().apply {
            alpha(1f)
            duration = 250
            interpolator = DecelerateInterpolator(1f)
            withStartAction {
                badge.visibility = GONE
                overlay.animate().apply {
                    duration = 250
                    alpha(1f)
                }.start()
                if (campaign.hasCloseButton()) {
                    closeButton.alpha = 0f
                    closeButton.visibility = VISIBLE
                    closeButton.animate().apply {
                        duration = 250
                        alphaBy(1f)
                    }
                }
            }
        }.start()
    }
}
