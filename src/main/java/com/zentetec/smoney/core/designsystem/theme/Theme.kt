package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.data.util.PinWidgetProvider
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalDeepLinkHandler
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.LocalPinWidgetProvider
import com.zentetec.smoney.core.designsystem.util.contentColor
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import org.koin.compose.koinInject

/**
 * Static local: composables read outside SMoneyTheme get Unspecified colors and themeOption 0, and
 * a new SMoneyColors recomposes the whole subtree rather than only its readers.
 */
val LocalSMoneyColors: ProvidableCompositionLocal<SMoneyColors> = staticCompositionLocalOf {
    SMoneyColors(
        expense = Color.Unspecified,
        expenseContent = Color.Unspecified,
        income = Color.Unspecified,
        incomeContent = Color.Unspecified,
        balance = Color.Unspecified,
        balanceContent = Color.Unspecified,
        background = Color.Unspecified,
        onBackground = Color.Unspecified,
        onBackgroundVariant = Color.Unspecified,
        outline = Color.Unspecified,
        surface = Color.Unspecified,
        onSurface = Color.Unspecified,
        surfaceVariant = Color.Unspecified,
        inverseSurface = Color.Unspecified,
        surfaceDim = Color.Unspecified,
        outlineVariant = Color.Unspecified,
        surfaceTint = Color.Unspecified,
        scrim = Color.Unspecified,
        surfaceContainer = Color.Unspecified,
        surfaceContainerHigh = Color.Unspecified,
        themeOption = 0,
        isLightTheme = false
    )
}

/**
 * Resolves dark mode and palette from stored data, then exposes the injected helpers to everything
 * in content through composition locals.
 */
@Composable
fun SMoneyTheme(
    theme: Int? = null,
    userDataRepository: UserDataRepository = koinInject<UserDataRepository>(),
    prefsRepository: PrefsRepository = koinInject<PrefsRepository>(),
    analyticsHelper: AnalyticsHelper = koinInject<AnalyticsHelper>(),
    deepLinkHandler: DeepLinkHandler = koinInject<DeepLinkHandler>(),
    intentRouter: IntentRouter = koinInject<IntentRouter>(),
    pinWidgetProvider: PinWidgetProvider = koinInject<PinWidgetProvider>(),
    content: @Composable () -> Unit
) {
    // With an initial value of null the theme stays at 0 until the user flow first emits, so the
    // first frames always use the default palette.
    val userState by userDataRepository.userDataFlow.collectAsState(initial = null)
    val prefsState by prefsRepository.prefsFlow.collectAsState()
    // The stored theme only applies to VIP users; others get the default theme
    val themeState by produceState(
        initialValue = 0,
        key1 = userState?.isVip(),
        key2 = prefsState.theme
    ) {
        // When no user is loaded yet, the value is left as is: 0 on start, or the last resolved
        // theme if user data turns null later.
        userState?.let {
            value = if (it.isVip())
                prefsState.theme
            else 0
        }
    }

    CompositionLocalProvider(
        LocalAnalyticsHelper provides analyticsHelper,
        LocalDeepLinkHandler provides deepLinkHandler,
        LocalIntentRouter provides intentRouter,
        LocalPinWidgetProvider provides pinWidgetProvider
    ) {
        // An explicit theme argument bypasses the VIP check and the stored preference, so callers
        // can force any palette; dark mode still comes from prefs.
        SMoneyTheme(prefsState.isDarkMode, theme ?: themeState, content)
    }
}

