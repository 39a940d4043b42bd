/*
 * Shows a full-screen page for choosing a bookkeeping option, with a themed top app bar above
 * InvoiceBookkeepSettingContent. The screen keeps no selection of its own. The caller passes in
 * the current option and gets select, confirm and dismiss events through callbacks, so the caller
 * owns the state. While it is shown, it also paints the system status and navigation bars to match
 * its background. A preview renders it in light and dark modes, with and without an English
 * locale.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black1000
import com.zentetec.smoney.core.designsystem.util.isLight
import com.zentetec.smoney.feature.invoice.bookkeepsetting.components.InvoiceBookkeepSettingContent
import com.zentetec.smoney.feature.invoice.bookkeepsetting.extensions.isSystemInDarkMode
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.BookkeepOption

/**
 * Used as a maximum through heightIn, so the app bar can be shorter but never taller than this.
 */
private val TopBarHeight = 56.dp

/**
 * showNavigationIcon defaults to isEnabled. An enabled screen gets a back arrow, while a disabled
 * one hides the arrow and also blocks the back gesture unless the caller overrides the flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceBookkeepSettingScreen(
    isEnabled: Boolean,
    option: BookkeepOption?,
    onSelectOption: (BookkeepOption) -> Unit,
    onConfirm: (BookkeepOption) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    showNavigationIcon: Boolean = isEnabled,
) {
    val systemUiController = rememberSystemUiController()
    // A light theme uses the expense color as the page background; any other theme uses black1000.
    val backgroundColor = if (SMoneyTheme.colors.isLight) SMoneyTheme.colors.expense else black1000
    // Recomputed only when the background changes. It selects dark system-bar icons on a light
    // background so the icons stay visible.
    val isLight = remember(backgroundColor) { backgroundColor.isLight() }

    // Without a navigation icon the screen cannot be left with the system back gesture.
    if (!showNavigationIcon) {
        // The empty callback consumes back events, so pressing back does nothing. When the icon is
        // shown, no handler is registered here.
        BackHandler(enabled = true) { }
    }
    // Keyed on all three values, so the bars are recolored whenever the theme changes the
    // background.
    DisposableEffect(systemUiController, backgroundColor, isLight) {
        systemUiController.setStatusBarColor(color = backgroundColor, darkIcons = isLight)
        systemUiController.setNavigationBarColor(
            color = backgroundColor,
            darkIcons = isLight,
        )
        onDispose { }
    }

    Column(
        modifier = modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title and the navigation icon both use onExpense, which is drawn over the same
        // background as the page.
        CenterAlignedTopAppBar(
            title = { AppBarTitle() },
            modifier = Modifier.heightIn(max = TopBarHeight),
            navigationIcon = {
                if (showNavigationIcon) {
                    // The arrow only reports the request through onDismissRequest; leaving the
                    // screen is up to the caller.
                    IconButton(
                        onClick = onDismissRequest,
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.lg_arrow),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = backgroundColor,
                navigationIconContentColor = SMoneyTheme.colors.onExpense,
                titleContentColor = SMoneyTheme.colors.onExpense,
            ),
        )
        // Receives isEnabled as hideFootnote, along with the selection and confirm callbacks.
        InvoiceBookkeepSettingContent(
            hideFootnote = isEnabled,
            option = option,
            onSelectOption = onSelectOption,
            onConfirm = onConfirm,
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp),
        )
    }
}

/**
 * Four previews cover white and black backgrounds, each in the default locale and in English.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, locale = "en")
@Preview(showBackground = true, backgroundColor = 0xFF000000, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, backgroundColor = 0xFF000000, uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "en")
@Composable
private fun InvoiceBookkeepSettingScreenPreview() {
    // The theme's dark flag comes from isSystemInDarkMode on the preview's context.
    val isDarkTheme = LocalContext.current.isSystemInDarkMode()
    // onSelectOption writes this value, but the screen below always receives BookkeepOption.Auto,
    // so the shown option stays fixed.
    var selectedOption by remember { mutableStateOf<BookkeepOption?>(null) }

    SMoneyTheme(
        darkTheme = isDarkTheme,
        theme = ThemeValue.Classic.id,
    ) {
        // isEnabled is true, so the preview shows the back arrow and hides the footnote.
        InvoiceBookkeepSettingScreen(
            isEnabled = true,
            option = BookkeepOption.Auto,
            onSelectOption = { selectedOption = it },
            onConfirm = { },
            onDismissRequest = { },
        )
    }
}
