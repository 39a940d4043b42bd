/*
 * Builds the shared-ledger pie-chart screen: a fixed-height header (action row, expense/income
 * summary, pie chart with a balance hole) drawn over a lazy list of grouped ledger items, plus a
 * month picker overlay. The header is not part of the list. Instead the list is padded at the top
 * by the header's total height, and the header is moved by a pixel offset that a nested-scroll
 * connection updates as the list scrolls. Two list-state effects reset that offset, and the list
 * scrolls back to the top whenever the item count changes or the data map turns empty. The hole
 * plays a coin Lottie animation chosen from the ratio of balance to income.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zentetec.smoney.core.common.ext.asMonthValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.backgroundRippleConfiguration
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.AutoSizeAmountText
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.components.EmptyView
import com.zentetec.smoney_android.ui.sharedLedger.main.LoadDataState
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainPieChartUIResource
import com.zentetec.smoney_android.ui.sharedLedger.main.components.ErrorView
import com.zentetec.smoney_android.ui.sharedLedger.main.components.ItemTitle
import com.zentetec.smoney_android.ui.sharedLedger.main.components.LoadingView
import com.zentetec.smoney_android.ui.sharedLedger.main.components.PieChart
import com.zentetec.smoney_android.ui.sharedLedger.main.components.SelectorView
import com.zentetec.smoney_android.ui.sharedLedger.main.components.SharedLedgerItem
import java.time.ZonedDateTime
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Height of the top action row; with summaryRowHeight and pieChartSize it forms the header height
 * used as list top padding (56 + 72 + 260 = 388 dp).
 */
private val actionRowHeight = 56.dp

/**
 * Height of the expense/income summary row under the action row.
 */
private val summaryRowHeight = 72.dp

/**
 * Side of the square pie chart, the tallest part of the header.
 */
private val pieChartSize = 260.dp

/**
 * Side of the clickable balance area centered over the pie chart.
 */
private val holeSize = 140.dp

/**
 * Everything shown comes from resource, membersData and language, and every user action is
 * reported through the callbacks; only the header offset, date-picker visibility and item count
 * are held locally.
 */
