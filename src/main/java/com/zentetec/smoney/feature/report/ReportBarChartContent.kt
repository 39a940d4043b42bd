/*
 * Shows a report screen with a bar chart header laid over a scrolling list of category rows, where
 * the header slides up as the list scrolls. ReportBarChartContent owns the list state and a saved
 * pixel offset for the header. A nested scroll connection changes that offset from scroll deltas,
 * and HeaderView is drawn on top at that offset. When there is data, the list reserves top padding
 * equal to the chart's padding plus height, so the rows start below the chart. Several coroutines
 * reset the offset to zero: when index 0 becomes the first visible item at scroll offset 0, when
 * the item count changes, and when the key list is empty.
 */
package com.zentetec.smoney.feature.report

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
import androidx.compose.material.TextButton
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
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.core.model.report.ReportBarChartResource
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.HintContent
import com.zentetec.smoney.feature.report.component.ReportBarChart
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * These two sizes place the chart in HeaderView and also set the list's top padding in
 * ReportBarChartContent, so changing one changes both layouts.
 */
private val barChartTopPadding = 36.dp
private val barChartHeight = 320.dp

@Composable
private fun HeaderView(
    data: Map<ReportBarChartKey, List<ReportBarChartResource>>,
    modifier: Modifier = Modifier,
    intentToPieChartRequest: () -> Unit,
    onChartInit: (BarChart) -> Unit = { it.animateY(500, Easing.e) }
) {
    // Snapshot-backed copy of the data passed to the chart; it starts empty and is filled only
    // after the effect below runs.
    val chartData = remember {
        mutableStateMapOf<ReportBarChartKey, List<ReportBarChartResource>>()
    }

    // Keyed on data, so each unequal map replaces the whole copy instead of merging into it.
    LaunchedEffect(key1 = data) {
        chartData.clear()
        chartData.putAll(data)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            IconButton(
                onClick = intentToPieChartRequest,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(
                    painter = painterResource(id = SMoneyIcons.barChart),
                    contentDescription = null
                )
            }

            // The chart appears only for non-empty data, which matches the 0.dp list padding used
            // when data is empty.
            if (data.isNotEmpty()) {
                ReportBarChart(
                    data = chartData,
                    modifier = Modifier
                        .padding(top = barChartTopPadding)
                        .fillMaxWidth()
                        .height(barChartHeight)
                        .align(Alignment.Center),
                    chartSetupFunction = onChartInit
                )
            }
        }
    }
}

@Composable
fun ReportBarChartContent(
    data: Map<ReportBarChartKey, List<ReportBarChartResource>>,
    modifier: Modifier = Modifier,
    intentToPieChartRequest: () -> Unit,
    onSortButtonClick: () -> Unit,
    onItemClick: (ReportBarChartKey) -> Unit,
    intentToBookkeepScreenRequest: () -> Unit,
    onChartInit: (BarChart) -> Unit = { it.animateY(500, Easing.e) },
) {
    val scope = rememberCoroutineScope()
    val state = rememberLazyListState()
    // With data, the padding is 36.dp + 320.dp = 356.dp, so the first list row sits just under the
    // chart.
    val topPadding = if (data.isNotEmpty()) {
        barChartTopPadding + barChartHeight
    } else 0.dp

    // Vertical header offset in pixels, read in HeaderView's offset lambda; rememberSaveable keeps
    // it across recreation of the screen.
    val headerViewOffsetHeightPx = rememberSaveable {
        mutableStateOf(0f)
    }

    // Last total item count seen by the collector below; it starts at 0, so the first non-zero
    // count counts as a change.
    var count = remember {
        0
    }

    LaunchedEffect(key1 = state) {
        // Empty layouts are filtered out first because first() would throw on an empty list.
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .map { it.index }
            .distinctUntilChanged()
            .filter { it == 0 }
            .collect {
                // The header is reset only when the list has reached its very top, not when the
                // first row is merely partly visible.
                if (state.firstVisibleItemScrollOffset == 0) {
                    headerViewOffsetHeightPx.value = 0f
                }
            }
    }

    // Resets list and header position whenever the number of items changes.
    LaunchedEffect(key1 = state) {
        // Example: count is 0 and the layout reports 5 items, so changed is true, the list jumps
        // to item 0 and the header returns to offset 0; a later report of 5 again emits false and
        // is dropped.
        snapshotFlow { state.layoutInfo.totalItemsCount }
            .map {
                val changed = it != count
                count = it
                changed
            }
            .filter { it }
            .collect {
                state.scrollToItem(0)
                headerViewOffsetHeightPx.value = 0f
            }
    }

    // Moves the header together with the list, never below its original position.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Adds the drag delta before the list scrolls and clamps the result to at most 0.
             * Example: offset -100 with available.y 150 gives 50, clamped to 0. Returning
             * Offset.Zero leaves the whole delta for the list.
             */
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                headerViewOffsetHeightPx.value = (headerViewOffsetHeightPx.value + available.y)
                    .coerceAtMost(0f)

                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Only a negative leftover changes the offset; a positive leftover is clamped to
                // 0. Example: available.y -12 raises the offset by 12.
                headerViewOffsetHeightPx.value -= available.y.coerceAtMost(0f)
                return Offset.Zero
            }
        }
    }

    // The list is placed first and the header second, so the header draws above the list inside
    // this Box.
    Box(
        modifier = modifier
            .nestedScroll(nestedScrollConnection)
    ) {
        // Row order follows the map's key iteration order.
        CategoryDetailList(
            data = data.keys.toList(),
            topPadding = topPadding,
            state = state,
            onItemClick = onItemClick,
            onEmptyData = {
                scope.launch {
                    // Resetting both scroll position and header offset keeps the header in place
                    // when the list turns into the hint view.
                    state.scrollToItem(0)
                    headerViewOffsetHeightPx.value = 0f
                }
            },
            onSortButtonClick = onSortButtonClick,
            intentToBookkeepScreenRequest = intentToBookkeepScreenRequest,
        )

        HeaderView(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // Reading the offset inside the offset lambda applies it at layout time, so
                    // scroll changes move the header without recomposing it.
                    IntOffset(0, headerViewOffsetHeightPx.value.roundToInt())
                },
            data = data,
            intentToPieChartRequest = intentToPieChartRequest,
            onChartInit = onChartInit,
        )
    }
}

