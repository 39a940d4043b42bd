/*
 * Shows a campaign's message payload in a CreativeStudioWebView that is held by a companion-level
 * weak reference, so one instance can move between layouts when canReuse accepts the same URL and
 * payload. The web view is built on an application-context MutableContextWrapper whose base
 * context is switched to each new layout's context. Overlay campaigns get a dimmed view that
 * absorbs clicks, placed beneath the web view, along with back-key handling. Web view events
 * arrive through webViewListener, which ignores any view that is no longer the cached one. On
 * Android R and above, while the layout is attached, root window insets shrink the web view so it
 * sits above the keyboard.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.minevel.aiqua.sdk.h.ActionCallback
import com.minevel.aiqua.sdk.h.ActionError
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger
import java.lang.ref.WeakReference
import kotlin.math.abs

internal class CreativeStudioLayout(
    context: Context,
    private val creativeStudioHost: String,
    private val inAppContent: Campaign,
    private val actionListener: ActionCallback?,
) : FrameLayout(context) {

    companion object {
        /**
         * Shared by every instance of this layout; it is cleared on onExit for the cached view and
         * in destroyWebView, and the next layout then creates a new view.
         */
        private var cachedWebView: WeakReference<CreativeStudioWebView>? = null
    }

    /**
     * Non-null only for overlay campaigns; its visibility follows the web view's.
     */
    private var overlayView: View? = null
    /**
     * A full-screen view supplied by WebChromeClient together with its callback; both are cleared
     * on hide or detach.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private val webViewListener = object : CreativeStudioWebView.Callback {
        override fun onExit(
            view: CreativeStudioWebView,
            error: ActionError?,
            errorProperties: Map<String, Any>?,
        ) {
            MinevelLogger.d("onExit: %s, %s, %s", view, error, errorProperties)
            (view.parent as? ViewGroup)?.removeView(view)
            if (view == cachedWebView?.get()) {
                cachedWebView = null
                actionListener?.onFailure(error, errorProperties)
            }
        }

        override fun onHideCustomView(view: CreativeStudioWebView) {
            // Custom-view events from a replaced web view are ignored.
            if (view != cachedWebView?.get()) return

            MinevelLogger.d(
                "hide custom view: %s",
                customView
            )
            (customView?.parent as? ViewGroup)?.removeView(customView)
            customView = null
            customViewCallback = null
        }

        override fun onStart(view: CreativeStudioWebView) {
            MinevelLogger.d("onStart: %s", view)
            // The overlay is shown once loading starts, which matters when load returned true and
            // hid it.
            overlayView?.visibility?.takeIf { it != VISIBLE }?.let {
                overlayView?.visibility = VISIBLE
            }

            cachedWebView?.get()?.let { webView ->
                if (webView.visibility != VISIBLE) {
                    webView.visibility = VISIBLE
                }
                // Focus lets the back-key listener that overlay campaigns install receive events.
                if (inAppContent.hasOverlay) {
                    webView.requestFocus()
                }
            }

            actionListener?.onShown()
        }

        override fun onShowCustomView(
            view: CreativeStudioWebView,
            customView: View?,
            callback: WebChromeClient.CustomViewCallback?,
        ) {
            if (view != cachedWebView?.get()) return

            MinevelLogger.d(
                "show custom view: %s",
                customView
            )
            (customView?.parent as? ViewGroup)?.removeView(customView)
            addView(customView)
            this@CreativeStudioLayout.customView = customView
            customViewCallback = callback
        }
    }

    init {
        // Without a payload nothing is built and the layout stays empty apart from the log line.
        inAppContent.messagePayload?.let { msgPayload ->
            val webView = cachedWebView?.get()?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                if (it.canReuse(inAppContent.contentUrl, msgPayload)) {
                    MinevelLogger.d(
                        "init (reuse): %s, %s, %s, %s",
                        creativeStudioHost,
                        inAppContent,
                        actionListener,
                        context
                    )
                    it
                } else {
                    MinevelLogger.d(
                        "init (remove and new): %s, %s, %s, %s",
                        creativeStudioHost,
                        inAppContent,
                        actionListener,
                        context
                    )
                    it.destroy()
                    // A new view is created on the application context; its wrapper's base is
                    // switched to this layout's context below.
                    CreativeStudioWebView(MutableContextWrapper(context.applicationContext))
                        .also { cachedWebView = WeakReference(it) }
                }
            } ?: let {
                MinevelLogger.d(
                    "init (new): %s, %s, %s, %s",
                    creativeStudioHost,
                    inAppContent,
                    actionListener,
                    context
                )
                CreativeStudioWebView(MutableContextWrapper(context.applicationContext))
                    .also { cachedWebView = WeakReference(it) }
            }
            // Focusable in both modes so that it can take focus and receive key events.
            webView.isFocusable = true
            webView.isFocusableInTouchMode = true
            webView.callback = webViewListener
            (webView.context as? MutableContextWrapper)?.baseContext = context

            if (inAppContent.hasOverlay) {
                webView.hasOverlay = true
                overlayView = View(context).apply {
                    // Black at alpha 128 out of 255, about half opacity.
                    setBackgroundColor(Color.argb(128, 0, 0, 0))
                    // Consume clicks on the overlay without further action
                    setOnClickListener { }
                }
                // A back key-down destroys the web view and consumes the event; every other key
                // event is passed on.
                webView.setOnKeyListener { _, keyCode, event ->
                    // Destroy the web view when the hardware back button is pressed
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                        MinevelLogger.d(
                            "back pressed: %d, %s",
                            keyCode,
                            event
                        )
                        webView.destroy()
                        return@setOnKeyListener true
                    }

                    false
                }
                addView(overlayView)
            } else {
                webView.hasOverlay = false
                (overlayView?.parent as? ViewGroup)?.removeView(overlayView)
                overlayView = null
                webView.clearFocus()
                // A reused web view may still carry the key listener from an earlier overlay
                // campaign, so it is cleared here.
                webView.setOnKeyListener(null)
            }
            // Added after the overlay, so FrameLayout draws it above the overlay.
            addView(webView)

            // When load returns true, both views stay invisible until onStart shows them; when it
            // returns false, the overlay copies the web view's current visibility and focus is
            // requested if the web view is visible.
            webView.load(inAppContent.contentUrl, msgPayload, creativeStudioHost)
                .takeIf { it }
                ?.let {
                    overlayView?.visibility = INVISIBLE
                    webView.visibility = INVISIBLE
                }
                ?: run {
                    if (inAppContent.hasOverlay) {
                        overlayView?.visibility = webView.visibility
                        if (webView.visibility == VISIBLE) {
                            webView.requestFocus()
                        }
                    }
                }
        } ?: MinevelLogger.d(
            "init but no creative studio: %s, %s, %s",
            creativeStudioHost,
            inAppContent,
            actionListener
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // WindowInsets.Type and isVisible need API 30, so older versions get no keyboard resizing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return

        rootView?.setOnApplyWindowInsetsListener { _, insets ->
            cachedWebView?.get()?.let { webView ->
                if (insets.isVisible(WindowInsets.Type.ime())) {
                    // Calculate usable height
                    val imeSize = insets.getInsets(WindowInsets.Type.ime())
                    // The keyboard height is taken as abs(top - bottom) of its insets; for
                    // example, top 0 and bottom 900 give 900.
                    val imeHeight = abs(imeSize.top - imeSize.bottom)
                    val navBarHeight =
                        if (insets.isVisible(WindowInsets.Type.navigationBars())) {
                            insets.getInsets(WindowInsets.Type.navigationBars()).let { navInsets ->
                                abs(navInsets.top - navInsets.bottom)
                            }
                        } else {
                            0
                        }
                    val statusBarHeight =
                        if (insets.isVisible(WindowInsets.Type.statusBars())) {
                            insets.getInsets(WindowInsets.Type.statusBars()).let { statusInsets ->
                                abs(statusInsets.top - statusInsets.bottom)
                            }
                        } else {
                            0
                        }
                    // Example: root 2400, status bar 80, navigation bar 120 give 2200; with a 900
                    // keyboard the web view height becomes 1300; a keyboard of 2200 or more leaves
                    // the size unchanged.
                    val webViewDisplayHeight = rootView.measuredHeight - statusBarHeight - navBarHeight
                    if (webViewDisplayHeight > imeHeight) {
                        MinevelLogger.d(
                            "ime visible: %d, %d, %d, %d",
                            webViewDisplayHeight,
                            statusBarHeight,
                            navBarHeight,
                            imeHeight
                        )
                        webView.layoutParams.also {
                            it.height = webViewDisplayHeight - imeHeight
                            webView.layoutParams = it
                        }
                    } else {
                        MinevelLogger.d(
                            "ime visible (not enough space): %d, %d, %d, %d",
                            webViewDisplayHeight,
                            statusBarHeight,
                            navBarHeight,
                            imeHeight
                        )
                    }
                } else {
                    MinevelLogger.d("ime invisible")
                    // When the keyboard hides, the web view goes back to MATCH_PARENT.
                    webView.layoutParams.also {
                        // Restore the webView size
                        it.height = ViewGroup.LayoutParams.MATCH_PARENT
                        webView.layoutParams = it
                    }
                }
            }

            // Installing the listener replaces the root's default inset handling, so the insets
            // are passed to onApplyWindowInsets here.
            rootView?.onApplyWindowInsets(insets) ?: insets
        }
    }

    override fun onDetachedFromWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // remove the rootView's onApplyWindowInsetsListener
            rootView?.setOnApplyWindowInsetsListener(null)
        }
        super.onDetachedFromWindow()
        // dismiss custom views
        (customView?.parent as? ViewGroup)?.let {
            MinevelLogger.d("detached and remove custom view")
            it.removeView(customView)
            customViewCallback?.onCustomViewHidden()
        }
        customView = null
        customViewCallback = null
    }

    /**
     * Destroys the cached web view, if one is still reachable, passing triggerOnExit on; any
     * failure is only logged, and the finally block always drops the reference so the next layout
     * builds a new view.
     */
    fun destroyWebView(triggerOnExit: Boolean) {
        try {
            cachedWebView?.get()?.let {
                it.destroy(triggerOnExit)
                MinevelLogger.d("destroy: %b", triggerOnExit)
            }
        } catch (t: Throwable) {
            MinevelLogger.d(t, "destroy failed")
        } finally {
            cachedWebView = null
        }
    }
}
