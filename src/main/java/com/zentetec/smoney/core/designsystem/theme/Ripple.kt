/*
 * Builds ripple configurations coloured from the current SMoneyTheme colours; the getters are
 * composable, so they can only be read during composition and follow theme changes.
 */
package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable

/**
 * A new configuration is built on every read, from whichever colours SMoneyTheme supplies at that
 * point.
 */
val backgroundRippleConfiguration: RippleConfiguration
    @Composable
    get() = RippleConfiguration(SMoneyTheme.colors.background)

/**
 * The same as [backgroundRippleConfiguration], for callers that use the getter form.
 */
@Composable
@JvmName("backgroundRippleConfigurationOf")
fun getBackgroundRippleConfiguration(): RippleConfiguration = backgroundRippleConfiguration

val onSurfaceRippleConfiguration: RippleConfiguration
    @Composable
    get() = RippleConfiguration(SMoneyTheme.colors.onSurface)

val onBalanceRippleConfiguration: RippleConfiguration
    @Composable
    get() = RippleConfiguration(SMoneyTheme.colors.onBalance)

val onExpenseRippleConfiguration: RippleConfiguration
    @Composable
    get() = RippleConfiguration(SMoneyTheme.colors.onExpense)
