/*
 * Pairs a showcase target's layout coordinates with its index, style and composable content.
 */
package com.zentetec.smoney.core.ui.showcase

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * When no style is passed, the shared ShowcaseStyle.Default instance is used.
 */
data class IntroShowcaseTargets(
    val index: Int,
    val coordinates: LayoutCoordinates,
    val style: ShowcaseStyle = ShowcaseStyle.Default,
    val content: @Composable (BoxScope.() -> Unit)
)
