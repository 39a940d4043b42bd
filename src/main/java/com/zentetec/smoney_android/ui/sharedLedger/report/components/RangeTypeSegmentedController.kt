/*
 * Renders a row of selectable range-type labels between two 2dp border dividers, with a colored
 * indicator block behind the selected label. The public composable works out which index is
 * selected and builds one Box per range type. The private layout then gives every item an equal
 * share of the available width and places the indicator at the selected slot. Clicks go straight
 * to onClick; the caller must pass the new type back in for the indicator to move.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType

@Composable
fun RangeTypeSegmentedController(
    type: RangeType,
    modifier: Modifier = Modifier,
    rangeTypes: List<RangeType> = RangeType.values().toList(),
    indicatorColor: Color = Color.Unspecified,
    selectedColor: Color = Color.Unspecified,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: (RangeType) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            color = SMoneyTheme.colors.border,
            thickness = 2.dp,
        )
        // indexOf gives -1 for a type not in rangeTypes, and coerceAtLeast turns that into 0, so
        // the indicator falls back to the first slot.
        RangeTypeSegmentedControllerLayout(
            index = rangeTypes.indexOf(type).coerceAtLeast(0),
            count = rangeTypes.size,
            indicator = {
                val indicatorAlpha by animateColorAsState(
                    targetValue = indicatorColor,
                    label = "IndicatorColorAnimation",
                )
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(indicatorAlpha),
                )
            },
            content = {
                rangeTypes.forEach { item ->
                    val isSelected = item == type
                    // selectable gives the item both click handling and a selected state, and
                    // calls onClick with this item even when it is already selected.
                    Box(
                        modifier = Modifier
                            .selectable(selected = isSelected) { onClick(item) }
                            .padding(contentPadding),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The selected label animates toward selectedColor and every other label
                        // animates toward the theme's onSurface color.
                        val textColor by animateColorAsState(
                            targetValue = if (isSelected) selectedColor else SMoneyTheme.colors.onSurface,
                            label = "ContentTextColorAnimation",
                        )
                        Text(
                            text = stringResource(item.textResId),
                            modifier = Modifier.align(Alignment.Center),
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                        )
                    }
                }
            },
        )
        Divider(
            color = SMoneyTheme.colors.border,
            thickness = 2.dp,
        )
    }
}

@Composable
private fun RangeTypeSegmentedControllerLayout(
    index: Int,
    count: Int,
    modifier: Modifier = Modifier,
    indicator: @Composable BoxScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // The policy reads index and count, so it is rebuilt only when one of them changes.
    val measurePolicy = remember(index, count) {
        MeasurePolicy { measurables, constraints ->
            val indicatorMeasurable = measurables.first { it.layoutId == "indicator" }
            // Integer division, so each slot has the same width; with maxWidth 100 and count 3
            // each slot is 33 and the row totals 99.
            val itemWidth = constraints.maxWidth / count
            val indicatorConstraints = constraints.copy(
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight,
                minWidth = itemWidth,
                maxWidth = itemWidth,
            )
            val contentWidth = indicatorConstraints.maxWidth


            // Every item is measured with the same fixed width, so item widths never depend on
            // label length.
            val contentMeasurables = measurables.filter { it != indicatorMeasurable }
            val contentPlaceables =
                contentMeasurables.map { it.measure(indicatorConstraints) }
            // The indicator takes the height of the first item
            val contentHeight = contentPlaceables.first().height

            // The indicator is pinned to exactly one slot's width and the first item's height.
            val indicatorPlaceable = indicatorMeasurable.measure(
                indicatorConstraints.copy(
                    minWidth = contentWidth,
                    maxWidth = contentWidth,
                    minHeight = contentHeight,
                    maxHeight = contentHeight,
                ),
            )

            // The row's width is the sum of the equal slot widths, and its height is the tallest
            // item, or 0 when there are no items.
            val width = contentPlaceables.sumOf { it.width }
            val height = contentPlaceables.maxOfOrNull { it.height } ?: 0

            layout(width, height) {
                // For example, with a slot width of 120 and index 2, the indicator starts at x =
                // 240.
                val indicatorX = index * itemWidth
                // The indicator is placed before the items, so it is drawn underneath their
                // labels.
                indicatorPlaceable.placeRelative(indicatorX, 0)
                var x = 0
                // The items are laid out left to right, each starting where the previous one
                // ended.
                contentPlaceables.forEach {
                    it.placeRelative(x, 0)
                    x += it.width
                }
            }
        }
    }
    Layout(
        content = {
            content()
            Box(
                modifier = Modifier.layoutId("indicator"),
                contentAlignment = Alignment.TopStart,
                content = indicator,
            )
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}


@Preview(
    showBackground = true,
)
@Composable
fun RangeTypeSegmentedControllerPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        // The preview shows Month selected with a no-op click handler.
        RangeTypeSegmentedController(type = RangeType.Month) {}
    }
}
