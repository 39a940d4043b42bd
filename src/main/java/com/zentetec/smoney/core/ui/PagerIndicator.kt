/*
 * Draws a centered row of circular dots, one per pager page, whose colors blend from the
 * unselected to the selected color based on how near the pager's scroll position is to each page.
 * The private extension at the bottom gives each page's signed distance from the current scroll
 * position. The loop turns that distance into a blend factor, so dots fade in and out smoothly
 * while the user swipes instead of switching abruptly.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

val dotSize = 10.dp

@Composable
fun PagerIndicator(
    pagerState: PagerState,
    selectedColor: Color,
    unselectedColor: Color,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment     = Alignment.Top,
        modifier              = modifier
    ) {
        repeat(pagerState.pageCount) { page ->
            // pager offset at this page
            val offset = pagerState.calculateCurrentOffsetForPage(page)
            // map offset to 0f→1f for color interpolation
            val t = (1f - abs(offset)).coerceIn(0f, 1f)

            val color = lerp(
                unselectedColor,
                selectedColor,
                t
            )

            // Padding comes before clip and background, so the 5 dp gaps on each side stay
            // transparent and only the dot itself is colored.
            Box(
                Modifier
                    .padding(horizontal = 5.dp, vertical = 0.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(dotSize)
            )
        }
    }
}

private fun PagerState.calculateCurrentOffsetForPage(page: Int): Float {
    return (currentPage - page) + currentPageOffsetFraction
}