@Composable
private fun CategoryDetailList(
    data: List<ReportBarChartKey>,
    modifier: Modifier = Modifier,
    topPadding: Dp,
    state: LazyListState,
    onItemClick: (ReportBarChartKey) -> Unit,
    onEmptyData: () -> Unit,
    onSortButtonClick: () -> Unit,
    intentToBookkeepScreenRequest: () -> Unit,
) {
    // data is a plain list, so this flow emits once per launch; onEmptyData therefore fires once
    // each time an empty list arrives.
    LaunchedEffect(
        key1 = data,
        block = {
            snapshotFlow { data.isEmpty() }
                .filter { it }
                .collect {
                    onEmptyData()
                }
        }
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        if (data.isEmpty()) {
            // Padded by topPadding, which is 0.dp here because empty keys mean an empty map and no
            // chart.
            HintContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topPadding),
                hint = stringResource(SMoneyStrings.noRecord),
            ) {
                TextButton(onClick = intentToBookkeepScreenRequest) {
                    AddTextButtonSlot.run { Content() }
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                contentPadding = PaddingValues(
                    top = topPadding,
                )
            ) {
                // The sort button is list item 0, so category rows begin at index 1 and the
                // index-0 checks above refer to this row.
                item {
                    Box(modifier = modifier.fillMaxWidth()) {
                        IconButton(
                            onClick = onSortButtonClick,
                            modifier = Modifier.align(Alignment.CenterEnd)
                        ) {
                            Icon(
                                painter = painterResource(id = SMoneyIcons.sort),
                                contentDescription = null
                            )
                        }
                    }
                }

                // The index is ignored; each row only needs its key.
                itemsIndexed(data) { _, key ->
                    CategoryDetailItem(
                        key = key,
                        onClick = {
                            onItemClick(it)
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun CategoryDetailItem(
    key: ReportBarChartKey,
    modifier: Modifier = Modifier,
    onClick: (ReportBarChartKey) -> Unit,
) {
    // The context is needed to turn the key's color resource name into a color.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .clickable {
                onClick(key)
            }
            .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint comes from key.colorResName, resolved to a resource id and then to a color
        // through ContextCompat.getColor.
        Icon(
            modifier = Modifier.size(25.dp),
            painter = painterResource(id = SMoneyIcons.ellipse),
            tint = Color(
                ContextCompat.getColor(
                    context,
                    context.getColorResId(key.colorResName)
                )
            ),
            contentDescription = null
        )

        // The weight gives the name all the leftover width, which pushes the amount to the end;
        // long names are cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f),
            text = key.categoryPrimaryName,
            color = SMoneyTheme.colors.onSurface,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        AmountText(
            modifier = Modifier.padding(end = 8.dp),
            amount = key.amount,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            color = SMoneyTheme.colors.onSurface,
        )
    }
}

/**
 * With an empty map, the preview shows the no-record hint and no chart.
 */
@Composable
@Preview
fun ReportBarChartContentPreview() {
    SMoneyTheme(
        darkTheme = false,
        theme = ThemeValue.Classic.id,
    ) {
        ReportBarChartContent(
            data = mapOf(),
            intentToPieChartRequest = {

            },
            onSortButtonClick = {

            },
            onItemClick = {

            },
            intentToBookkeepScreenRequest = {

            }
        )
    }
}
