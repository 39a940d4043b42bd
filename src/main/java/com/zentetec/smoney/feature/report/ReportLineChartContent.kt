/*
 * Shows a report as a line chart pinned over a scrolling list of dated balances, and moves the
 * chart up and down as the list scrolls. ReportLineChartContent turns each ReportLineChartResource
 * into a date text and balance for DateDetailList, and copies the same data into a snapshot list
 * for ReportLineChart. The chart's vertical shift lives in headerViewOffsetHeightPx. The nested
 * scroll connection changes it, and three separate paths reset it to zero: reaching the top of the
 * list, a change in item count, and an empty list. Row clicks are mapped back to the source entry
 * by index to report its range type and time.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportLineChartResource
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.HintContent
import com.zentetec.smoney.feature.report.component.ReportLineChart
import java.time.ZonedDateTime
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Serves as both the chart's height and the list's top padding, so the first list row starts just
 * below the unscrolled chart.
 */
private val ChartHeight = 320.dp

/**
 * One tappable row. rightText is shown first, takes the spare width and is cut to one line;
 * leftText is shown as an amount at the end. A tap passes rightText back.
 */
@Composable
internal fun DateDetailItem(
    rightText: String,
    leftText: Double,
    modifier: Modifier = Modifier,
    onItemClick: (String) -> Unit
) {
    Row(
        modifier = modifier
            .clickable {
                onItemClick(rightText)
            }
            .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = rightText,
            modifier = Modifier.weight(1f),
            color = SMoneyTheme.colors.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        AmountText(
            amount = leftText,
            modifier = Modifier.padding(end = 8.dp),
            color = SMoneyTheme.colors.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shows either an empty-state hint with a button that calls intentToBookkeepScreenRequest, or a
 * lazy list with a header item followed by one row per pair. onItemClick gets the row's text and
 * its position in list, which does not count the header.
 */
@Composable
private fun DateDetailList(
    list: List<Pair<String, Double>>,
    modifier: Modifier = Modifier,
    headerOffset: Dp,
    state: LazyListState,
    onItemClick: (String, Int) -> Unit,
    onEmptyData: () -> Unit,
    onSortButtonClick: () -> Unit,
    intentToBookkeepScreenRequest: () -> Unit
) {
    // The effect restarts whenever list differs from the previous one. Because list is a plain
    // List, the flow reports its emptiness only at that start, so onEmptyData runs once per new
    // empty list.
    LaunchedEffect(list) {
        snapshotFlow { list.isEmpty() }
            .filter {
                it
            }
            .collect {
                onEmptyData()
            }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (list.isEmpty()) {
            // Top padding is headerOffset, which the caller sets to 0.dp when there is no data,
            // since no chart is drawn then.
            HintContent(
                hint = stringResource(SMoneyStrings.noRecord),
                modifier = Modifier
                    .fillMaxSize().padding(top = headerOffset),
            ) {
                TextButton(onClick = intentToBookkeepScreenRequest) {
                    LineChartAddTextSlot.run { Content() }
                }
            }
        } else {
            // The content is padded down by headerOffset so rows start beneath the chart drawn
            // over this list, and the padding scrolls away with the content.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                contentPadding = PaddingValues(
                    top = headerOffset
                )
            ) {
                item {
                    DateDetailHeaderItem(modifier, onSortButtonClick).run { renderItem() }
                }

                // index counts from 0 at the first pair, not at the header, so it indexes directly
                // into the list the rows were built from.
                itemsIndexed(list) { index, item ->
                    DateDetailItem(
                        rightText = item.first,
                        leftText = item.second,
                        onItemClick = {
                            onItemClick(it, index)
                        }
                    )
                }
            }
        }
    }
}

/**
 * onChartCreated defaults to animating the Y axis over 500 ms with Easing.e and is handed to
 * ReportLineChart as function.
 */
@Composable
fun ReportLineChartContent(
    data: List<ReportLineChartResource>,
    modifier: Modifier = Modifier,
    language: LanguageValue,
    onSortButtonClick: () -> Unit,
    onItemClick: (String, RangeType, ZonedDateTime) -> Unit,
    intentToBookkeepScreenRequest: () -> Unit,
    onChartCreated: (LineChart) -> Unit = {
        it.animateY(500, Easing.e)
    }
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val state = rememberLazyListState(0, 0)
    // Vertical shift of the chart in pixels. onPreScroll keeps it at or below 0, and
    // rememberSaveable keeps it across recreation.
    var headerViewOffsetHeightPx by rememberSaveable { mutableFloatStateOf(0f) }
    // count is a plain remembered value, not state. The item-count flow below updates it and reads
    // it back to detect changes.
    var count = remember { 0 }
    // Snapshot-state copy of data given to the chart. It is refilled by clearing and then adding
    // everything, so it holds exactly the latest entries.
    val lineChartData = remember {
        mutableStateListOf<ReportLineChartResource>()
    }

    LaunchedEffect(data) {
        lineChartData.clear()
        lineChartData.addAll(data)
    }

    // Emits only when the first visible item becomes index 0, since distinctUntilChanged drops
    // repeats. It then resets the shift only if that item is fully at the top, with a scroll
    // offset of 0.
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .filter { it.isNotEmpty() }
            .map { it.first().index }
            .map { it == 0 }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                if (state.firstVisibleItemScrollOffset == 0) {
                    headerViewOffsetHeightPx = 0f
                }
            }
    }

    // Resets the list and the chart position whenever the number of items changes
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.totalItemsCount }
            .map {
                // Example: with count at 0, a new total of 8 (header plus 7 rows) gives true, so
                // the list scrolls to the top and the shift is cleared. A following total of 8
                // gives false.
                val changed = it != count
                count = it
                changed
            }
            .filter { it }
            .collect {
                state.scrollToItem(0)
                headerViewOffsetHeightPx = 0f
            }
    }

    /**
     * Shifts the chart vertically along with the scrolling of the list below it.
     * */
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            // Scroll left over after the children consumed theirs
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // available.y here is the part the list did not use. Example: with a shift of
                // -100, a -20 upward drag moves it to -120 in onPreScroll. If the list is at its
                // end and leaves all -20 unused, -120 - (-20) brings it back to -100. A positive
                // leftover changes nothing.
                val delta = available.y
                val newOffset = headerViewOffsetHeightPx - min(delta, 0f)
                headerViewOffsetHeightPx = newOffset
                return Offset.Zero
            }

            // Scroll seen before the children consume it
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Moves the chart by the full delta before the list scrolls, capped at 0 so it
                // never moves down past its resting position; upward drags have no cap. Returning
                // Offset.Zero leaves the whole delta for the list, so both move together.
                val delta = available.y
                val newOffset = headerViewOffsetHeightPx + delta
                headerViewOffsetHeightPx = min(newOffset, 0f)
                return Offset.Zero
            }
        }
    }

    // The list is placed first and the chart after it, so the chart is drawn over the list's top
    // padding.
    Box(
        modifier = modifier.nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart
    ) {
        DateDetailList(
            list = data.map {
                it.getDateText(context, language) to it.balance
            },
            onItemClick = { dateText, index ->
                onItemClick(
                    dateText,
                    RangeType.values()[data[index].rangeType],
                    data[index].time
                )
            },
            modifier = Modifier,
            headerOffset = if (data.isNotEmpty()) ChartHeight else 0.dp,
            state = state,
            onEmptyData = {
                coroutineScope.launch {
                    // scrollToItem suspends, so the reset runs in the composition's coroutine
                    // scope rather than directly in the callback.
                    state.scrollToItem(0)
                    headerViewOffsetHeightPx = 0f
                }
            },
            onSortButtonClick = onSortButtonClick,
            intentToBookkeepScreenRequest = intentToBookkeepScreenRequest
        )

        // With no data the chart is left out and headerOffset is 0.dp, so the empty hint fills the
        // area from the top.
        if (data.isNotEmpty()) {
            ReportLineChart(
                data = lineChartData,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ChartHeight)
                    .offset { IntOffset(x = 0, y = headerViewOffsetHeightPx.roundToInt()) },
                language = language,
                function = onChartCreated
            )
        }
    }
}

/**
 * Preview of the empty state, with no data and no-op callbacks.
 */
@Preview
@Composable
fun ReportLineChartContentPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        ReportLineChartContent(
            data = listOf(),
            language = LanguageValue.TraditionalChinese,
            onSortButtonClick = {},
            onItemClick = { _, _, _ -> },
            intentToBookkeepScreenRequest = {
            }
        )
    }
}
