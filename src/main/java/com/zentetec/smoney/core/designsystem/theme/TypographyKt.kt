/*
 * Exposes the typography to composables through a static composition local.
 */
@file:JvmName("TypographyKt")

package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static, so changing the provided value recomposes the whole subtree under the provider.
 */
val LocalSMoneyTypography =
    staticCompositionLocalOf { createDefaultTypography() }

/**
 * Builds a new instance with all default styles on each call.
 */
fun createDefaultTypography(): SMoneyTypography = SMoneyTypography()
