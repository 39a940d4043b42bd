/*
 * Shows a modal bottom sheet for one widget type, with its preview image, its description and a
 * single action button, and animates the sheet open or closed whenever the `expanded` flag
 * changes. InstallWidgetBottomSheet owns the sheet state and a local flag for the tutorial sheet.
 * It passes the close and pin callbacks down to InstallWidgetContent, which renders the body. The
 * button checks whether the launcher supports pinning: if so, it logs an install click and hands
 * the type to the caller; if not, it logs a tutorial click and opens WidgetTutorialBottomSheet.
 * Two preview composables wrap each composable in SMoneyTheme, using data from
 * InstallWidgetPreviewProvider.
 */
package com.zentetec.smoney.feature.widget.overview.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.core.common.ext.isRequestPinAppWidgetSupported
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.theme.Expense_Default
import com.zentetec.smoney.feature.widget.overview.logInstallWidgetButtonClicked
import com.zentetec.smoney.feature.widget.overview.logViewTutorialButtonClicked
import com.zentetec.smoney.feature.widget.overview.R
import com.zentetec.smoney.feature.widget.overview.extensions.descriptionRes
import com.zentetec.smoney.feature.widget.overview.extensions.nameRes
import com.zentetec.smoney.feature.widget.overview.extensions.previewImageRes

import kotlinx.coroutines.launch

/**
 * Both the sheet's own dismiss and the content's back action call onDismissRequest, and the sheet
 * leaves composition only after `expanded` is false and the state has reached Hidden.
 * confirmValueChange goes straight to the sheet state, so returning false for a target value
 * blocks that transition; for example, rejecting SheetValue.Hidden blocks swipe-to-dismiss.
 * onVisibilityChanged fires once each show or hide animation has finished.
 */
@Composable
fun InstallWidgetBottomSheet(
    expanded: Boolean,
    widgetType: WidgetType,
    onDismissRequest: () -> Unit,
    onPinWidgetClicked: (WidgetType) -> Unit,
    modifier: Modifier = Modifier,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    onVisibilityChanged: (Boolean) -> Unit = {},
) {
    // The show/hide job is launched in this composition-scoped scope, not in the LaunchedEffect's
    // own coroutine, so restarting the effect on a new `expanded` value does not cancel a job that
    // is already running.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, show() goes straight to Expanded instead of stopping at half
    // height.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = confirmValueChange,
    )
    // Set by the content's tutorial path and cleared when the tutorial sheet is dismissed;
    // remember keeps it across recompositions.
    var showTutorial by remember { mutableStateOf(false) }

    // Also runs on first composition; with `expanded` false, that first run calls hide() on a
    // sheet that is already hidden and reports false.
    LaunchedEffect(expanded) {
        scope.launch {
            if (expanded) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
            // Read after the animation suspends to completion, so show() normally reports true
            // (Expanded) and hide() reports false (Hidden).
            onVisibilityChanged(bottomSheetState.currentValue != SheetValue.Hidden)
        }
    }

    // Leave the sheet out of composition once it is collapsed and fully hidden
    if (!expanded && bottomSheetState.currentValue == SheetValue.Hidden) return

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        containerColor = SMoneyTheme.colors.background,
    ) {
        // The border uses the same top-rounded shape as the sheet, so the outline follows the 16
        // dp corners; back from the title row uses the same dismiss path as a swipe.
        InstallWidgetContent(
            type = widgetType,
            onBack = onDismissRequest,
            onPinWidgetClicked = onPinWidgetClicked,
            onTutorialClicked = { showTutorial = true },
            modifier = Modifier.border(2.dp, black900, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)),
        )
    }

    // A sibling of the install sheet, driven only by showTutorial; it sits after the early return,
    // so once the install sheet is fully hidden the tutorial sheet leaves composition as well.
    WidgetTutorialBottomSheet(
        expanded = showTutorial,
        onDismissRequest = { showTutorial = false },
    )
}

/**
 * Interactive preview: dismissing sets isShow to false, so the sheet animates out and then drops
 * out of composition; remember is keyed on previewData, so each provider entry starts open.
 */
