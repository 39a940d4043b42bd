/*
 * Builds the app's color palette from a numeric theme id and a dark-mode flag, and installs it
 * with typography, shapes, a ripple setting and injected helpers for everything composed inside.
 * The outer SMoneyTheme overload gathers its inputs from the user-data and preferences flows,
 * letting a stored theme through only for VIP users. It then calls the inner overload, which maps
 * the id to brand colors for expense, income and balance. The inner overload picks every neutral
 * color from the dark flag alone. The result is one SMoneyColors value served through
 * LocalSMoneyColors, so composables outside either overload see the Unspecified defaults.
 */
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
 * Static local: composables read outside SMoneyTheme get Unspecified colors and themeId 0, and
 * a new SMoneyColors recomposes the whole subtree rather than only its readers.
 */
val LocalSMoneyColors: ProvidableCompositionLocal<SMoneyColors> = staticCompositionLocalOf { createDefaultSMoneyColors() }

/**
 * Also sets isLight to false, so a reader outside the theme gets the same isLight value a dark
 * palette would give.
 */
fun createDefaultSMoneyColors(): SMoneyColors =
    SMoneyColors(
        expense = Color.Unspecified,
        onExpense = Color.Unspecified,
        income = Color.Unspecified,
        onIncome = Color.Unspecified,
        balance = Color.Unspecified,
        onBalance = Color.Unspecified,
        background = Color.Unspecified,
        onBackground = Color.Unspecified,
        onBackgroundVariant = Color.Unspecified,
        surface = Color.Unspecified,
        onSurface = Color.Unspecified,
        onSurfaceVariant = Color.Unspecified,
        onSurfaceDisable = Color.Unspecified,
        onSurfacePrimary = Color.Unspecified,
        onSurfaceSecondary = Color.Unspecified,
        onSurfaceTertiary = Color.Unspecified,
        onSurfaceQuaternary = Color.Unspecified,
        border = Color.Unspecified,
        borderVariant = Color.Unspecified,
        divider = Color.Unspecified,
        themeId = 0,
        isLight = false
    )

/**
 * Each dependency defaults to a Koin lookup, so callers and previews can pass their own instances
 * instead. A non-null theme argument overrides whatever the repositories say.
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
    // Stays null until the user-data flow emits, which keeps themeState at its initial 0 for that
    // time.
    val userState by userDataRepository.userDataFlow.collectAsState(initial = null)
    // The no-argument collectAsState exists only for StateFlow, so prefsFlow always has a current
    // value and prefsState is never null.
    val prefsState by prefsRepository.prefsFlow.collectAsState()
    // The stored theme only applies to VIP users; others get the default theme
    val themeState by produceState(
        initialValue = 0,
        key1 = userState?.isVip,
        key2 = prefsState.theme
    ) {
        // While userState is null the producer writes nothing, so the previous value stays; at
        // start that is 0. For example, a VIP user with a stored theme of 3 gets 3, and a non-VIP
        // user with the same stored value gets 0. The producer restarts whenever isVip or the
        // stored theme changes.
        userState?.let {
            value = if (it.isVip)
                prefsState.theme
            else 0
        }
    }

    // Passes the four injected helpers down so any composable in content can read them from these
    // locals without its own injection.
    CompositionLocalProvider(
        LocalAnalyticsHelper provides analyticsHelper,
        LocalDeepLinkHandler provides deepLinkHandler,
        LocalIntentRouter provides intentRouter,
        LocalPinWidgetProvider provides pinWidgetProvider
    ) {
        // Dark mode comes only from the stored preference, never from the system setting. An
        // explicit theme wins over the VIP-gated value, so theme = 5 shows palette 5 even for a
        // non-VIP user.
        SMoneyTheme(prefsState.isDarkMode, theme ?: themeState, content)
    }
}

/**
 * Has no repository access and can be called directly with fixed values. Every theme-dependent
 * color branches on ids 0 to 8, and any other id falls back to the default palette.
 */
