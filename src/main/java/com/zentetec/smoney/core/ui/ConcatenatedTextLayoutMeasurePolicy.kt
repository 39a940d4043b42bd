package com.zentetec.smoney.core.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class ConcatenatedTextLayoutMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val primaryMeasurable = measurables[0]
        // The secondary child is measured first, with no minimum width, so it keeps its
        // natural width. This needs at least two children.
        val secondaryText = measurables[1].measure(constraints.copy(minWidth = 0))

        // The first child only gets the width left over by the second one
        val primaryConstraints = constraints.copy(
            minWidth = 0,
            maxWidth = constraints.maxWidth - secondaryText.width,
        )
        val primaryText = primaryMeasurable.measure(primaryConstraints)

        val height = max(primaryText.height, secondaryText.height)

        // The layout always takes the full max width, whatever width the children use.
        return layout(width = constraints.maxWidth, height = height) {
            placeChildren(
                primary = primaryText,
                containerHeight = height,
                secondary = secondaryText
            )
        }
    }

    // Both children are aligned to the bottom edge, placed side by side
    private fun Placeable.PlacementScope.placeChildren(
        primary: Placeable,
        containerHeight: Int,
        secondary: Placeable
    ) {
        // Bottom alignment example: with container height 40 and a primary 30 tall, the primary
        // sits at y = 10.
        primary.placeRelative(x = 0, y = containerHeight - primary.height)
        secondary.placeRelative(x = primary.width, y = containerHeight - secondary.height)
    }

    companion object {
        /**
         * The policy holds no state, so one shared instance serves every layout.
         */
        val instance = ConcatenatedTextLayoutMeasurePolicy()
    }
}