@Composable
@Preview
private fun InstallWidgetBottomSheetPreview(
    @PreviewParameter(InstallWidgetPreviewProvider::class) previewData: InstallWidgetPreviewData,
) {
    var isShow by remember(previewData) { mutableStateOf(true) }

    // Uses the id of the first ThemeValue entry as the preview theme.
    SMoneyTheme(
        previewData.isDarkMode,
        ThemeValue.values().first().id,
    ) {
        InstallWidgetBottomSheet(
            expanded = isShow,
            widgetType = previewData.widget,
            onDismissRequest = { isShow = false },
            onPinWidgetClicked = { },
        )
    }
}

/**
 * Renders the sheet body top to bottom: title row with a close action, divider, preview image,
 * description and one action button.
 */
@Composable
private fun InstallWidgetContent(
    type: WidgetType,
    onBack: () -> Unit,
    onPinWidgetClicked: (WidgetType) -> Unit,
    onTutorialClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    // Evaluated from LocalContext on every composition; rememberUpdatedState means the button's
    // onClick lambda and label always read the latest result.
    val isPinWidgetSupported by rememberUpdatedState(
        newValue = LocalContext.current.isRequestPinAppWidgetSupported(),
    )
// Suppresses the static-analysis warning for the literal dp and sp sizes used below.
@Suppress("MagicNumber")
    Column(
        modifier = modifier.background(SMoneyTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomSheetTitle(
                title = stringResource(id = type.nameRes),
                onDismissRequest = onBack,
            )

            HorizontalDivider(
                thickness = 2.dp,
                color = SMoneyTheme.colors.border,
            )
        }

        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fixed 200 dp box centres the preview; ContentScale.FillWidth scales the image to
            // the available width.
            Box(
                modifier = Modifier.height(200.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = type.previewImageRes),
                    contentDescription = stringResource(id = type.nameRes),
                    modifier = Modifier.shadow(16.dp, RoundedCornerShape(20.dp)),
                    contentScale = ContentScale.FillWidth,
                )
            }
            // The 72 dp minimum equals three 24 sp lines at font scale 1 (3 × 24), so short
            // descriptions still reserve that height before the button.
            Box(
                modifier = Modifier.heightIn(min = 72.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(id = type.descriptionRes),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 24.sp,
                    ),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                    color = SMoneyTheme.colors.onBackground,
                )
            }
            // The label and the action both depend on isPinWidgetSupported, so the text the user
            // reads always matches the path that runs.
            Button(
                onClick = {
                    if (isPinWidgetSupported) {
                        // Analytics is logged before the caller's callback runs, on each path.
                        analyticsHelper.logInstallWidgetButtonClicked(type)
                        onPinWidgetClicked(type)
                    } else {
                        analyticsHelper.logViewTutorialButtonClicked(type)
                        // Only sets showTutorial in the parent, which then opens the tutorial
                        // sheet on top.
                        onTutorialClicked()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Expense_Default,
                    contentColor = black900,
                ),
                border = BorderStroke(2.dp, SMoneyTheme.colors.border),
                contentPadding = PaddingValues(12.dp),
            ) {
                // The label uses the same condition as onClick: the install text when pinning is
                // supported, otherwise the how-to text.
                Text(
                    text = stringResource(
                        id = if (isPinWidgetSupported) {
                            R.string.widget_overview_bottomsheet_button_install_widget_to_launcher
                        } else {
                            R.string.widget_overview_bottomsheet_button_how_to_install_widget
                        },
                    ),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 24.sp,
                    ),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Static preview of the sheet body alone, with no-op callbacks, so the buttons have no effect.
 */
@Composable
@Preview
private fun InstallWidgetContentPreview(
    @PreviewParameter(InstallWidgetPreviewProvider::class) previewData: InstallWidgetPreviewData,
) {
    SMoneyTheme(
        previewData.isDarkMode,
        ThemeValue.values().first().id,
    ) {
        InstallWidgetContent(
            type = previewData.widget,
            onBack = { },
            onPinWidgetClicked = {},
            onTutorialClicked = {},
        )
    }
}
