/*
 * Lays out a report screen where a bar-chart header floats over a scrolling list of category rows
 * and slides up as the list scrolls. `BarChartScreen` keeps the header's vertical offset in one
 * saved state value. A nested-scroll connection changes that value on each drag. Two flow watchers
 * on the list state reset or realign it. `CategoryDetailList` and `HeaderView` both read the same
 * map: the list shows its keys and the header shows the whole map. The list reserves top padding
 * equal to the header's full height, so the rows start below the chart until the header scrolls
 * away.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.components.EmptyView
import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey
import com.zentetec.smoney_android.ui.sharedLedger.report.components.BarChart
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Height of the top row that holds the refresh button; the chart is pushed down by this amount.
 */
private val headerHeight = 36.dp
private val chartHeight = 320.dp

/**
 * The list is composed first and the header second, so the header draws on top. Taps on the rows
 * and on the sort button go straight to the caller's callbacks. `onSmartSortClick` is handed to
 * the chart as its update callback; by default it animates the Y axis over 500 ms.
 */
@Composable
fun BarChartScreen(
    data: Map<BarChartKey, List<BookkeepAsSharedLedgerReportBarChart>>,
    modifier: Modifier = Modifier,
    intentToPieChartRequest: () -> Unit,
    onSortButtonClick: () -> Unit,
    onItemClick: (BarChartKey) -> Unit,
    onSmartSortClick: (BarChart) -> Unit = { chart ->
        chart.animateY(500, Easing.e)
    },
) {
    val scope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // With data this is 320 + 36 = 356 dp of list padding, the header's full height. With no data
    // it is 0 dp, so the empty view sits at the top.
    val headerHeightPx = if(data.isNotEmpty()) chartHeight + headerHeight else 0.dp

    // Header offset in pixels, always zero or negative: 0 shows the header fully, and -200 has
    // moved it 200 px up.
    val headerViewOffsetHeightPx = rememberSaveable { mutableStateOf(0f) }
    // Holds the previous total item count for the shrink check below. It starts at 0, so the first
    // emission never counts as a shrink.
    var count = remember { 0 }
    // When the first item scrolls back into view, realign the header with the list top
    LaunchedEffect(lazyListState) {
        // `distinctUntilChanged` followed by the `true` filter fires only on the change from "item
        // 0 hidden" to "item 0 visible", not on every frame while it stays visible.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .filter { items -> items.isNotEmpty() }
            .map { items -> items.first().index }
            .map { firstIndex -> firstIndex == 0 }
            .distinctUntilChanged()
            .filter { isFirstVisible -> isFirstVisible }
            .collect {
                // While item 0 is on screen, the header moves up by exactly as much as the list
                // has scrolled, so the two line up again after a fling.
                headerViewOffsetHeightPx.value = -lazyListState.firstVisibleItemScrollOffset.toFloat()
            }
    }

    // 리스트의 Item수가 짧아지면 위치 고정
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.layoutInfo.totalItemsCount }
            .map { totalItem ->
                val isShrunk = totalItem < count
                count = totalItem
                isShrunk
            }
            .filter { isShrunk -> isShrunk }
            .collect {
                // Scrolling to the top and zeroing the offset together keep the header from
                // staying hidden over a list that is now too short to scroll it back.
                lazyListState.scrollToItem(0)
                headerViewOffsetHeightPx.value = 0f
            }
    }

    // Neither callback consumes any scroll (both return `Offset.Zero`), so the list still scrolls
    // by the full drag while the header follows it.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val newOffset = headerViewOffsetHeightPx.value + delta
                // Capped at 0 so dragging down never pulls the header below its resting place.
                headerViewOffsetHeightPx.value = newOffset.coerceAtMost(0F)
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                // Only negative leftover is undone. When the list is at its end and cannot take an
                // upward drag, the header movement from `onPreScroll` is added back, so the header
                // stops too. Positive leftover adds nothing.
                headerViewOffsetHeightPx.value -= delta.coerceAtMost(0F)
                return Offset.Zero
            }
        }
    }

    Box(
        modifier = modifier
            .nestedScroll(nestedScrollConnection),
    ) {
        // The map keys become the rows. This list is empty only when the map is empty, which is
        // also when the top padding is 0 dp.
        CategoryDetailList(
            data = data.keys.toList(),
            modifier = Modifier,
            headerHeight = headerHeightPx,
            listState = lazyListState,
            onItemClick = onItemClick,
            onEmptyData = {
                scope.launch {
                    lazyListState.scrollToItem(0)
                    headerViewOffsetHeightPx.value = 0f
                }
            },
            onSortButtonClick = onSortButtonClick,
        )
        HeaderView(
            data,
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // Reading the state inside the `offset` lambda moves the header at the
                    // placement stage, so scrolling does not recompose the chart.
                    IntOffset(x = 0, y = headerViewOffsetHeightPx.value.roundToInt())
                },
            onResetButtonClick = intentToPieChartRequest,
            onBarChartCreated = onSmartSortClick,
        )
    }
}

