package com.zentetec.smoney.core.ui.showcase

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.delay

/**
 * Shows the registered targets one by one, from [IntroShowCaseState.currentTargetIndex] on, after
 * waiting [delayMillis]. Targets marked true in [completed] are skipped. Each target is cut out of
 * a dimmed overlay with its content shown below it; a tap moves on to the next index. When no
 * target is left, [onAllCompleted] gets [completed] plus every target shown.
 */
@Composable
internal fun IntroShowCase(
    state: IntroShowCaseState,
    completed: Map<Int, Boolean>,
    onAllCompleted: (Map<Int, Boolean>) -> Unit,
    delayMillis: Int,
) {
    var ready by remember { mutableStateOf(false) }
    val shown = remember { mutableStateMapOf<Int, Boolean>().apply { putAll(completed) } }
    LaunchedEffect(Unit) {
        delay(delayMillis.toLong())
        ready = true
    }
    if (!ready) return
    val target = state.currentTarget
    LaunchedEffect(target, state.currentTargetIndex) {
        when {
            target == null -> onAllCompleted(shown.toMap())
            completed[target.index] == true -> state.currentTargetIndex++
        }
    }
    if (target == null || completed[target.index] == true || !target.coordinates.isAttached) return
    val style = target.style
    val bounds = target.coordinates.boundsInRoot()
    val padding = with(androidx.compose.ui.platform.LocalDensity.current) { style.padding.toPx() }
    var rootOffset by remember { mutableStateOf(Offset.Zero) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { rootOffset = it.positionInRoot() }
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                shown[target.index] = true
                state.currentTargetIndex++
            },
    ) {
        Canvas(modifier = Modifier.fillMaxSize().graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)) {
            drawShowcase(
                style,
                Rect(bounds.topLeft - rootOffset - Offset(padding, padding), Size(bounds.width + padding * 2, bounds.height + padding * 2)),
                style.cornerRadius,
                style.backgroundAlpha,
            )
        }
        Box(modifier = Modifier.offset { IntOffset(0, (bounds.bottom - rootOffset.y + padding).toInt()) }) {
            target.content(this)
        }
    }
}

/**
 * Dims the screen and cuts [targetRect] out of it, in [style]'s colours.
 */
private fun DrawScope.drawShowcase(style: ShowcaseStyle, targetRect: Rect, cornerRadius: CornerRadius, overlayAlpha: Float) {
    drawRect(style.backgroundColor, alpha = overlayAlpha)
    drawRoundRect(
        color = style.targetCircleColor,
        topLeft = targetRect.topLeft,
        size = targetRect.size,
        cornerRadius = cornerRadius,
        blendMode = BlendMode.Clear,
    )
}

/**
 * The showcase's drawing in the form its draw lambda calls; this showcase has no pulse, so
 * [pulseAnimation], [items], [collectedState], [rootState] and [index] change nothing.
 */
internal fun drawIntroShowcase(
    targets: IntroShowcaseTargets, targetRect: Rect, cornerRadius: Float, pulseAnimation: Animatable<*, *>, items: List<*>,
    collectedState: State<*>, overlayAlpha: Float, rootState: State<*>, index: Int, drawScope: DrawScope,
) = drawScope.drawShowcase(targets.style, targetRect, CornerRadius(cornerRadius), overlayAlpha)
