package com.zentetec.smoney.core.ui

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Reports page loads and main-frame errors to [state]. An intent-scheme link is not loaded; it is
 * kept in [state] so that [WebView] can ask before handing it to another app.
 */
open class SMoneyWebViewClient : WebViewClient() {
    open lateinit var state: WebViewState
        internal set
    open lateinit var navigator: WebViewNavigator
        internal set

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.loadingState = LoadingState.Loading(0.0f)
        state.errorsForMainFrameRequest.clear()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = LoadingState.Finished
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (error != null && request?.isForMainFrame != false) {
            state.errorsForMainFrameRequest.add(WebViewError(request, error))
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        if (uri.scheme.equals("intent", ignoreCase = true)) {
            state.intentSchemeUri = uri
            return true
        }
        return false
    }
}

/**
 * Reports the loading progress to [state].
 */
open class SMoneyWebChromeClient : WebChromeClient() {
    open lateinit var state: WebViewState
        internal set

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (state.loadingState is LoadingState.Finished) return
        state.loadingState = LoadingState.Loading(newProgress / 100.0f)
    }
}

/**
 * Carries navigation actions to the WebView that [handleNavigationEvents] is running for.
 */
class WebViewNavigator(private val coroutineScope: CoroutineScope?) {
    private val navigationEvents = MutableSharedFlow<WebView.() -> Unit>()

    suspend fun handleNavigationEvents(webView: WebView) {
        navigationEvents.collect { event -> webView.event() }
    }
}