/**
 * Shows either the empty view or a lazy list made of one sort-button row followed by one row per
 * key.
 */
@Composable
private fun CategoryDetailList(
    data: List<BarChartKey>,
    modifier: Modifier = Modifier,
    headerHeight: Dp,
    listState: LazyListState,
    onItemClick: (BarChartKey) -> Unit,
    onEmptyData: () -> Unit,
    onSortButtonClick: () -> Unit,
) {
    // `data` is a plain list, so this emits once each time the effect restarts for new data, and
    // calls `onEmptyData` only when that data is empty.
    LaunchedEffect(data) {
        snapshotFlow { data.isEmpty() }
            .filter { isEmpty -> isEmpty }
            .collect {
                onEmptyData()
            }
    }

    Box(
        modifier = modifier,
    ) {
        if (data.isEmpty()) {
            EmptyView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = headerHeight),
            )
        } else {
            // The top content padding leaves room for the header drawn over the list. The padding
            // scrolls away with the content.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(top = headerHeight)
            ) {
                // The first item is the sort button, aligned to the end. This makes category rows
                // start at index 1, while the watchers above treat index 0 as the top.
                item {
                    Box(
                        modifier = modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        IconButton(onClick = onSortButtonClick) {
                            Icon(
                                imageVector = Icons.Default.List,
                                contentDescription = null,
                            )
                        }
                    }
                }
                itemsIndexed(data) { _, key ->
                    CategoryDetailItem(
                        key,
                        onItemClick = onItemClick,
                    )
                }
            }
        }
    }
}

/**
 * Shows a refresh button at the top end and, when there is data, the bar chart below it. The
 * chart's 36 dp top padding plus its 320 dp height fill the 356 dp that the list reserves.
 */
@Composable
private fun HeaderView(
    data: Map<BarChartKey, List<BookkeepAsSharedLedgerReportBarChart>>,
    modifier: Modifier = Modifier,
    onResetButtonClick: () -> Unit,
    onBarChartCreated: (BarChart) -> Unit = { chart ->
        chart.animateY(500, Easing.e)
    },
) {
    // Kept as a snapshot state map so the chart gets an observable copy of the data rather than
    // the caller's map.
    val snapshotStateMap = remember {
        mutableStateMapOf<BarChartKey, List<BookkeepAsSharedLedgerReportBarChart>>()
    }
    LaunchedEffect(data) {
        // The map is cleared before it is refilled, so keys missing from the new data do not
        // remain in the chart.
        snapshotStateMap.clear()
        snapshotStateMap.putAll(data)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onResetButtonClick,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.refresh_icon),
                    contentDescription = null,
                )
            }
            // The check uses the incoming `data` and not the copy, so the chart appears in the
            // same composition where data first arrives. At that point the copy is still empty
            // until the effect runs.
            if (data.isNotEmpty()) {
                BarChart(
                    data = snapshotStateMap,
                    modifier = Modifier
                        .padding(top = headerHeight)
                        .fillMaxWidth()
                        .height(chartHeight)
                        .align(Alignment.Center),
                    update = onBarChartCreated
                )
            }
        }
    }
}

/**
 * One tappable row with a tinted dot, the category name and its amount. A tap passes this row's
 * key back to the caller.
 */
@Composable
private fun CategoryDetailItem(
    key: BarChartKey,
    modifier: Modifier = Modifier,
    onItemClick: (BarChartKey) -> Unit,
) {
    val context: Context = LocalContext.current

    Row(
        modifier = modifier
            .clickable { onItemClick(key) }
            .padding(
                start = 16.dp,
                top = 12.dp,
                bottom = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.circle_goose_yellow),
            modifier = Modifier.size(25.dp),
            contentDescription = null,
            tint = Color(ContextCompat.getColor(context, context.getColorResId(key.colorResName)))
        )
        // Weight 1 makes the name take the free width, so the amount stays at the end. Long names
        // are cut to one line with an ellipsis.
        Text(
            text = key.categoryPrimaryName,
            modifier = Modifier.weight(1f),
            color = SMoneyTheme.colors.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        AmountText(
            amount = key.amount,
            modifier = Modifier.padding(end = 8.dp),
            color = SMoneyTheme.colors.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Preview with an empty map, so it shows the empty view at the top and the header with only its
 * refresh button.
 */
@Preview
@Composable
fun BarChartScreenPreview() {
    SMoneyTheme(
        darkTheme = false,
        theme = ThemeValue.Classic.id,
    ) {
        BarChartScreen(
            data = mapOf(),
            intentToPieChartRequest = {},
            onSortButtonClick = {},
            onItemClick = {},
        )
    }
}