@Composable
fun PieChartScreen(
    modifier: Modifier = Modifier,
    resource: SharedLedgerMainPieChartUIResource,
    membersData: Map<String, Member>,
    language: LanguageValue,
    intentToReportScreen: () -> Unit,
    intentToCalendarScreen: () -> Unit,
    onChangeIntervalRequest: (isMonth: Boolean) -> Unit,
    onExpenseTextAreaClick: () -> Unit,
    onIncomeTextAreaClick: () -> Unit,
    onBalanceTextAreaClick: () -> Unit,
    onChartExpenseClick: () -> Unit,
    onChartIncomeClick: () -> Unit,
    onSelectorDateChanged: (ZonedDateTime) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val headerViewHeight = actionRowHeight + summaryRowHeight + pieChartSize
    // Vertical header offset in pixels: 0 leaves the header at the top, negative values slide it
    // up by that many pixels; rememberSaveable keeps it across recreation.
    val headerViewOffsetHeightPx = rememberSaveable { mutableFloatStateOf(0f) }
    var showDateSelector by remember { mutableStateOf(false) }
    // Last total item count seen by the second effect; starting at 0 means an initial empty list
    // does not count as a change.
    var count = remember { 0 }

    // Watches the index of the first visible item; the filters drop empty layouts and repeated
    // indices, so the body runs once per change to an index above 0, e.g. 0→3 fires, 3→3 does not,
    // 3→0 is filtered out.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .map { it.index }
            .distinctUntilChanged()
            .filter { it > 0 }
            .collect {
                // Rechecks the live list state at collection time; when it holds, the header goes
                // back to offset 0 so it is fully shown again over the list.
                if (listState.firstVisibleItemIndex > 0) {
                    headerViewOffsetHeightPx.floatValue = 0f
                }
            }
    }

    // Resets the list and the header whenever the number of items changes
    LaunchedEffect(listState) {
        // Example: with count 0, totals 0 → 12 → 12 → 5 map to false, true, false, true, so the
        // list and header are reset twice.
        snapshotFlow { listState.layoutInfo.totalItemsCount }
            .map { total ->
                val changed = total != count
                count = total
                changed
            }
            .filter { it }
            .collect {
                // scrollToItem suspends, which the effect's coroutine allows; the offset reset
                // follows so the header lines up with the list's first item.
                listState.scrollToItem(0)
                headerViewOffsetHeightPx.floatValue = 0f
            }
    }

    // Remembered once; it reads and writes the header offset state directly, so it never needs
    // recreating.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Runs before the list scrolls. A drag up gives negative y and slides the header up by
             * the same amount; a drag down moves it back but never past 0, e.g. offset -50 with
             * +80 gives 30, coerced to 0. Returning Offset.Zero leaves the whole delta to the
             * list, so header and list move together.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val newOffset = headerViewOffsetHeightPx.floatValue + delta
                headerViewOffsetHeightPx.floatValue = newOffset.coerceAtMost(0f)
                return Offset.Zero
            }

            /**
             * Runs after the list has taken what it can, with available as the leftover. Only a
             * negative leftover counts, and subtracting it raises the offset: offset -100 with
             * leftover -30 becomes -70, while a positive leftover changes nothing.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                val delta = available.y
                headerViewOffsetHeightPx.floatValue -= delta.coerceAtMost(0f)
                return super.onPostScroll(consumed, available, source)
            }
        }
    }
    // Children draw in order, so the date selector comes last to draw above both the list and the
    // header.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection),
            contentAlignment = Alignment.TopStart
        ) {
            // Placed before HeaderView inside the nested-scroll Box so the header draws on top of
            // the list; the list's top padding keeps its first item below the header at rest.
            SharedLedgerItemList(
                data = resource.data,
                membersData = membersData,
                state = resource.loadDataState,
                headerHeight = headerViewHeight,
                lazyListState = listState,
                onEmptyData = {
                    coroutineScope.launch {
                        // Same reset as the item-count effect, launched in the remembered scope
                        // because this callback is not a coroutine.
                        listState.scrollToItem(0)
                        headerViewOffsetHeightPx.floatValue = 0f
                    }
                }
            )

            HeaderView(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset {
                        // The lambda form of offset reads the state during placement, so offset
                        // changes move the header without recomposing it.
                        IntOffset(
                            x = 0,
                            y = headerViewOffsetHeightPx.floatValue.roundToInt()
                        )
                    },
                isMonthInterval = resource.isMonthInterval,
                time = resource.selectDate,
                expense = resource.expense,
                income = resource.income,
                value = language,
                isEnabled = resource.loadDataState == LoadDataState.Success,
                onReportClick = intentToReportScreen,
                onCalendarClick = intentToCalendarScreen,
                onIntervalChange = onChangeIntervalRequest,
                onHeaderClick = { showDateSelector = true },
                onExpenseClick = onExpenseTextAreaClick,
                onIncomeClick = onIncomeTextAreaClick,
                onBalanceClick = onBalanceTextAreaClick,
                onChartExpenseClick = onChartExpenseClick,
                onChartIncomeClick = onChartIncomeClick
            )
        }
        // Opened by tapping the header title and closed through onDismissRequest. The chosen year
        // and month are applied to selectDate with withYear then withMonth, which keep day and
        // time and clamp an invalid day: 2024-01-31 with month 2 gives 2024-02-29, and 2024-02-29
        // moved to 2023 first becomes 2023-02-28.
        SelectorView(
            modifier = Modifier.fillMaxSize(),
            visible = showDateSelector,
            date = resource.selectDate.year to resource.selectDate.monthValue,
            language = language,
            onDismissRequest = { showDateSelector = false },
            onSelectorDateChanged = { year, month ->
                onSelectorDateChanged(
                    resource.selectDate.withYear(year).withMonth(month)
                )
            }
        )
    }
}

/**
 * Shows loading, failure or empty views pushed below the header height, otherwise a LazyColumn of
 * groups: each map key becomes a title row followed by one row per entry in its list, in the map's
 * key order.
 */
