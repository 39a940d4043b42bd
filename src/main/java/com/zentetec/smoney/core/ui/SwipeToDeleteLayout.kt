/*
 * Renders a list row that slides left to reveal a delete button. A swipeable Surface tracks the
 * drag in the shared state and snaps it to one of two anchors. The content box reads that offset
 * to shift itself, while the delete icon stays fixed behind it. Taps on the content call onClick,
 * and taps on the revealed icon call onDelete.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.ripple
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.Balance_Default
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDeleteLayout(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = ::noOpAction,
    onDelete: () -> Unit = ::noOpCallback,

    state: SwipeableState<Int> = rememberSwipeableState(0),
    color: Color = Balance_Default,
    backgroundColor: Color = SMoneyTheme.colors.surface,
    shape: Shape = RectangleShape,

    content: @Composable BoxScope.() -> Unit
) {
    // Swiping left by 48dp reveals the delete button behind the content
    val width = with(LocalDensity.current) {
        (-48.dp).toPx()
    }
    // Maps a pixel offset to a swipe state: 0f is closed (0) and the negative width is open (1).
    // At density 2 that is -96f to 1, so only leftward drags have a target.
    val anchors = mapOf(0f to 0, width to 1)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            modifier = Modifier.swipeable(
                state = state,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                thresholds = ::fractionalThreshold
            ),
            shape = shape,
            color = color,
            elevation = 0.dp
        ) {
            // The icon is composed before the content box, so the opaque content paints over it.
            // It is only visible once the content has slid left.
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = onDelete
            ) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    tint = Color.White,
                    contentDescription = null
                )
            }

            val iSource = remember { MutableInteractionSource() }
            // The offset lambda reads state.offset when layout runs, so the row moves with the
            // drag without recomposing. The pixel offset is rounded to whole pixels.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .offset { IntOffset(state.offset.value.roundToInt(), 0) }
                    .background(backgroundColor)
                    .clickable(
                        interactionSource = iSource,
                        indication = ripple(),
                        enabled = enabled,
                        onClick = onClick
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Runs the caller's content inside the sliding box, so it moves with the swipe and
                // receives the click handling.
                content()
            }
        }
    }
}

/**
 * Ignores from and to, so both directions use one threshold. A release past 30% of the 48dp gap
 * (about 14.4dp) settles on the far anchor, and a shorter drag springs back.
 */
internal fun fractionalThreshold(from: Int, to: Int): ThresholdConfig = FractionalThreshold(0.3f)

/**
 * Used as the default onClick and onDelete, so taps do nothing unless the caller passes handlers.
 */
internal fun noOpAction() = Unit

internal fun noOpCallback() = Unit
