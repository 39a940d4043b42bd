/*
 * Hosts an Android WebView inside Compose, wiring it to a WebViewState that drives what is loaded
 * and a navigator that replays navigation events once the view exists. The factory stores the
 * created view in webViewRef, which restarts the LaunchedEffects keyed on it. Each URL gets
 * "agent" and "os" query parameters before loading. Two JavaScript bridges expose analytics and
 * deep-link handling to page scripts. Intent-scheme links recorded in the state open a
 * confirmation dialog before any activity is started.
 */
package com.zentetec.smoney.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zentetec.smoney.core.analytics.AnalyticsJavaBridge
import com.zentetec.smoney.core.common.ext.getVersionName
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalDeepLinkHandler
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney.core.navigation.DeepLinkJavaBridge
import kotlinx.coroutines.CoroutineScope

/**
 * Loads and shows the state's content, reports errors and progress through the slot lambdas, and
 * by default handles back presses by stepping back in the page history, calling onDismissRequest
 * only when there is no history left.
 */
@SuppressLint("JavascriptInterface")
@Composable
public fun WebView(
    state: WebViewState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    enabled: Boolean = true,
    onBack: (WebView?) -> Unit = { webView ->
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            onDismissRequest()
        }
    },
    onCreated: (WebView) -> Unit = ::ignoreWebView,
    webViewClient: SMoneyWebViewClient = remember { SMoneyWebViewClient() },
    webChromeClient: SMoneyWebChromeClient = remember { SMoneyWebChromeClient() },
    errorContent: @Composable BoxScope.() -> Unit = { },
    loadingContent: @Composable BoxScope.(progress: Float) -> Unit = { _ -> }
) {
    val context = LocalContext.current
    val analyticsHelper = LocalAnalyticsHelper.current
    val deepLinkHandler: DeepLinkHandler = LocalDeepLinkHandler.current
    val coroutineScope = rememberCoroutineScope()
    // Stays null until the AndroidView factory runs, so both effects below return early on first
    // composition and restart once this is set.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // Events from page scripts go to the analytics helper, and the bridge's callback also stores
    // the event name in state.eventName.
    val analyticsJavaBridge = remember { AnalyticsJavaBridge(analyticsHelper) { state.eventName = it } }
    val deepLinkJavaBridge = remember { DeepLinkJavaBridge(coroutineScope, deepLinkHandler) }

    BackHandler(enabled) { onBack(webViewRef.value) }

    // Keyed on the view and the navigator, so navigation requests are handled against the current
    // WebView and restart if either is replaced.
    LaunchedEffect(webViewRef.value, navigator) {
        val webView = webViewRef.value ?: return@LaunchedEffect
        navigator.handleNavigationEvents(webView)
    }

    LaunchedEffect(webViewRef.value, state) {
        webViewRef.value ?: return@LaunchedEffect

        // Turns state.content into a flow, so changing the content in state triggers a new load
        // without recreating the view.
        snapshotFlow { state.content }
            .collect { content ->
                when (content) {
                    is WebContent.Url -> {
                        webViewRef.value?.loadUrl(
                            Uri.parse(content.url)
                                .appendAgentAndOSQueryParameter(context, content.appendAgentOsWithVersion)
                                .toString(),
                            content.additionalHttpHeaders
                        )
                    }

                    is WebContent.PostUrl -> {
                        val url = Uri.parse(content.url)
                            .appendAgentAndOSQueryParameter(context, content.appendAgentOsWithVersion)
                            .toString()
                        // postData is encoded with Kotlin's default UTF-8 before being sent as the
                        // request body.
                        webViewRef.value?.postUrl(url, content.postData.toByteArray())
                    }
                }
            }
    }

    // Set on every recomposition, so the remembered clients always hold the latest state and
    // navigator passed in.
    webViewClient.state = state
    webViewClient.navigator = navigator
    webChromeClient.state = state

    BoxWithConstraints(modifier) {
        // A fixed constraint lets the view fill its slot with MATCH_PARENT; an unbounded or ranged
        // one falls back to WRAP_CONTENT.
        val width = if (constraints.hasFixedWidth) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        val height = if (constraints.hasFixedHeight) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        AndroidView(
            factory = { context ->
                WebView(context).also {
                    onCreated(it)
                    // Page scripts reach these objects as window.tracking and
                    // window.DeepLinkHandler.
                    it.addJavascriptInterface(analyticsJavaBridge, "tracking")
                    it.addJavascriptInterface(deepLinkJavaBridge, "DeepLinkHandler")
                    it.layoutParams = ViewGroup.LayoutParams(width, height)
                    it.webViewClient = webViewClient
                    it.webChromeClient = webChromeClient
                    webViewRef.value = it
                }.run {
                    // The WebView is wrapped in a FrameLayout with the same layout params, and the
                    // wrapper is what AndroidView hosts.
                    FrameLayout(context).apply {
                        layoutParams = ViewGroup.LayoutParams(width, height)
                        addView(this@run)
                    }
                }
            }
        )

        // Drawn after AndroidView inside the Box, so error and loading content appear on top of
        // the page.
        if (state.errorsForMainFrameRequest.isNotEmpty()) {
            errorContent()
        }

        val loadingState = state.loadingState
        if (loadingState is LoadingState.Loading) {
            loadingContent(loadingState.progress)
        }
    }

    // Asks the user before handing an intent-scheme link over to another app
    val intentSchemeUri = state.intentSchemeUri
    if (intentSchemeUri != null) {
        SMoneyTwoOptionsDialog(
            stringResource(R.string.webView_alert_dialog_title),
            stringResource(R.string.webView_alert_dialog_action_goBack),
            stringResource(R.string.webView_alert_dialog_action_continue),
            {
                state.intentSchemeUri = null
            },
            {
                // Any failure in parsing the URI or starting the activity is swallowed, and the
                // URI is cleared anyway so the dialog closes.
                runCatching {
                    // Adding CATEGORY_BROWSABLE and clearing component and selector keeps the
                    // parsed intent from naming an explicit target.
                    context.startActivity(Intent.parseUri(intentSchemeUri.toString(), Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    })
                }
                state.intentSchemeUri = null
            },
            {
                // Every one of the three callbacks clears intentSchemeUri, so the dialog closes
                // whichever one fires.
                state.intentSchemeUri = null
            },
        ) { }
    }
}

