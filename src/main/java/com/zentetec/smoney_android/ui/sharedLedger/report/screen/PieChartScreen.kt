/*
 * Draws a shared-ledger report screen with a per-category list and a pie chart header drawn over
 * it. The list gets a top content padding equal to the header's height, so its rows start below
 * the header. The header is then moved by a pixel offset held in headerViewOffsetHeightPx. The
 * nested scroll connection and two snapshotFlow collectors update that offset so the header slides
 * with the list. Tapping a row or selecting a pie slice both go to onItemClick, and when the data
 * turns empty the list is scrolled to the top and the header offset is reset.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.AutoSizeAmountText
import com.zentetec.smoney.core.ui.CategoryIcon
import com.zentetec.smoney_android.ui.sharedLedger.components.EmptyView
import com.zentetec.smoney_android.ui.sharedLedger.report.AmountType
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportPieChartUIResource
import com.zentetec.smoney_android.ui.sharedLedger.report.components.CategoryProportionView
import com.zentetec.smoney_android.ui.sharedLedger.report.components.PieChart
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.roundToInt

/**
 * These heights are summed into the list's top padding in PieChartScreen. With data that gives 260
 * + 36 + 120 = 416dp, and without data 260 + 36 = 296dp.
 */
val headerTopPadding = 36.dp
val chartContainerHeight = 260.dp
private val pieChartSize = 140.dp
private val categoryProportionHeight = 120.dp

