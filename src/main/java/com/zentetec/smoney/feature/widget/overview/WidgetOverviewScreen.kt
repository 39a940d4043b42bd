/*
 * Shows the widget overview screen: a top bar with close and tutorial actions, a divider and the
 * widget list, with two bottom sheets composed after the column. Three remembered values drive the
 * sheets: a tutorial flag, an install flag and the chosen widget type. A list click sets the
 * install flag and the type together, so the install sheet always has a type to show, and
 * dismissing it clears both again. On entry the screen paints the system bars with the theme
 * surface and, when a source is given, logs the entry. Closing and pinning are handed back to the
 * caller through callbacks.
 */
package com.zentetec.smoney.feature.widget.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.widget.overview.component.InstallWidgetBottomSheet
import com.zentetec.smoney.feature.widget.overview.component.WidgetOverviewContent
import com.zentetec.smoney.feature.widget.overview.component.WidgetTutorialBottomSheet
import androidx.compose.runtime.Composable

/**
 * Needs the Material 3 opt-in because CenterAlignedTopAppBar and its color defaults are marked
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WidgetOverviewScreen(
    source: String?,
    onDismissRequest: () -> Unit,
    onPinWidgetClicked: (WidgetType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val systemUiController = rememberSystemUiController()
    // These flags live only in composition through remember, so an open sheet closes again if the
    // screen leaves composition.
    var showTutorialSheet by remember { mutableStateOf(false) }
    var showInstallSheet by remember { mutableStateOf(false) }
    var selectedWidgetType by remember { mutableStateOf<WidgetType?>(null) }

    val colors = SMoneyTheme.colors
    // Match the system bars to the screen surface
    DisposableEffect(systemUiController, colors.isLight) {
        systemUiController.setStatusBarColor(
            color = colors.surface,
            darkIcons = colors.isLight,
        )
        systemUiController.setNavigationBarColor(
            color = colors.surface,
            darkIcons = colors.isLight,
        )
        // Disposal does nothing, so the colors set here stay on the bars after the screen leaves.
        onDispose { }
    }

    // Keyed on source: the entry is logged once for each distinct non-null value, and a null
    // source logs nothing.
    LaunchedEffect(source) {
        source?.let {
            analyticsHelper.logWidgetOverviewEntered(source = it)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CenterAlignedTopAppBar(
            title = {
                Text(text = stringResource(id = R.string.widget_overview_title))
            },
            modifier = Modifier.heightIn(max = TopBarHeight),
            navigationIcon = {
                IconButton(onClick = onDismissRequest) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            actions = {
                TextButton(
                    onClick = {
                        analyticsHelper.logToolbarTutorialClicked()
                        showTutorialSheet = true
                    },
                ) {
                    Text(text = stringResource(id = R.string.widget_overview_tutorial))
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = SMoneyTheme.colors.surface,
                titleContentColor = SMoneyTheme.colors.onSurface,
                navigationIconContentColor = SMoneyTheme.colors.onSurface,
            ),
        )
        HorizontalDivider(thickness = 1.dp, color = colors.divider)
        // The click also stores the clicked type, which makes the install sheet below enter
        // composition already expanded.
        WidgetOverviewContent(
            onWidgetClick = {
                analyticsHelper.logWidgetClicked(it)
                showInstallSheet = true
                selectedWidgetType = it
            },
            modifier = Modifier.fillMaxSize(),
        )
    }

    // Always composed; expanded alone decides whether it is visible.
    WidgetTutorialBottomSheet(
        expanded = showTutorialSheet,
        onDismissRequest = { showTutorialSheet = false },
    )
    // The install sheet is composed only while a type is selected; its dismiss clears the type,
    // which removes the sheet from composition again.
    selectedWidgetType?.let {
        InstallWidgetBottomSheet(
            expanded = showInstallSheet,
            onPinWidgetClicked = onPinWidgetClicked,
            widgetType = it,
            onDismissRequest = {
                showInstallSheet = false
                selectedWidgetType = null
            },
        )
    }
}

/**
 * Used as the maximum height of the top app bar.
 */
private val TopBarHeight = 56.dp

@Preview
@Composable
private fun WidgetOverviewScreenPreview() {
    SMoneyTheme(
        true,
        ThemeValue.values().first().id,
    ) {
        // Passes a null source, so the preview logs no entry event.
        WidgetOverviewScreen(
            source = null,
            onDismissRequest = { },
            onPinWidgetClicked = { },
        )
    }
}
