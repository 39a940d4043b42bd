/*
 * Shows a shared-ledger report as a line chart above a scrollable list of date and balance rows,
 * and the chart slides up out of view as the list scrolls. LineChartScreen owns the list state and
 * one pixel offset for the chart. A NestedScrollConnection moves that offset by the distance the
 * list actually scrolls, and two snapshot-flow effects nudge it when the list returns to its first
 * item or its item count changes. DateDetailList renders the rows through DateDetailItem and
 * reports an empty list, so the screen can reset scroll and offset. Row clicks are mapped back to
 * the source record by index.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.getDateText
import com.zentetec.smoney_android.ui.sharedLedger.components.EmptyView
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType
import com.zentetec.smoney_android.ui.sharedLedger.report.components.LineChart
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import kotlin.math.roundToInt

/**
 * Gap above the chart. With chartHeight it forms the list's top content padding, 16 + 320 =
 * 336.dp, so the first row starts just below the chart.
 */
private val chartTopPadding = 16.dp
private val chartHeight = 320.dp

/**
 * Lays the list and the chart in one Box, with the chart drawn on top. Both read data in the same
 * order, so a row index is also an index into data. The default onChartCreated runs a 500 ms
 * Y-axis animation once the chart exists.
 */
@Composable
fun LineChartScreen(
    data: List<BookkeepAsSharedLedgerReportLineChart>,
    modifier: Modifier = Modifier,
    language: LanguageValue,
    onSortButtonClick: () -> Unit,
    onItemClick: (String, RangeType, ZonedDateTime) -> Unit,
    onChartCreated: (LineChart) -> Unit = remember { { it.animateY(500, Easing.e) } },
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // Without data the chart is not drawn, so the list or the empty view starts at the top.
    val topPadding = if (data.isNotEmpty()) (chartHeight + chartTopPadding) else 0.dp
    // Vertical offset of the chart header, driven by nested scrolling of the list
    val headerViewOffsetHeightPx = rememberSaveable { mutableStateOf(0f) }
    // Last total item count seen by the second effect. It is updated inside that effect's flow, so
    // only a change in the count passes the filter.
    var count = remember { 0 }
    // Copy of data handed to the chart. The effect below refills it after data changes, so the
    // chart sees a new list one effect later than the rows do.
    val snapshotStateList = remember { mutableStateListOf<BookkeepAsSharedLedgerReportLineChart>() }

    LaunchedEffect(data) {
        snapshotStateList.clear()
        snapshotStateList.addAll(data)
    }

    // Emits the first visible item's index only when it differs from the previous one, and acts
    // only when that index becomes 0. It then adds the current scroll offset inside that item to
    // the header offset. Because the first value always passes distinctUntilChanged, this also
    // runs once at launch if the list starts at index 0.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .map { it.index }
            .distinctUntilChanged()
            .filter { it == 0 }
            .collect { headerViewOffsetHeightPx.value += lazyListState.firstVisibleItemScrollOffset }
    }

    // On the first emission count is 0, so any non-empty list counts as a change. After that, only
    // a different total passes the filter.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.layoutInfo.totalItemsCount }
            .map { total ->
                val changed = total != count
                count = total
                changed
            }
            .filter { it }
            .collect { headerViewOffsetHeightPx.value += lazyListState.firstVisibleItemScrollOffset }
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Runs before the list scrolls. A drag up (negative y) pushes the header up by the
             * same amount, and a drag down brings it back but never below its resting place at 0.
             * It consumes nothing, so the list still receives the full delta.
             */
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                val delta = available.y
                val newOffset = headerViewOffsetHeightPx.value + delta
                headerViewOffsetHeightPx.value = newOffset.coerceAtMost(0f)
                return Offset.Zero
            }

            /**
             * Gives back whatever upward delta the list could not use, so the header moves only as
             * far as the content did. Example: available.y of -30 before the scroll moves the
             * offset to -30; if the list consumes -10 and -20 is left, the offset becomes -10.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                headerViewOffsetHeightPx.value -= available.y.coerceAtMost(0f)
                return super.onPostScroll(consumed, available, source)
            }
        }
    }

    Box(modifier = modifier.nestedScroll(nestedScrollConnection)) {
        // Row clicks carry the row index. That index reads the record's rangeType from data as an
        // ordinal into RangeType, and reads its time.
        DateDetailList(
            list = data.map { it.getDateText(context, language) to it.balance },
            topPadding = topPadding,
            state = lazyListState,
            onItemClick = { item, index -> onItemClick(item, RangeType.values()[data[index].rangeType],data[index].time) },
            onEmptyData = {
                coroutineScope.launch {
                    // When the list becomes empty, this scrolls the list back to its top and puts
                    // the chart back in its resting position.
                    lazyListState.scrollToItem(0)
                    headerViewOffsetHeightPx.value = 0f
                }
            },
            onSortButtonClick = onSortButtonClick,
        )

        if (data.isNotEmpty()) {
            // The chart's pixel offset is applied inside the offset lambda at layout time.
            // Changing headerViewOffsetHeightPx therefore moves the chart without recomposing it.
            LineChart(
                data = snapshotStateList,
                modifier = Modifier
                    .padding(top = chartTopPadding)
                    .fillMaxWidth()
                    .height(chartHeight)
                    .offset { IntOffset(0, headerViewOffsetHeightPx.value.roundToInt()) },
                language = language,
                onChartReady = onChartCreated
            )
        }
    }
}

/**
 * The effect restarts whenever list is not equal to the previous list. Since list is a plain List
 * and not snapshot state, snapshotFlow reads it once per restart, so onEmptyData fires once each
 * time the list changes to empty.
 */
