/*
 * Lays out three children tagged "icon", "title" and "info" in a box of the maximum constraint
 * size, each centred horizontally. measure finds each child by layoutId, measures it with the
 * parent's constraints unchanged, then hands the placeables to placeItems inside the layout block.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

object PieChartMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws NoSuchElementException if no child carries this layoutId, so all three ids
        // must be present.
        val iconPlaceable =
            measurables
                .first { it.layoutId == "icon" }
                .measure(constraints)

        val titlePlaceable =
            measurables
                .first { it.layoutId == "title" }
                .measure(constraints)

        val infoPlaceable =
            measurables
                .first { it.layoutId == "info" }
                .measure(constraints)

        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeItems(constraints, titlePlaceable, iconPlaceable, this@measure, infoPlaceable, this)
        }
    }

    // Centres the title; the icon sits right above it and the info 6dp below it.
    private fun placeItems(
        constraints: Constraints,
        titlePlaceable: Placeable,
        iconPlaceable: Placeable,
        scope: MeasureScope,
        infoPlaceable: Placeable,
        placementScope: Placeable.PlacementScope,
    ) {
        // Integer division drops the remainder: maxHeight 300 and title height 41 give (300 - 41)
        // / 2 = 129.
        val titleTopOffsetY =
            (constraints.maxHeight - titlePlaceable.height) / 2

        with(placementScope) {
            titlePlaceable.placeRelative(
                x = (constraints.maxWidth - titlePlaceable.width) / 2,
                y = titleTopOffsetY,
            )

            // The icon's bottom edge meets the title's top; an icon taller than titleTopOffsetY
            // gets a negative y.
            iconPlaceable.placeRelative(
                x = (constraints.maxWidth - iconPlaceable.width) / 2,
                y = titleTopOffsetY - iconPlaceable.height,
            )

            // Continuing the example, at density 3 the 6dp gap is 18px, so info starts at 129 + 41
            // + 18 = 188.
            infoPlaceable.placeRelative(
                x = (constraints.maxWidth - infoPlaceable.width) / 2,
                y = titleTopOffsetY + titlePlaceable.height + scope.run { 6.dp.roundToPx() },
            )
        }
    }
}