@Composable
fun SMoneyTheme(
    darkTheme: Boolean,
    theme: Int,
    content: @Composable () -> Unit
) {
    // Theme ids 0 to 8 pick a palette; any other id, such as a negative or a future value, falls
    // back to the default colors.
    val expense = when (theme) {
        0 -> expense_Default
        1 -> expense_FashionPurple
        2 -> expense_ModernGreen
        3 -> expense_WarmOrange
        4 -> expense_SweetPink
        5 -> expense_FreshBlue
        6 -> expense_TrendyBlue
        7 -> expense_Custom7
        8 -> expense_Custom8
        else -> expense_Default
    }

    // For themes 0 to 6, contentColor chooses black900 or black100 for text drawn on that theme's
    // expense color.
    val expenseContent = when (theme) {
        0 -> contentColor(
            color = expense_Default,
            dark = black900,
            light = black100
        )
        1 -> contentColor(
            color = expense_FashionPurple,
            dark = black900,
            light = black100
        )
        2 -> contentColor(
            color = expense_ModernGreen,
            dark = black900,
            light = black100
        )
        3 -> contentColor(
            color = expense_WarmOrange,
            dark = black900,
            light = black100
        )
        4 -> contentColor(
            color = expense_SweetPink,
            dark = black900,
            light = black100
        )
        5 -> contentColor(
            color = expense_FreshBlue,
            dark = black900,
            light = black100
        )
        6 -> contentColor(
            color = expense_TrendyBlue,
            dark = black900,
            light = black100
        )
        // Themes 7 and 8 use fixed content colors instead of deriving them, so a change to those
        // palettes needs these entries checked by hand.
        7 -> black900
        8 -> black100
        else -> contentColor(
            color = expense_Default,
            dark = black900,
            light = black100
        )
    }

    val income = when (theme) {
        0 -> income_Default
        1 -> income_FashionPurple
        2 -> income_ModernGreen
        3 -> income_WarmOrange
        4 -> income_SweetPink
        5 -> income_FreshBlue
        6 -> income_TrendyBlue
        7 -> income_Custom7
        8 -> income_Custom8
        else -> income_Default
    }

    val incomeContent = when (theme) {
        0 -> contentColor(
            color = income_Default,
            dark = black900,
            light = black100
        )
        1 -> contentColor(
            color = income_FashionPurple,
            dark = black900,
            light = black100
        )
        2 -> contentColor(
            color = income_ModernGreen,
            dark = black900,
            light = black100
        )
        3 -> contentColor(
            color = income_WarmOrange,
            dark = black900,
            light = black100
        )
        4 -> contentColor(
            color = income_SweetPink,
            dark = black900,
            light = black100
        )
        5 -> contentColor(
            color = income_FreshBlue,
            dark = black900,
            light = black100
        )
        6 -> contentColor(
            color = income_TrendyBlue,
            dark = black900,
            light = black100
        )
        // Theme 7 puts black100 on income and balance but black900 on expense, so the three roles
        // differ within one palette.
        7 -> black100
        8 -> black100
        else -> contentColor(
            color = income_Default,
            dark = black900,
            light = black100
        )
    }

    val balance = when (theme) {
        0 -> balance_Default
        1 -> balance_FashionPurple
        2 -> balance_ModernGreen
        3 -> balance_WarmOrange
        4 -> balance_SweetPink
        5 -> balance_FreshBlue
        6 -> balance_TrendyBlue
        7 -> balance_Custom7
        8 -> balance_Custom8
        else -> balance_Default
    }

    val balanceContent = when (theme) {
        0 -> contentColor(
            color = balance_Default,
            dark = black900,
            light = black100
        )
        1 -> contentColor(
            color = balance_FashionPurple,
            dark = black900,
            light = black100
        )
        2 -> contentColor(
            color = balance_ModernGreen,
            dark = black900,
            light = black100
        )
        3 -> contentColor(
            color = balance_WarmOrange,
            dark = black900,
            light = black100
        )
        4 -> contentColor(
            color = balance_SweetPink,
            dark = black900,
            light = black100
        )
        5 -> contentColor(
            color = balance_FreshBlue,
            dark = black900,
            light = black100
        )
        6 -> contentColor(
            color = balance_TrendyBlue,
            dark = black900,
            light = black100
        )
        7 -> black100
        8 -> black100
        else -> contentColor(
            color = balance_Default,
            dark = black900,
            light = black100
        )
    }

    // Only these neutral colors depend on dark mode; the expense, income and balance colors are
    // the same in both modes.
    val background = if (darkTheme) black1000 else black100
    val onBackground = if (darkTheme) black400 else black900
    val onBackgroundVariant = if (darkTheme) black600 else black700
    val outline = if (darkTheme) Color(0xFF2C2C2C) else black100
    val surface = if (darkTheme) black400 else black900
    val onSurface = if (darkTheme) black400 else black700
    // surfaceVariant, outlineVariant and surfaceTint do not change with dark mode.
    val surfaceVariant = black600
    val inverseSurface = if (darkTheme) black100 else black1000
    val surfaceDim = if (darkTheme) black600 else black800
    val outlineVariant = black700
    val surfaceTint = black600
    val scrim = if (darkTheme) black800 else black900
    val surfaceContainer = if (darkTheme) black800 else black500
    val surfaceContainerHigh = if (darkTheme) black800 else black400

    // themeOption keeps the raw id, so an unknown id like 12 is reported as 12 while its colors
    // are the default ones.
    val smoneyColors = SMoneyColors(
        expense = expense,
        expenseContent = expenseContent,
        income = income,
        incomeContent = incomeContent,
        balance = balance,
        balanceContent = balanceContent,
        background = background,
        onBackground = onBackground,
        onBackgroundVariant = onBackgroundVariant,
        outline = outline,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        inverseSurface = inverseSurface,
        surfaceDim = surfaceDim,
        outlineVariant = outlineVariant,
        surfaceTint = surfaceTint,
        scrim = scrim,
        surfaceContainer = surfaceContainer,
        surfaceContainerHigh = surfaceContainerHigh,
        isLightTheme = !darkTheme,
        themeOption = theme
    )

    CompositionLocalProvider(
        LocalSMoneyColors provides smoneyColors,
        LocalSMoneyTypography provides SMoneyTheme.typography
    ) {
        // Only shapes are passed to MaterialTheme; colors are read from LocalSMoneyColors, not
        // from Material's color scheme.
        MaterialTheme(shapes = shapes) {
            // Provided inside MaterialTheme so this ripple configuration applies to all content.
            CompositionLocalProvider(LocalRippleConfiguration provides onSurfaceRippleConfiguration) {
                content()
            }
        }
    }
}
