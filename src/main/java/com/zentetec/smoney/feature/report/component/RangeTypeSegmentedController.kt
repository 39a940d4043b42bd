/*
 * Draws a row of selectable RangeType segments between two 2dp border dividers, with a colored
 * indicator behind the selected one. The public composable works out the selected index and emits
 * one selectable box per type; the private layout measures them, and placeSegments places them.
 * The layout splits the available width equally among the segments and sizes the indicator to one
 * segment. The indicator is placed before the segments, so the segment text draws over it.
 * Selection state belongs to the caller: a tap only calls onClick, and the indicator moves only
 * when the new type is passed back in.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.report.RangeType

@Composable
fun RangeTypeSegmentedController(
    type: RangeType,
    modifier: Modifier = Modifier,
    types: List<RangeType> = enumValues<RangeType>().toList(),
    indicatorColor: Color = Color.Unspecified,
    selectedTextColor: Color = Color.Unspecified,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: (RangeType) -> Unit
) {
    // 현재 선택된 인덱스
    val selectedIndex = types.indexOf(type).takeIf { it != -1 } ?: 0

    Column(modifier = modifier) {
        Divider(color = SMoneyTheme.colors.border, thickness = 2.dp)

        // Segments are emitted first and the indicator box last, tagged "indicator", so the
        // measure policy can pick it out by layoutId.
        RangeTypeSegmentedControllerLayout(
            selectedIndex = selectedIndex,
            count = types.size,
            drawIndicator = {
                // 선택된 segment 의 인디케이터 배경색
                val indicatorColorAnim = animateColorAsState(
                    targetValue = indicatorColor,
                    label = "IndicatorColorAnimation"
                )
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(color = indicatorColorAnim.value))
            }
        ) {
            types.forEach { currentType ->
                val selected = currentType == type

                Box(
                    modifier = Modifier
                        .selectable(
                            selected = selected,
                            onClick = { onClick(currentType) }
                        )
                        .padding(contentPadding)
                ) {
                    // Both the text color and the indicator color animate toward their new targets
                    // instead of switching at once.
                    val textColor = if (selected) selectedTextColor else SMoneyTheme.colors.onSurface
                    val textColorAnim = animateColorAsState(
                        targetValue = textColor,
                        label = "ContentTextColorAnimation"
                    )

                    Text(
                        text = stringResource(currentType.textResId),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColorAnim.value,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        Divider(color = SMoneyTheme.colors.border, thickness = 2.dp)
    }
}

@Composable
private fun RangeTypeSegmentedControllerLayout(
    selectedIndex: Int,
    count: Int,
    modifier: Modifier = Modifier,
    drawIndicator: @Composable BoxScope.() -> Unit,
    drawSegments: @Composable () -> Unit
) {
    // The policy captures count and selectedIndex, so it is keyed on both and rebuilt when either
    // changes; a stale policy would keep the old indicator slot.
    val measurePolicy = remember(count, selectedIndex) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {

                // The indicator is always added by this Layout, so this lookup finds it.
                val indicator = measurables.first { it.layoutId == "indicator" }

                // Integer division drops the remainder. With maxWidth 1000 and count 3, each
                // segment is 333px wide, the row is 999px, and 1px stays empty on the trailing
                // side.
                val itemWidth = constraints.maxWidth / count
                // Each segment's width is pinned to exactly itemWidth. Its height keeps the parent
                // constraints, so segments may differ in height.
                val placeables = measurables.filterNot { it == indicator }.map {
                    it.measure(
                        constraints.copy(
                            minWidth = itemWidth,
                            maxWidth = itemWidth,
                        )
                    )
                }

                // The indicator takes the first segment's height. This needs at least one segment,
                // and it assumes all segments are as tall as the first.
                val placeableIndicator = indicator.measure(
                    constraints.copy(
                        minWidth = itemWidth,
                        maxWidth = itemWidth,
                        minHeight = placeables.first().height,
                        maxHeight = placeables.first().height
                    )
                )

                // The width always equals itemWidth times the number of segments. The height is
                // the tallest segment, or 0 if there are none.
                val width = placeables.sumOf { it.width }
                val height = placeables.maxByOrNull { it.height }?.height ?: 0
                return layout(width, height) {
                    placeSegments(
                        selectedIndex = selectedIndex,
                        itemWidth = itemWidth,
                        indicator = placeableIndicator,
                        placeables = placeables,
                        scope = this
                    )
                }
            }
        }
    }

    Layout(
        content = {
            drawSegments()
            Box(modifier = Modifier.layoutId("indicator"), content = { drawIndicator() })
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * placeRelative mirrors x in right-to-left layouts, so the indicator and segments flip together.
 */
private fun placeSegments(
    selectedIndex: Int,
    itemWidth: Int,
    indicator: Placeable,
    placeables: List<Placeable>,
    scope: Placeable.PlacementScope
) {
    with(scope) {
        // The indicator lands on the selected slot: itemWidth 333 with selectedIndex 2 gives x =
        // 666.
        indicator.placeRelative(
            x = itemWidth * selectedIndex,
            y = 0
        )

        var offsetX = 0
        for (placeable in placeables) {
            placeable.placeRelative(
                x = offsetX,
                y = 0
            )
            // Each segment is exactly itemWidth wide, so the running offset is itemWidth times the
            // segment's index. This lines each segment up with the indicator slot computed above.
            offsetX += placeable.width
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RangeTypeSegmentedControllerPreview() {
    // Preview of the classic light theme with Month selected, using expense colors for the
    // indicator and the selected text.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        RangeTypeSegmentedController(
            type = RangeType.Month,
            indicatorColor = SMoneyTheme.colors.expense,
            selectedTextColor = SMoneyTheme.colors.onExpense,
            contentPadding = PaddingValues(vertical = 13.dp, horizontal = 12.dp),
            onClick = {  }
        )
    }
}
