/*
 * Draws a segmented control: a row of equal-width text labels split by vertical dividers, with a
 * colored indicator box that slides behind the selected label. SegmentWithText builds one
 * SegmentTextItem per string resource and hands them, plus an indicator whose color fades to the
 * selected entry's color, to SegmentLayout. SegmentLayout measures and places labels, dividers and
 * indicator itself, animating the indicator's position toward selectedIndex. Clicks only report
 * their index through onClick; the caller must pass that index back as selectedIndex for the
 * selection to move. invokeSegmentWithText runs SegmentWithText inside restartComposable with the
 * same arguments.
 */
package com.zentetec.smoney.core.ui

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.red
import kotlin.math.roundToInt

/**
 * Custom layout for the control; content must emit exactly count equal-width items, since dividers
 * are created per count and every slot offset uses the first item's width.
 */
@Composable
fun SegmentLayout(
    selectedIndex: Int,
    count: Int,
    animSpec: AnimationSpec<Float>,
    modifier: Modifier = Modifier,
    indicator: @Composable BoxScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // Keyed on count only, so the list keeps its Animatables across selection changes and is
    // rebuilt, starting at 1 for the selected index and 0 elsewhere, only when count changes.
    val selectionProgress = remember(count) {
        List(count) { index ->
            Animatable(if (index == selectedIndex) 1f else 0f)
        }
    }
    selectionProgress.forEachIndexed { index, progress ->
        val target = if (index == selectedIndex) 1f else 0f
        // Keyed on target, so when an index becomes selected or deselected the effect restarts and
        // cancels any earlier run on that Animatable.
        LaunchedEffect(target, animSpec) { progress.animateTo(target, animSpec) }
    }
    // Fractional slot position of the indicator; unkeyed, so its start value is taken only on
    // first composition.
    val indicatorIndex = remember { Animatable(selectedIndex.toFloat()) }
    val targetIndicatorIndex = selectedIndex.toFloat()
    // Animating from 0 to 2 passes through values such as 1.5, which places the indicator halfway
    // across the second label.
    LaunchedEffect(targetIndicatorIndex) { indicatorIndex.animateTo(targetIndicatorIndex, animSpec) }

    // The placement block reads indicatorIndex.value, a state-backed value, so each animation
    // frame re-runs placement without rebuilding this policy.
    val measurePolicy = remember(count, indicatorIndex) {
        MeasurePolicy { measurables, constraints ->
            // find & measure individual title
            val dividers = measurables.filter { it.layoutId == "divider" }
            // Throws if no indicator child exists; the Layout below always adds exactly one.
            val indicatorMeasurable = measurables.first { it.layoutId == "indicator" }
            // Remaining children are the labels, kept in the order content emitted them.
            val contentItems = measurables
                .filter { it != indicatorMeasurable && it.layoutId != "divider" }

            // Labels get the incoming constraints unchanged, so their width comes from their own
            // modifiers (labelWidth in SegmentWithText).
            val contentPlaceables = contentItems.map { it.measure(constraints) }
            // With no labels, first() throws, so count must be at least 1.
            val itemWidth = contentPlaceables.first().width
            val height = contentPlaceables.first().height

            // Specify the size of indicator
            val indicatorPlaceable = indicatorMeasurable.measure(
                constraints.copy(
                    minWidth = itemWidth, maxWidth = itemWidth,
                    minHeight = height, maxHeight = height
                )
            )

            // Dividers are stretched to the label height; their width comes from the divider's
            // thickness.
            val dividersMeasurePlaceables = dividers.map {
                it.measure(constraints.copy(
                    minHeight = height, maxHeight = height
                ))
            }
            // Zero when count is 1, since no dividers are emitted then.
            val dividerWidth = dividersMeasurePlaceables.firstOrNull()?.width ?: 0

            // Global size of our segment is based on items' size
            val totalWidth = contentPlaceables.sumOf { it.width } + dividersMeasurePlaceables.sumOf { it.width }
            // The tallest label sets the height, though the indicator and dividers use the first
            // label's height.
            val totalHeight = contentPlaceables.maxByOrNull { it.height }?.height ?: 0

            layout(totalWidth, totalHeight) {
                // The indicator is placed first so it is drawn beneath the labels; with itemWidth
                // 100 px, dividerWidth 6 px and indicatorIndex 1.5 it sits at 1.5 × 106 = 159 px,
                // truncated by toInt.
                indicatorPlaceable.placeRelative((indicatorIndex.value * (itemWidth + dividerWidth)).toInt(), 0)
                var left = 0
                // Each label starts at left, the sum of earlier label and divider widths.
                contentPlaceables.forEachIndexed { index, titlePlaceable ->
                    titlePlaceable.placeRelative(left, 0)
                    // There are count - 1 dividers, one after every label but the last, so this
                    // guard keeps the index in range.
                    if (index < count - 1) {
                        dividersMeasurePlaceables[index].placeRelative(left + titlePlaceable.width, 0)
                    }
                    left += (titlePlaceable.width + dividerWidth)
                }
            }
        }
    }
    // Children are emitted as labels, then dividers, then the indicator, matching the layoutId
    // filters above.
    Layout(
        content = {
            content.invoke()
            // used to separate titles
            repeat(count - 1) {
                VerticalDivider(
                    modifier = Modifier.layoutId("divider"),
                    thickness = 2.dp,
                    color = SMoneyTheme.colors.border
                )
            }
            Box(modifier = Modifier.layoutId("indicator"), contentAlignment = Alignment.TopStart, content = indicator)
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * One label: a selectable padded box whose centered text animates weight and color on selection,
 * with an optional red badge.
 */
@Composable
fun SegmentTextItem(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    titleSelectedColor: Color,
    labelSelected: Boolean,
    labelSize: TextUnit,
    textPadding: PaddingValues,
    onClick: () -> Unit,
    showRedDot: Boolean,
) {
    Box(
        modifier = modifier
            .selectable(selected = labelSelected, onClick = onClick)
            .padding(textPadding), contentAlignment = Alignment.TopStart
    ) {
        // Animating a float and rounding it lets the weight pass through values such as 550
        // between 400 and 700.
        val labelWeight = animateFloatAsState(
            targetValue = if (labelSelected) 700f else 400f,
            label = "segmentTextFontWeight",
        )
        val labelColor = animateColorAsState(
            targetValue = if (labelSelected) titleSelectedColor else SMoneyTheme.colors.onSurface,
            label = "segmentTextColor"
        )
        Box(modifier = Modifier.align(Alignment.Center)) {
            // The explicit fontWeight argument takes precedence over the 400 weight inside style.
            Text(
                text = stringResource(titleRes),
                color = labelColor.value,
                fontWeight = FontWeight(labelWeight.value.roundToInt()),
                overflow = TextOverflow.Ellipsis,
                softWrap = false, maxLines = 1,
                style = TextStyle(
                    fontSize = labelSize,
                    fontWeight = FontWeight(400)
                )
            )
            if (showRedDot) {
                // The badge sits at the text box's top-start, shifted 8 dp left of it.
                Badge(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .offset(x = (-8).dp),
                    containerColor = red,
                )
            }
        }
    }
}

/**
 * This is the TextSegment
 * @param selectedIndex: current selected index by user
 * @param texts: title in @StringRes
 * @param colors: color of the indicator under the title string
 * @param textColors: color when text is selected
 * @param labelSize: size of the string(next to label string)
 * @param labelPadding: padding of the string(next to label string)
 * @param onClick: called when label(ItemTitle) is clicked
 */
@Composable
fun SegmentWithText(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    texts: Array<Int>,
    colors: Array<Color>,
    textColors: Array<Color>,
    labelWidth: Dp,
    labelSize: TextUnit = 16.sp,
    labelPadding: PaddingValues = PaddingValues(horizontal = 4.dp, vertical = 8.dp),
    onClick: (Int) -> Unit,
    showRedDotDefault: Array<Boolean>? = null
) {
    // The same border color is drawn around the control here and used for the dividers inside
    // SegmentLayout.
    val borderAndDividerColor = SMoneyTheme.colors.border
    // colors and textColors are indexed by selectedIndex and by each label index, so both must be
    // at least as long as texts; SpringSpec here takes damping ratio 0.8 and stiffness 800.
    SegmentLayout(
        selectedIndex = selectedIndex,
        count = texts.size,
        animSpec = SpringSpec(0.8f, 800f),
        modifier = modifier
            .border(2.dp, borderAndDividerColor, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small),
        indicator = {
            val color = animateColorAsState(colors[selectedIndex], label = "segmentIndicatorColor")
            Box(Modifier.fillMaxSize().background(color.value))
        },
        content = {
            texts.forEachIndexed { index, title ->
                val handleClick = remember(onClick, index) { { onClick(index) } }
                // A null or shorter badge array means no red dot for the missing indices.
                val redDotShow = showRedDotDefault?.getOrNull(index) ?: false
                SegmentTextItem(
                    modifier = Modifier.width(labelWidth),
                    titleRes = title,
                    titleSelectedColor = textColors[index],
                    labelSelected = index == selectedIndex,
                    labelSize = labelSize,
                    onClick = handleClick,
                    textPadding = labelPadding,
                    showRedDot = redDotShow
                )
            }
        }
    )
}

/**
 * Recomposes [SegmentWithText] with the given composer, as Compose's restart of that call does;
 * [changed] and [default] are Compose's flags for the call, whose arguments come here in full.
 */
@JvmName("invokeSegmentWithText")
internal fun invokeSegmentWithText(
    modifier: Modifier, selectedIndex: Int, texts: Array<Int>, colors: Array<Color>, textColors: Array<Color>,
    labelWidth: Dp, labelSize: TextUnit, labelPadding: PaddingValues, onClick: (Int) -> Unit,
    showRedDotDefault: Array<Boolean>?, changed: Int, default: Int, composer: Composer, force: Int,
) = restartComposable(composer, force) {
    // Passes all ten control arguments straight through inside the block given to
    // restartComposable.
    SegmentWithText(modifier, selectedIndex, texts, colors, textColors, labelWidth, labelSize, labelPadding, onClick, showRedDotDefault)
}

/**
 * Two preview variants, the second forcing the English locale, both rendering the themed Surface
 * below.
 */
@Preview(showBackground = true)
@Preview(locale = "en", showBackground = true)
@Composable
fun SegmentWithTextPreview() {
    SMoneyTheme(false, 0) {
        Surface {
        }
    }
}
