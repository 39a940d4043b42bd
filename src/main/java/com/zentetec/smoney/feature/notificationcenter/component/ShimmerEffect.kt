/*
 * Paints a sliding horizontal gradient behind a composable as a loading shimmer. The modifier
 * records its own laid-out size in remembered state, and an infinite transition moves the gradient
 * window across that width every 1600 ms. The theme's isLight flag picks the light or dark
 * palette.
 */
package com.zentetec.smoney.feature.notificationcenter.component

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.black200
import com.zentetec.smoney.core.designsystem.theme.black300
import com.zentetec.smoney.core.designsystem.theme.black800
import com.zentetec.smoney.core.designsystem.theme.black900

/**
 * The outer colors match, so the lighter band sits in the middle of the gradient window.
 */
private val LightShimmerColors = listOf(
	black300,
	black200,
	black300,
)

private val DarkShimmerColors = listOf(
	black900,
	black800,
	black900,
)

internal fun Modifier.shimmerEffect(): Modifier = composed {
	val isLight = LocalSMoneyColors.current.isLight
	// Size starts at zero, so the gradient has no width until the first layout pass sets a real
	// size and recomposes.
	var size by remember {
		mutableStateOf(IntSize.Zero)
	}
	
	val transition = rememberInfiniteTransition(label = "ShimmerEffectTransition")
	
	// For a width of 300, the offset runs from -300 to 300, so the window from offset to
	// offset+300 sweeps from fully left of the node to fully right.
	val startOffsetY by transition.animateFloat(
		initialValue = -1 * size.width.toFloat(),
		targetValue = 1 * size.width.toFloat(),
		animationSpec = infiniteRepeatable(
			animation = tween(durationMillis = 1600),
		),
		label = "ShimmerEffectStartOffsetX",
	)
	
	background(
		brush = if (isLight) Brush.horizontalGradient(
			colors = LightShimmerColors,
			startX = startOffsetY,
			endX = startOffsetY + size.width.toFloat(),
		) else Brush.horizontalGradient(
			colors = DarkShimmerColors,
			startX = startOffsetY,
			endX = startOffsetY + size.width.toFloat(),
		),
	).onGloballyPositioned {
		size = it.size
	}
}