@Composable
private fun ConsumptionDetailItem(
    bookkeepAsSharedLedgerReportPieChart: BookkeepAsSharedLedgerReportPieChart,
    modifier: Modifier = Modifier,
    onItemClick: (BookkeepAsSharedLedgerReportPieChart) -> Unit
) {
    val context = LocalContext.current
    // Line breaks in the category name become spaces, so the one-line, ellipsized text shows the
    // name in a single row.
    val name = bookkeepAsSharedLedgerReportPieChart.categoryName.replace('\n', ' ')
    Row(
        modifier = modifier.clickable {
            onItemClick(bookkeepAsSharedLedgerReportPieChart)
        },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its tint are looked up from resource names held on the item, through the
        // current context, on each composition.
        CategoryIcon(

            icon = context.getIconResId(
                bookkeepAsSharedLedgerReportPieChart.iconResName
            ),
            color = Color(
                ContextCompat.getColor(
                    context,
                    context.getColorResId(
                        bookkeepAsSharedLedgerReportPieChart.colorResName
                    )
                )
            ),
            modifier = Modifier.padding(start = 8.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),
        )
        // weight(1f) gives the name all the width left over, so the amount stays at the end and a
        // long name is cut with an ellipsis.
        Text(
            text = name,
            color = SMoneyTheme.colors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
        AmountText(
            bookkeepAsSharedLedgerReportPieChart.amount,
            modifier = Modifier.padding(end = 8.dp),
            color = SMoneyTheme.colors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun ConsumptionDetailList(
    data: List<BookkeepAsSharedLedgerReportPieChart>,
    modifier: Modifier = Modifier,
    topPadding: Dp,
    scrollState: LazyListState,
    onEmptyData: () -> Unit,
    onHeaderClick: () -> Unit,
    onItemClick: (BookkeepAsSharedLedgerReportPieChart) -> Unit
) {
    // The effect restarts whenever a new data list arrives. data is a plain List, so snapshotFlow
    // emits its current emptiness once per start, and filter lets only true through. So
    // onEmptyData runs once each time an empty list is passed in.
    LaunchedEffect(data) {
        snapshotFlow { data.isEmpty() }
            .filter { it }
            .collect { onEmptyData() }
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The empty view is padded down by topPadding so it sits below the overlaid header instead
        // of under it.
        if (data.isEmpty()) {
            EmptyView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topPadding)
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = scrollState,
                contentPadding = PaddingValues(top = topPadding)
            ) {
                // The sort row is always item 0. The collectors in PieChartScreen that watch for
                // index 0 therefore react when this row comes back into view.
                item {
                    HeaderItem(
                        modifier = modifier,
                        onHeaderClick = onHeaderClick
                    )
                }
                itemsIndexed(data) { _, item ->
                    ConsumptionDetailItem(
                        bookkeepAsSharedLedgerReportPieChart = item,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}

@Composable
private fun HeaderView(
    data: List<BookkeepAsSharedLedgerReportPieChart>,
    bookkeepType: BookkeepTypeValue,
    totalAmount: Double,
    modifier: Modifier = Modifier,
    onBarChartClick: () -> Unit,
    onPieChartValueSelected: (BookkeepAsSharedLedgerReportPieChart) -> Unit,
    onPieChartAnimate: (PieChart) -> Unit = { it.animateY(500, Easing.e) }
) {
    // The chart reads this observable copy of data, not data itself. It is refilled only inside
    // the effect below, so on the first frame the chart sees an empty list.
    val snapshotStateList = remember { mutableStateListOf<BookkeepAsSharedLedgerReportPieChart>() }
    // Each selection pairs the item with a fresh random UUID. Picking the same slice twice still
    // gives an unequal Pair, so LaunchedEffect(selectedItem) runs again and reports the item
    // again.
    var selectedItem by remember {
        mutableStateOf<Pair<UUID, BookkeepAsSharedLedgerReportPieChart>?>(
            null
        )
    }
    LaunchedEffect(data) {
        snapshotStateList.clear()
        snapshotStateList.addAll(data)
    }
    // Runs once for each new selection and skips the initial null.
    LaunchedEffect(selectedItem) {
        selectedItem?.let { onPieChartValueSelected(it.second) }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // BarChart IconButton + PieChart
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(
                onClick = onBarChartClick,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                //BarChartIcon
            }
            // PieChart
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = headerTopPadding)
            ) {
                Box(
                    modifier = Modifier
                        .size(pieChartSize)
                        .clip(CircleShape)
                        .align(Alignment.Center),
                    contentAlignment = Alignment.Center,
                ) {
                    // 총 계 text
                    // total amount text
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The label depends on bookkeepType: the expense-total string for EXPENSE,
                        // the income-total string for INCOME.
                        Text(
                            text = when (bookkeepType) {
                                BookkeepTypeValue.EXPENSE -> stringResource(id = SMoneyStrings.expenseAll)
                                BookkeepTypeValue.INCOME -> stringResource(id = SMoneyStrings.incomeAll)
                            },
                            color = SMoneyTheme.colors.onBackground,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600
                        )
                        // The total's font shrinks from 21sp down to as small as 14sp to fit
                        // inside the 140dp circle.
                        AutoSizeAmountText(
                            totalAmount,
                            color = SMoneyTheme.colors.onBackground,
                            maxFontSize = 21.sp,
                            minFontSize = 14.sp,
                            fontWeight = FontWeight.W700
                        )
                    }
                }
                // The chart gets the mirrored list, a 260dp size and a callback taking a slice
                // index. getOrNull ignores an index outside the list, such as a stale one after
                // the list shrinks, so no selection is made.
                PieChart(
                    snapshotStateList,
                    modifier = Modifier
                        .size(chartContainerHeight)
                        .align(Alignment.Center),
                    {
                        snapshotStateList.getOrNull(it)?.let {
                            selectedItem = UUID.randomUUID() to it
                        }
                    }, onPieChartAnimate
                )
            }
        }
        // The proportion bar is shown only when there is data. This matches PieChartScreen adding
        // categoryProportionHeight to the top padding only in that case.
        if (data.isNotEmpty()) {
            Box(
                modifier = Modifier.height(categoryProportionHeight),
                contentAlignment = Alignment.TopCenter
            ) {
                CategoryProportionView(
                    data = data,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
fun PieChartScreen(
    resource: SharedLedgerReportPieChartUIResource?,
    amountType: AmountType,
    modifier: Modifier = Modifier,
    intentToBarChartRequest: () -> Unit,
    onSortButtonClick: () -> Unit,
    onItemClick: (BookkeepAsSharedLedgerReportPieChart) -> Unit,
    onPieChartAnimate: (PieChart) -> Unit = { it.animateY(500, Easing.e) },
) {
    // scrollToItem is a suspend function, so the empty-data handler launches it in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // A null resource is shown as an empty list with a total of 0.0.
    val pieChartData = resource?.data ?: emptyList()
    val totalAmount = resource?.totalAmount ?: 0.0
    val topPadding = if (pieChartData.isEmpty()) {
        chartContainerHeight + headerTopPadding
    } else {
        chartContainerHeight + headerTopPadding + categoryProportionHeight
    }
    // Vertical offset of the header in pixels, where negative values move it up. rememberSaveable
    // keeps it across configuration changes.
    val headerViewOffsetHeightPx = rememberSaveable { mutableStateOf(0f) }
    // Last total item count seen by the item-count collector below. It starts at 0, so an initial
    // count of 0 is not treated as a change.
    var count = remember { 0 }
    // The label type only changes for a non-Balance amountType. Switching to Balance keeps the
    // previous expense or income label.
    var bookkeepType by remember { mutableStateOf(amountType.bookkeepType) }

    LaunchedEffect(amountType) {
        if (amountType != AmountType.Balance) {
            bookkeepType = amountType.bookkeepType
        }
    }
    // Fires only when the first visible index changes to 0, that is, when the sort row scrolls
    // back into view. distinctUntilChanged stops it from firing on every pixel scrolled inside
    // that row. The header is then aligned to the row's scroll offset: 30px scrolled into item 0
    // gives an offset of -30px.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .map { it.index }
            .distinctUntilChanged()
            .filter { it == 0 }
            .collect {
                headerViewOffsetHeightPx.value =
                    -lazyListState.firstVisibleItemScrollOffset.toFloat()
            }
    }
    // When the number of list items changes, such as after new data, the header offset is set
    // again from the current first item's scroll offset.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.layoutInfo.totalItemsCount }
            .map { totalItemsCount ->
                // emit true only when the item count has changed
                val isChanged = count != totalItemsCount
                count = totalItemsCount
                isChanged
            }
            .filter { it }
            .collect {
                headerViewOffsetHeightPx.value =
                    -lazyListState.firstVisibleItemScrollOffset.toFloat()
            }
    }
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Only upward leftover scroll (negative y) is kept and subtracted from the offset.
                // For example, an unconsumed available.y of -20 raises the offset by 20.
                val newOffset = available.y.coerceAtMost(0f)
                headerViewOffsetHeightPx.value -= newOffset
                return super.onPostScroll(consumed, available, source)
            }

            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // The scroll delta is added before the list consumes it and clamped to at most 0,
                // so the header never goes below its resting place. There is no lower bound. From
                // -50, a drag of +80 gives 30, clamped to 0; from 0, a drag of -40 gives -40.
                val newOffset = headerViewOffsetHeightPx.value + available.y
                headerViewOffsetHeightPx.value = newOffset.coerceAtMost(0f)
                // Returning Offset.Zero claims none of the delta, so the list still scrolls by the
                // full amount and the header moves along with it.
                return Offset.Zero
            }
        }
    }
    // The list is placed first and the header second, so the header draws on top. nestedScroll on
    // this Box receives the list's scroll events.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.nestedScroll(nestedScrollConnection)
    ) {
        // Consumption Detail list
        ConsumptionDetailList(
            data = pieChartData,
            topPadding = topPadding,
            scrollState = lazyListState,
            onEmptyData = {
                coroutineScope.launch {
                    // The list goes back to its first item before the offset is cleared, so an
                    // empty list leaves the header at rest.
                    lazyListState.scrollToItem(0)
                    headerViewOffsetHeightPx.value = 0f
                }
            },
            onHeaderClick = onSortButtonClick,
            onItemClick = onItemClick
        )
        // Header View
        HeaderView(
            data = pieChartData,
            bookkeepType = bookkeepType,
            totalAmount = totalAmount,
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // The offset state is read inside the offset lambda during layout, so
                    // scrolling re-places the header without recomposing it.
                    IntOffset(0, headerViewOffsetHeightPx.value.roundToInt())
                },
            onBarChartClick = intentToBarChartRequest,
            onPieChartValueSelected = onItemClick,
            onPieChartAnimate = onPieChartAnimate
        )
    }
}

@Composable
@Preview
fun PieChartScreenPreview() {
    // The preview renders the theme wrapper with no screen content.
    SMoneyTheme(false, ThemeValue.Classic.id) {
    }
}

// The first list row: the sort button at the end.
@Composable
private fun HeaderItem(modifier: Modifier = Modifier, onHeaderClick: () -> Unit) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        IconButton(onClick = onHeaderClick) {
            Icon(imageVector = Icons.Default.List, contentDescription = null)
        }
    }
}