@Composable
private fun DateDetailList(
    list: List<Pair<String, Double>>,
    modifier: Modifier = Modifier,
    topPadding: Dp,
    state: LazyListState,
    onItemClick: (String, Int) -> Unit,
    onEmptyData: () -> Unit,
    onSortButtonClick: () -> Unit,
) {
    LaunchedEffect(list) {
        snapshotFlow { list.isEmpty() }
            .filter { it }
            .collect { onEmptyData() }
    }
    Box(modifier = modifier) {
        if (list.isEmpty())
            EmptyView(modifier = Modifier
                .fillMaxSize()
                .padding(top = topPadding))
        else {
            // The sort control is the first lazy item, so data rows start at lazy index 1.
            // itemsIndexed still numbers them from 0, which keeps them matched to list and data.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                contentPadding = PaddingValues(top = topPadding),
            ) {
                item {
                    Text(
                        text = stringResource(id = R.string.sort),
                        modifier = modifier.clickable { onSortButtonClick() },
                    )
                }
                itemsIndexed(items = list) { i, (date, amount) ->
                    DateDetailItem(
                        text = date,
                        amount = amount,
                        onClick = { onItemClick(date, i) }
                    )
                }
            }
        }
    }
}

/**
 * One row: the date text takes the remaining width on a single line and is cut with an ellipsis,
 * and the amount sits at the right edge with 8.dp end padding. The clicked text is passed to
 * onClick, though the handler in DateDetailList uses the row index instead.
 */
@Composable
private fun DateDetailItem(
    text: String,
    amount: Double,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    Row(
        modifier = modifier.clickable { onClick(text) }.padding(16.dp, 12.dp, 0.dp, 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            maxLines = 1,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            fontSize = 16.sp,
            modifier = Modifier.weight(1f),
            color = SMoneyTheme.colors.onSurface
        )
        AmountText(
            amount = amount,
            modifier = Modifier.padding(0.dp, 0.dp, 8.dp, 0.dp),
            color = SMoneyTheme.colors.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Preview with the Classic theme and no content.
 */
@Preview
@Composable
fun LineChartScreenPreview() {
    SMoneyTheme(false, theme = ThemeValue.Classic.id) {
    }
}