@Composable
private fun SharedLedgerItemList(
    data: Map<Pair<ZonedDateTime, Double>, List<BookkeepAsSharedLedger>>,
    membersData: Map<String, Member>,
    state: LoadDataState,
    modifier: Modifier = Modifier,
    headerHeight: Dp,
    lazyListState: LazyListState,
    onEmptyData: () -> Unit
) {
    // data is a plain Map, so the snapshot flow yields one value per effect start; onEmptyData is
    // therefore called once each time data changes to an empty map, whatever the load state.
    LaunchedEffect(data) {
        snapshotFlow { data.keys.isEmpty() }
            .filter { it }
            .collect { onEmptyData() }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Load state wins over content: a loading or failed state hides the list even when data
        // has entries, and EmptyView appears only after both are ruled out.
        when {
            state == LoadDataState.Loading -> LoadingView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = headerHeight)
            )
            state == LoadDataState.Failure -> ErrorView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = headerHeight)
            )

            data.isEmpty() -> EmptyView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = headerHeight)
            )

            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = 8.dp,
                    top = headerHeight,
                    end = 8.dp,
                    bottom = 8.dp
                )
            ) {
                // Example: keys A (2 entries) and B (1 entry) give items title A, A0, A1, title B,
                // B0, with isLast true for A1 and B0.
                data.keys.forEachIndexed { _, pair ->
                    item { ItemTitle(pair) }
                    // Each key comes from data.keys, so the lookup finds a list; let only handles
                    // the nullable type of the map lookup.
                    data[pair]?.let { list ->
                        itemsIndexed(list) { index, _ ->
                            SharedLedgerItem(
                                modifier = Modifier,
                                data = list[index],
                                membersData = membersData,
                                isLast = index == list.lastIndex
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks the action row, the summary row and the chart box; their fixed heights add up to the
 * header height PieChartScreen uses for list padding.
 */
@Composable
private fun HeaderView(
    modifier: Modifier = Modifier,
    isMonthInterval: Boolean,
    time: ZonedDateTime,
    expense: Double,
    income: Double,
    value: LanguageValue,
    isEnabled: Boolean,
    onReportClick: () -> Unit,
    onCalendarClick: () -> Unit,
    onIntervalChange: (isMonth: Boolean) -> Unit,
    onHeaderClick: () -> Unit,
    onExpenseClick: () -> Unit,
    onIncomeClick: () -> Unit,
    onBalanceClick: () -> Unit,
    onChartExpenseClick: () -> Unit,
    onChartIncomeClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderActionView(
            modifier = Modifier
                .fillMaxWidth()
                .height(actionRowHeight),
            time = time,
            isMonthInterval = isMonthInterval,
            value = value,
            isEnabled = isEnabled,
            onReportClick = onReportClick,
            onCalendarClick = onCalendarClick,
            onIntervalChange = onIntervalChange,
            onHeaderClick = onHeaderClick
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(summaryRowHeight)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Expense column; clickable without indication, so a tap shows no ripple.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onExpenseClick
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Box width follows the text's widest intrinsic width, so the underline divider is
                // exactly as wide as the label.
                Box(modifier = Modifier.width(IntrinsicSize.Max)) {
                    // In the light theme the label gets a 4 dp expense-colored bar drawn behind it
                    // at the bottom; in the dark theme there is no bar and the text itself takes
                    // the expense color.
                    if (SMoneyTheme.colors.isLight)
                        HorizontalDivider(
                            modifier = Modifier
                                .offset(y = (-2).dp)
                                .align(Alignment.BottomCenter)
                                .clip(RoundedCornerShape(20.dp)),
                            thickness = 4.dp,
                            color = SMoneyTheme.colors.expense
                        )
                    Text(
                        text = if (isMonthInterval)
                            stringResource(SMoneyStrings.expenseMonth)
                        else stringResource(SMoneyStrings.expenseAll),
                        color = if (SMoneyTheme.colors.isLight) SMoneyTheme.colors.onBackground else SMoneyTheme.colors.expense,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W600
                    )
                }

                AmountText(
                    amount = expense,
                    color = SMoneyTheme.colors.onBackground,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700
                )
            }
            // Mirrors the expense column but aligned to the end, with income colors and the label
            // kept to one line.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onIncomeClick
                    ),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {
                Box(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .align(Alignment.End)
                ) {
                    if (SMoneyTheme.colors.isLight) {
                        HorizontalDivider(
                            modifier = Modifier
                                .offset(y = (-2).dp)
                                .align(Alignment.BottomCenter)
                                .clip(RoundedCornerShape(20.dp)),
                            thickness = 4.dp,
                            color = SMoneyTheme.colors.income
                        )
                    }
                    Text(
                        text = if (isMonthInterval)
                            stringResource(SMoneyStrings.incomeMonth)
                        else stringResource(SMoneyStrings.incomeAll),
                        color = if (SMoneyTheme.colors.isLight)
                            SMoneyTheme.colors.onBackground
                        else SMoneyTheme.colors.income,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W600,
                        maxLines = 1
                    )
                }
                AmountText(
                    amount = income,
                    color = SMoneyTheme.colors.onBackground,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700
                )
            }
        }
        // Center alignment places the hole content in the middle of the 260 dp chart.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            PieChart(
                modifier = Modifier.size(pieChartSize),
                expense = expense.toFloat(),
                income = income.toFloat(),
                onExpenseClick = onChartExpenseClick,
                onIncomeClick = onChartIncomeClick
            )
            // Tapping the hole reports onBalanceClick with no ripple; the content is sized to
            // holeSize, clipped to a circle and padded inward so it sits inside the ring.
            HoleContent(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBalanceClick
                    )
                    .size(holeSize)
                    .clip(CircleShape)
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 20.dp),
                isMonthInterval = isMonthInterval,
                expense = expense,
                income = income
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HeaderActionView(
    modifier: Modifier = Modifier,
    time: ZonedDateTime,
    isMonthInterval: Boolean,
    value: LanguageValue,
    isEnabled: Boolean,
    onReportClick: () -> Unit,
    onCalendarClick: () -> Unit,
    onIntervalChange: (isMonth: Boolean) -> Unit,
    onHeaderClick: () -> Unit,
) {
    // The when is an expression, so its branches cover every LanguageValue. English shows the
    // month abbreviation, a space and the year, while both Chinese variants show year then month,
    // each followed by its unit string.
    val title = when (value) {
        LanguageValue.English ->
            stringResource(time.monthValue.asMonthValue().abbreviationResId) + " " + time.year

        LanguageValue.TraditionalChinese, LanguageValue.SimplifiedChinese ->
            "${time.year}${stringResource(R.string.year)}${time.monthValue}${stringResource(R.string.month)}"
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Enabled only when the screen's load state is Success.
        IconButton(
            onClick = onReportClick,
            modifier = Modifier.align(Alignment.CenterStart),
            enabled = isEnabled
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_report_24dp),
                contentDescription = null
            )
        }
        // Centered independently of the side buttons; tapping it sets showDateSelector in
        // PieChartScreen.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onHeaderClick
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = SMoneyTheme.colors.onBackground,
                fontSize = 18.sp,
                fontWeight = FontWeight.W800
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_bottom_24dp),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = SMoneyTheme.colors.onBackground
            )
        }
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The ripple configuration override applies only to the interval button inside this
            // provider.
            CompositionLocalProvider(LocalRippleConfiguration provides backgroundRippleConfiguration) {
                // Sends the opposite of the current interval while the label names the current
                // one, so in month mode it shows the month string and a tap requests year mode.
                Button(
                    onClick = { onIntervalChange(!isMonthInterval) },
                    modifier = Modifier.padding(vertical = 4.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SMoneyTheme.colors.onBackground,
                        contentColor = SMoneyTheme.colors.background
                    )
                ) {
                    Text(
                        text = if (isMonthInterval)
                            stringResource(R.string.month)
                        else stringResource(R.string.year)
                    )
                }
            }
            // Always enabled, unlike the report button.
            IconButton(onClick = onCalendarClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar_24dp),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Shows the balance (income minus expense) with a coin animation, or a static empty-coins image
 * when both amounts are 0. Loading is chained through state across three effects: the amounts pick
 * a raw resource id, the id updates the composition spec, and a loaded composition starts
 * playback.
 */
