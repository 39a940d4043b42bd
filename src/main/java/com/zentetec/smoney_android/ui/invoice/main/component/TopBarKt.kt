/*
 * Draws the invoice screen's centered top app bar: a back button, a scanner button and a settings
 * button that also anchors a tooltip balloon. After a short pause, a caller-supplied suspend
 * lambda decides whether the tooltip shows; its answer goes into the showTooltip state. An effect
 * inside the Balloon watches that state and opens or dismisses the balloon window. The balloon
 * ignores the usual dismiss gestures, so only its own icon, which sets the state to false, closes
 * it. Clicking settings logs an analytics event before calling the navigation callback.
 */
package com.zentetec.smoney_android.ui.invoice.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyTypography
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setArrowColor
import com.skydoves.balloon.compose.setBackgroundColor
import com.skydoves.balloon.overlay.BalloonOverlayOval
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * The tooltip lambda is queried once each time the bar enters composition, and its result only
 * decides whether the balloon opens; the three other lambdas are passed straight to the buttons,
 * and maxHeight only caps the bar's height.
 */
@Composable
fun InvoiceMainTopBar(
    showAutoBookkeepSettingEntranceTooltip: suspend () -> Boolean,
    onDismissRequest: () -> Unit,
    onIntentToScannerRequest: () -> Unit,
    onIntentToInvoiceSettingRequest: () -> Unit,
    modifier: Modifier = Modifier,
    maxHeight: Dp = 56.dp,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val density = LocalDensity.current
    val colors = LocalSMoneyColors.current
    val typography = LocalSMoneyTypography.current
    val view = LocalView.current
    // The builder is remembered with colors.income as its key, so a colour change builds a new
    // one; because the same builder is also the Balloon key, the balloon is rebuilt with it.
    val balloonBuilder = rememberBalloonBuilder(colors.income) {
        setArrowSize(12)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setMarginRight(8)
        setPaddingHorizontal(8)
        setPaddingVertical(8)
        setArrowColor(colors.income)
        setBackgroundColor(colors.income)
        setCornerRadius(8f)
        setElevation(0)
        setBalloonAnimation(BalloonAnimation.NONE)
        setIsVisibleOverlay(true)
        setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
        setOverlayShape(BalloonOverlayOval)
        // With click, outside-touch and overlay-click dismissal all turned off, the balloon stays
        // open until showTooltip becomes false.
        setDismissWhenClicked(false)
        setDismissWhenTouchOutside(false)
        setDismissWhenOverlayClicked(false)
        // Touches on the highlighted anchor are not passed to the settings button while the
        // overlay is up.
        setShouldPassTouchEventToAnchor(false)
        // Forward overlay touches to the screen beneath the tooltip
        setOnBalloonOverlayTouchListener { _, motionEvent ->
            view.performClick()
            // Returning true reports the touch as handled by this listener, after the event has
            // been sent to the root view.
            view.rootView.dispatchTouchEvent(motionEvent)
            true
        }
    }
    // Starts false, so nothing is shown until the suspend lambda returns true.
    val showTooltip = remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once per entry into composition; leaving the composition cancels
    // it, and then the result is never stored.
    LaunchedEffect(Unit) {
        delay(50L)
        // The lambda's Boolean is stored as is, so a false answer keeps the balloon dismissed.
        showTooltip.value = showAutoBookkeepSettingEntranceTooltip()
    }

    // Height is capped by maxHeight through heightIn, 56 dp unless the caller passes another
    // value.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.invoice_main_title),
            )
        },
        navigationIcon = {
            IconButton(onClick = onDismissRequest) {
                Icon(
                    painter = painterResource(com.zentetec.smoney.core.designsystem.R.drawable.ic_nav_back),
                    contentDescription = null
                )
            }
        },
        actions = {
            IconButton(
                onClick = onIntentToScannerRequest,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = colors.surface,
                    contentColor = colors.onSurface,
                ),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_invoice_scanner),
                    contentDescription = null
                )
            }
            Balloon(
                builder = balloonBuilder,
                key = balloonBuilder,
                balloonContent = {
                    CompositionLocalProvider(LocalContentColor provides colors.onIncome) {
                        // The hint text and the small icon sit 4 dp apart, both coloured by the
                        // onIncome value provided through LocalContentColor.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.invoice_main_auto_bookkeep_setting_entrance_hint),
                                color = LocalContentColor.current,
                                style = typography.n14
                            )
                            // Tapping this 16 dp icon, which has no ripple, sets showTooltip to
                            // false, and the effect below then dismisses the window.
                            Icon(
                                painter = painterResource(SMoneyIcons.fork),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable(
                                        indication = null,
                                        interactionSource = remember { MutableInteractionSource() },
                                        onClick = {
                                            showTooltip.value = false
                                        }
                                    )
                            )
                        }
                    }
                }
            ) { balloonWindow ->
                LaunchedEffect(showTooltip.value) {
                    // Keyed on showTooltip.value, the effect restarts on each change, so every
                    // true opens the window and every false dismisses it.
                    if (showTooltip.value) {
                        // Opens below the settings button, shifted up by 8 dp in pixels: at
                        // density 2.0 that is -16 px, at density 2.75 it is -22 px after
                        // roundToInt.
                        balloonWindow.showAlignBottom(
                            yOff = with(density) { (-8).dp.toPx() }.roundToInt()
                        )
                    } else {
                        // Also runs on the first composition while the state is still false.
                        balloonWindow.dismiss()
                    }
                }
                // This settings button is the balloon's anchor; the analytics event is logged
                // before onIntentToInvoiceSettingRequest runs.
                IconButton(
                    onClick = {
                        analyticsHelper.logSettingClicked()
                        onIntentToInvoiceSettingRequest()
                    },
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = colors.surface,
                        contentColor = colors.onSurface,
                    ),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_invoice_setting),
                        contentDescription = null
                    )
                }
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colors.surface,
            navigationIconContentColor = colors.onSurface,
            titleContentColor = colors.onSurface,
        ),
        modifier = modifier
            .heightIn(max = maxHeight),
    )
}

/**
 * The preview's lambda always returns true, so the tooltip path is exercised.
 */
@Preview
@Composable
private fun InvoiceMainTopBarPreview() {
    // Wraps the bar in SMoneyTheme with false and the Classic theme id so the LocalSMoney colour
    // and typography values are provided.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        // All navigation callbacks are empty here, so taps in the preview do nothing beyond
        // changing the tooltip state.
        InvoiceMainTopBar(
            showAutoBookkeepSettingEntranceTooltip = { true },
            onDismissRequest = {},
            onIntentToScannerRequest = {},
            onIntentToInvoiceSettingRequest = {}
        )
    }
}

/**
 * Sends the fixed event name INV_setting_clicked through logEvent on each settings tap.
 */
private fun AnalyticsHelper.logSettingClicked() = logEvent(
    AnalyticsEvent("INV_setting_clicked")
)
