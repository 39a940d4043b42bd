/*
 * Renders the top bar's screen-switch button as a composable function object, with its look and
 * behaviour chosen by type. In PieChart mode the button toggles a period view through onToggle and
 * also acts as an intro showcase target whose tooltip is PieChartTooltip. In Calendar mode it
 * calls onClick and shows the type's icon. Colours follow SMoneyTheme's light or dark flag, and
 * both modes use the same minimum size, vertical padding and 20.dp rounded shape.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.black400
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.black700
import com.zentetec.smoney.core.designsystem.theme.black800
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.core.ui.showcase.ShowcaseStyle
import com.zentetec.smoney.core.ui.showcase.introShowCaseTarget

/**
 * Only the Calendar branch reads enabled, and it inverts it, so passing true disables the button.
 */
private class HomeTopBarScreenButton(
    private val type: ScreenType,
    private val onToggle: (Boolean) -> Unit,
    private val showPeriod: Boolean,
    private val state: IntroShowCaseState,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (type) {
            // PieChart mode ignores both onClick and enabled: the button is always enabled, and a
            // click flips showPeriod, so showPeriod false sends true to onToggle.
            ScreenType.PieChart -> {
                // introShowCaseTarget registers this button at ShowcaseTarget.Button.index in the
                // shared showcase state. The highlight uses a 70% black scrim, a white target
                // outline and a 40.dp corner radius converted to pixels with the current density.
                Button(
                    modifier = Modifier
                        .widthIn(min = 54.dp)
                        .heightIn(min = 36.dp)
                        .padding(vertical = 4.dp, horizontal = 0.dp)
                        .introShowCaseTarget(
                            state = state,
                            index = ShowcaseTarget.Button.index,
                            style = ShowcaseStyle.Default.copy(
                                backgroundColor = Color.Black,
                                backgroundAlpha = 0.7f,
                                targetCircleColor = Color.White,
                                targetCornerRadius = with(LocalDensity.current) { CornerRadius(40.dp.toPx(), 40.dp.toPx()) },
                            ),
                            content = {
                                PieChartTooltip()
                            },
                        ),
                    onClick = remember(onToggle, showPeriod) { {
                        // remember is keyed on onToggle and showPeriod, so the same lambda is
                        // reused across recompositions and is rebuilt when either value changes.
                        // This keeps the negation working from the current showPeriod.
                        onToggle(!showPeriod)
                    } },
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (SMoneyTheme.colors.isLight) black900 else black800,
                        contentColor = black100,
                        disabledContainerColor = if (SMoneyTheme.colors.isLight) black900 else black800,
                        disabledContentColor = black700,
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    content = { PieChartPeriodButtonContent(showPeriod = showPeriod) },
                    enabled = true,
                )
            }

            // Calendar mode passes onClick straight through and draws whatever getIcon returns; if
            // it returns null, the button has no content.
            ScreenType.Calendar -> {
                // In the light theme a disabled button switches its container to black500 and
                // keeps black100 content. In the dark theme only the content dims, from black400
                // to black700.
                Button(
                    modifier = Modifier
                        .widthIn(min = 54.dp)
                        .heightIn(min = 36.dp)
                        .padding(vertical = 4.dp, horizontal = 0.dp),
                    onClick = onClick,
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (SMoneyTheme.colors.isLight) black900 else black800,
                        contentColor = if (SMoneyTheme.colors.isLight) black100 else black400,
                        disabledContainerColor = if (SMoneyTheme.colors.isLight) black500 else black800,
                        disabledContentColor = if (SMoneyTheme.colors.isLight) black100 else black700,
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    content = { type.getIcon()?.invoke() },
                    enabled = !enabled,
                )
            }
        }
    }
}