/**
 * Sets the "agent" and "os" query parameters, with the app and Android versions when asked for.
 */
@Suppress("ComplexCondition")
internal fun Uri.appendAgentAndOSQueryParameter(context: Context, appendAgentOsWithVersion: Boolean): Uri {
    // With the flag set, version name "1.2" and SDK 34 give agent "acmepay/1.2" and os
    // "android/34"; without it they are "acmepay" and "android".
    val serverVersion = "/${context.getVersionName()}".takeIf { appendAgentOsWithVersion }
    val androidVersion = Build.VERSION.SDK_INT.takeIf { appendAgentOsWithVersion }?.let { "/$it" }.orEmpty()

    return addOrReplaceUriParameter("agent", "acmepay" + serverVersion.orEmpty())
        .addOrReplaceUriParameter("os", "android" + androidVersion)
}

/**
 * Rebuilds the query from scratch: a parameter named key gets newValue in place, and others are
 * copied back. A name used more than once keeps only its first value, because getQueryParameter
 * returns one value per name. Example: "?a=1&agent=x" with key "agent" becomes "?a=1&agent=new".
 */
private fun Uri.addOrReplaceUriParameter(key: String, newValue: String): Uri {
    val params = queryParameterNames
    val newUri = buildUpon().clearQuery()
    for (param in params) {
        if (param == key) {
            newUri.appendQueryParameter(param, newValue)
        } else {
            val aValue = getQueryParameter(param)
            newUri.appendQueryParameter(param, aValue)
        }
    }

    // Appended at the end only when the key was not already present, so it appears exactly once.
    if (!params.contains(key)) {
        newUri.appendQueryParameter(key, newValue)
    }
    return newUri.build()
}

@Composable
fun rememberWebViewNavigator(coroutineScope: CoroutineScope? = rememberCoroutineScope()): WebViewNavigator {
    // Keyed on the scope, so a new navigator is created only when a different scope is passed.
    return remember(coroutineScope) {
        WebViewNavigator(
            coroutineScope
        )
    }
}

@Composable
fun rememberWebViewState(
    url: String,
    additionalHttpHeaders: Map<String, String> = emptyMap(),
    appendAgentOsWithVersion: Boolean,
): WebViewState =
    remember {
        // The state object is kept across recompositions, while apply overwrites content each time
        // so a changed url or header map reaches the loading effect.
        WebViewState(
            WebContent.Url(
                url,
                additionalHttpHeaders,
                appendAgentOsWithVersion
            )
        )
    }.apply {
        this@apply.content = WebContent.Url(url, additionalHttpHeaders, appendAgentOsWithVersion)
    }

@Composable
@Suppress("FunctionName")
fun rememberWebViewState(
    url: String,
    postData: String?,
    appendAgentOsWithVersion: Boolean,
): WebViewState {
    // A non-null postData selects a POST load; null falls back to a plain URL load without extra
    // headers.
    val content = if (postData != null) {
        WebContent.PostUrl(
            url = url,
            postData = postData,
            appendAgentOsWithVersion = appendAgentOsWithVersion
        )
    } else {
        WebContent.Url(url = url, appendAgentOsWithVersion = appendAgentOsWithVersion)
    }

    return remember {
        WebViewState(content)
    }.apply {
        this@apply.content = content
    }
}