@Composable
private fun HoleContent(
    modifier: Modifier = Modifier,
    isMonthInterval: Boolean,
    expense: Double,
    income: Double,
) {
    val balance = income - expense
    val lottieRawResId = remember { mutableStateOf<Int?>(null) }
    val spec = remember { mutableStateOf(LottieCompositionSpec.RawRes(-1)) }
    val compositionResult = rememberLottieComposition(spec.value)
    val lottieAnimatable = rememberLottieAnimatable()
    val isLottieAnimationVisible = remember { mutableStateOf(false) }
    // Keyed on both amounts; balance is derived from them, so it needs no key of its own.
    LaunchedEffect(expense, income) {
        // Picks the coin level (0..10) from the share of income that is left over
        val ratio = balance / income
        // Examples: income 1000 with expense 750 gives ratio 0.25 and level 3; expense 1200 gives
        // ratio -0.2 and level 0; expense 0 gives ratio 1.0 and level 10; income 0 with expense 50
        // is caught by the second branch. Boundaries belong to the lower level, so a ratio of
        // exactly 0.1 is level 1.
        val level = when {
            balance == 0.0 && income <= 0.0 -> -1
            balance < 0.0 && income <= 0.0 -> 0
            ratio <= 0.0 -> 0
            ratio > 0.0 && ratio <= 0.1 -> 1
            ratio > 0.1 && ratio <= 0.2 -> 2
            ratio > 0.2 && ratio <= 0.3 -> 3
            ratio > 0.3 && ratio <= 0.4 -> 4
            ratio > 0.4 && ratio <= 0.5 -> 5
            ratio > 0.5 && ratio <= 0.6 -> 6
            ratio > 0.6 && ratio <= 0.7 -> 7
            ratio > 0.7 && ratio <= 0.8 -> 8
            ratio > 0.8 && ratio <= 0.9 -> 9
            else -> 10
        }
        // Level -1 has no entry of its own and falls to the else branch; when both amounts are 0
        // the static image is shown instead of this animation.
        lottieRawResId.value = when (level) {
            0 -> R.raw.icon_coins0
            1 -> R.raw.icon_coins1
            2 -> R.raw.icon_coins2
            3 -> R.raw.icon_coins3
            4 -> R.raw.icon_coins4
            5 -> R.raw.icon_coins5
            6 -> R.raw.icon_coins6
            7 -> R.raw.icon_coins7
            8 -> R.raw.icon_coins8
            9 -> R.raw.icon_coins9
            else -> R.raw.icon_coins10
        }
    }

    // Keyed on the id, so a change in amounts that keeps the same level does not reload or replay:
    // expense 750 to 760 with income 1000 stays at level 3.
    LaunchedEffect(lottieRawResId.value) {
        lottieRawResId.value?.let {
            // Hides the animation before switching the spec so old frames are not shown while the
            // new composition loads.
            isLottieAnimationVisible.value = false
            spec.value = LottieCompositionSpec.RawRes(it)
        }
    }

    // Runs each time a new composition result arrives; once it is non-null the view is made
    // visible and played with animate's default arguments.
    LaunchedEffect(compositionResult.value) {
        if (compositionResult.value != null) {
            isLottieAnimationVisible.value = true
            lottieAnimatable.animate(
                composition = compositionResult.value
            )
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Exact zero check on both amounts; any nonzero amount switches to the Lottie view.
        if (expense == 0.0 && income == 0.0) {
            Image(
                painter = painterResource(R.drawable.icon_coins_empty),
                contentDescription = null,
                modifier = Modifier.weight(1f)
            )
        } else {
            // Visibility is applied as alpha in graphicsLayer, so toggling it does not change
            // layout; weight(1f) lets the animation fill the space above the two text lines.
            LottieAnimation(
                composition = compositionResult.value,
                progress = { lottieAnimatable.progress },
                modifier = Modifier
                    .graphicsLayer { alpha = if (isLottieAnimationVisible.value) 1f else 0f }
                    .weight(1f)
            )
        }
        Text(
            text = if (isMonthInterval)
                stringResource(SMoneyStrings.balanceMonth)
            else stringResource(R.string.txt_balance_all),
            color = SMoneyTheme.colors.onBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The balance is negative when expenses exceed income; the text is given a font size range
        // from 18 down to 12 sp.
        AutoSizeAmountText(
            amount = balance,
            color = SMoneyTheme.colors.onBackground,
            maxFontSize = 18.sp,
            minFontSize = 12.sp,
            fontWeight = FontWeight.W700
        )
    }
}

/**
 * Preview entry point that wraps its content in SMoneyTheme with the Classic theme id.
 */
@Composable
@Preview
fun PieChartScreenPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
    }
}
