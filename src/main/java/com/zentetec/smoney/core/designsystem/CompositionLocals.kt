/*
 * Declares app-wide composition locals so composables can reach analytics, deep-link,
 * intent-routing, pin-widget and dialog-session services without passing them as parameters. Each
 * local is static, so providing a new value recomposes the whole subtree under the provider. Each
 * local also falls back to a default when no CompositionLocalProvider above the reader supplies
 * one.
 */
package com.zentetec.smoney.core.designsystem

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.analytics.NoOpAnalyticsHelper
import com.zentetec.smoney.core.data.util.DialogSessionManager
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.data.util.NoOpIntentRouter
import com.zentetec.smoney.core.data.util.PinWidgetProvider
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney.core.navigation.NoOpDeepLinkHandler

/**
 * The default does nothing, so a composition with no provider still gets a usable object instead
 * of an exception.
 */
val LocalAnalyticsHelper: ProvidableCompositionLocal<AnalyticsHelper> =
    staticCompositionLocalOf { NoOpAnalyticsHelper() }
val LocalDeepLinkHandler: ProvidableCompositionLocal<DeepLinkHandler> =
    staticCompositionLocalOf { NoOpDeepLinkHandler() }
val LocalIntentRouter: ProvidableCompositionLocal<IntentRouter> =
    staticCompositionLocalOf { NoOpIntentRouter() }
val LocalPinWidgetProvider: ProvidableCompositionLocal<PinWidgetProvider> =
    staticCompositionLocalOf { PinWidgetProvider.NoOp }
/**
 * Unlike the other four, this default is not a no-op object. It is DialogSessionManager referenced
 * directly, so every read without a provider shares that one reference.
 */
val LocalDialogSessionManager: ProvidableCompositionLocal<DialogSessionManager> =
    staticCompositionLocalOf { DialogSessionManager }