@Composable
fun SMoneyTheme(
    darkTheme: Boolean,
    theme: Int,
    content: @Composable () -> Unit
) {
    val expense = when (theme) {
        0 -> Expense_Default
        1 -> Expense_FashionPurple
        2 -> Expense_ModernGreen
        3 -> Expense_WarmOrange
        4 -> Expense_SweetPink
        5 -> Expense_FreshBlue
        6 -> Expense_TrendyBlue
        7 -> Expense_Custom7
        8 -> Expense_Custom8
        else -> Expense_Default
    }

    // For ids 0 to 6 the content color comes from contentColor, given that theme's expense color
    // with black900 and black100 as the two candidates. Ids 7 and 8 skip that call and use a fixed
    // color: black900 for 7 and black100 for 8.
    val onExpense = when (theme) {
        0 -> contentColor(
            color = Expense_Default,
            dark = black900,
            light = black100
        )
        1 -> contentColor(
            color = Expense_FashionPurple,
            dark = black900,
            light = black100
        )
        2 -> contentColor(
            color = Expense_ModernGreen,
            dark = black900,
            light = black100
        )
        3 -> contentColor(
            color = Expense_WarmOrange,
            dark = black900,
            light = black100
        )
        4 -> contentColor(
            color = Expense_SweetPink,
            dark = black900,
            light = black100
        )
        5 -> contentColor(
            color = Expense_FreshBlue,
            dark = black900,
            light = black100
        )
        6 -> contentColor(
            color = Expense_TrendyBlue,
            dark = black900,
            light = black100
        )
        7 -> black900
        8 -> black100
        else -> contentColor(
            color = Expense_Default,
            dark = black900,
            light = black100
        )
    }

    val income = when (theme) {
        0 -> Income_Default
        1 -> Income_FashionPurple
        2 -> Income_ModernGreen
        3 -> Income_WarmOrange
        4 -> Income_SweetPink
        5 -> Income_FreshBlue
        6 -> Income_TrendyBlue
        7 -> Income_Custom7
        8 -> Income_Custom8
        else -> Income_Default
    }

    // Follows the same pattern as onExpense, except that ids 7 and 8 both fix the content color to
    // black100.
    val onIncome = when (theme) {
        0 -> contentColor(
            color = Income_Default,
            dark = black900,
            light = black100
        )
        1 -> contentColor(
            color = Income_FashionPurple,
            dark = black900,
            light = black100
        )
        2 -> contentColor(
            color = Income_ModernGreen,
            dark = black900,
            light = black100
        )
        3 -> contentColor(
            color = Income_WarmOrange,
            dark = black900,
            light = black100
        )
        4 -> contentColor(
            color = Income_SweetPink,
            dark = black900,
            light = black100
        )
        5 -> contentColor(
            color = Income_FreshBlue,
            dark = black900,
            light = black100
        )
        6 -> contentColor(
            color = Income_TrendyBlue,
            dark = black900,
            light = black100
        )
        7 -> black100
        8 -> black100
        else -> contentColor(
            color = Income_Default,
            dark = black900,
            light = black100
        )
    }

    val balance = when (theme) {
        0 -> Balance_Default
        1 -> Balance_FashionPurple
        2 -> Balance_ModernGreen
        3 -> Balance_WarmOrange
        4 -> Balance_SweetPink
        5 -> Balance_FreshBlue
        6 -> Balance_TrendyBlue
        7 -> Balance_Custom7
        8 -> Balance_Custom8
        else -> Balance_Default
    }

    // Matches onIncome: ids 0 to 6 go through contentColor, and ids 7 and 8 both use black100.
    val onBalance = when (theme) {
        0 -> contentColor(
            color = Balance_Default,
            dark = black900,
            light = black100
        )
        1 -> contentColor(
            color = Balance_FashionPurple,
            dark = black900,
            light = black100
        )
        2 -> contentColor(
            color = Balance_ModernGreen,
            dark = black900,
            light = black100
        )
        3 -> contentColor(
            color = Balance_WarmOrange,
            dark = black900,
            light = black100
        )
        4 -> contentColor(
            color = Balance_SweetPink,
            dark = black900,
            light = black100
        )
        5 -> contentColor(
            color = Balance_FreshBlue,
            dark = black900,
            light = black100
        )
        6 -> contentColor(
            color = Balance_TrendyBlue,
            dark = black900,
            light = black100
        )
        7 -> black100
        8 -> black100
        else -> contentColor(
            color = Balance_Default,
            dark = black900,
            light = black100
        )
    }

    // From here on every color depends only on darkTheme, never on the theme id, so all palettes
    // share the same neutrals. In dark mode the background takes the far end of the black scale,
    // black1000, and in light mode the near end, black100.
    val background = if (darkTheme) black1000 else black100
    val onBackground = if (darkTheme) black400 else black900
    val onBackgroundVariant = if (darkTheme) black600 else black700
    val surface = if (darkTheme) Color(0xFF2C2C2C) else black100
    val onSurface = if (darkTheme) black400 else black900
    val onSurfaceVariant = if (darkTheme) black400 else black700
    // onSurfaceDisable, onSurfaceTertiary and onSurfaceQuaternary do not change with dark mode.
    val onSurfaceDisable = black600
    // Flips between the two ends of the scale: black100 on dark surfaces and black1000 on light
    // ones.
    val onSurfacePrimary = if (darkTheme) black100 else black1000
    val onSurfaceSecondary = if (darkTheme) black600 else black800
    val onSurfaceTertiary = black700
    val onSurfaceQuaternary = black600
    // In dark mode border and borderVariant are both black800; in light mode they split into
    // black900 and black500.
    val border = if (darkTheme) black800 else black900
    val borderVariant = if (darkTheme) black800 else black500
    val divider = if (darkTheme) black800 else black400

    // themeId keeps the raw id, so an unknown id like 12 is reported as 12 while its colors
    // are the default ones.
    val smoneyColors = SMoneyColors(
        expense = expense,
        onExpense = onExpense,
        income = income,
        onIncome = onIncome,
        balance = balance,
        onBalance = onBalance,
        background = background,
        onBackground = onBackground,
        onBackgroundVariant = onBackgroundVariant,
        surface = surface,
        onSurface = onSurface,
        onSurfaceVariant = onSurfaceVariant,
        onSurfaceDisable = onSurfaceDisable,
        onSurfacePrimary = onSurfacePrimary,
        onSurfaceSecondary = onSurfaceSecondary,
        onSurfaceTertiary = onSurfaceTertiary,
        onSurfaceQuaternary = onSurfaceQuaternary,
        border = border,
        borderVariant = borderVariant,
        divider = divider,
        themeId = theme,
        isLight = !darkTheme
    )

    // smoneyColors is built again on every recomposition of this overload. Because the local is
    // static, each new value recomposes all of content.
    CompositionLocalProvider(
        LocalSMoneyColors provides smoneyColors,
        LocalSMoneyTypography provides SMoneyTheme.typography
    ) {
        // Only shapes are given here, so the Material color scheme and typography come from any
        // enclosing MaterialTheme, or else the Material defaults. They are not taken from
        // smoneyColors.
        MaterialTheme(shapes = Shapes) {
            // Provided innermost so the ripple setting covers every ripple drawn inside content.
            CompositionLocalProvider(LocalRippleConfiguration provides onSurfaceRippleConfiguration) {
                content()
            }
        }
    }
}
