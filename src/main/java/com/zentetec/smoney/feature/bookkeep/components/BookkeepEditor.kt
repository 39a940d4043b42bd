/*
 * Builds the bookkeeping editor panel: a calculator pinned to the bottom, with the category, memo,
 * smart-memo tabs and amount input above it, followed by a date stepper. The panel slides
 * vertically between two swipe anchors. Anchor 0 sits at offset 0, and anchor 1 sits at a pixel
 * distance equal to the measured calculator height minus the quick-bookkeep panel height and the
 * date button height. Keyboard visibility switches swiping off while typing. Both the save action
 * and the bookkeep-again action go through a shared resolver, which picks the memo and parses the
 * amount before calling the caller's callback.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.borderStrokeOf
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.core.ui.showcase.rememberIntroShowCaseState
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorAction
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorState
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun BookkeepEditor(
    modifier: Modifier = Modifier,
    swipeableState: SwipeableState<Int> = rememberSwipeableState(0),
    @DrawableRes categoryIcon: Int?,
    categoryName: String,
    smartMemos: List<String>,
    memo: String?,
    amount: String,
    amountHint: String? = null,
    calculatorState: CalculatorState? = null,
    datePrefix: String,
    date: String,
    isIncome: Boolean,
    hasSmartMemo: Boolean,
    introShowCaseState: IntroShowCaseState = rememberIntroShowCaseState(),
    onMemoValueChange: (String) -> Unit,
    onTabClick: (Int) -> Unit,
    onMoreMemoTabClick: () -> Unit,
    requestToPreviousDay: () -> Unit,
    requestToNextDay: () -> Unit,
    requestOpenDateChooser: () -> Unit,
    onCalculatorActionChanged: (CalculatorAction) -> Unit,
    requestSave: (Boolean, String, Double) -> Unit,
    requestBookkeepAgain: (Boolean, String, Double) -> Unit
) {
    val colors = SMoneyTheme.colors
    val surfaceColor = if (colors.isLight) colors.expense else colors.surface
    val isImeVisible = WindowInsets.isImeVisible
    val focusManager = LocalFocusManager.current

    val isShowCalculator = remember { mutableStateOf(true) }
    val density = LocalDensity.current
    val calculatorHeight = remember { mutableIntStateOf(0) }
    // Starts at 1, not 0, so that the two anchor keys differ before the calculator is measured.
    // With 0, mapOf would keep only the last pair for key 0f, leaving a single anchor.
    val swipeOffset = remember { mutableIntStateOf(1) }
    val swipeEnabled = remember { mutableStateOf(false) }
    // Rebuilt on every recomposition from swipeOffset, so the anchors follow the measured height.
    // For example, a calculator of 900px, a quick panel of 200px and a date button of 100px put
    // anchor 1 at 600px.
    val anchors = mapOf(
        0f to 0,
        swipeOffset.intValue.toFloat() to 1
    )

    val coroutineScope = rememberCoroutineScope()

    // Re-keyed on smartMemos and memo, so the selection resets when either changes. A blank or
    // null memo selects tab 0. Otherwise indexOf is used, which gives -1 when the memo is not in
    // the list: with ["a","b"], memo "b" gives 1 and memo "c" gives -1.
    val currentCheckedIndex = remember(smartMemos, memo) {
        mutableIntStateOf(
            if (memo.isNullOrBlank().not()) smartMemos.indexOf(memo) else 0
        )
    }

    LaunchedEffect(isImeVisible) {
        if (!isImeVisible && !isShowCalculator.value) isShowCalculator.value = true

        // Swiping is off while the keyboard is shown and comes back once it hides.
        swipeEnabled.value = !isImeVisible
    }

    // Runs again whenever the calculator reports a new height through onGloballyPositioned below.
    // This closes the loop from measurement to swipe distance.
    LaunchedEffect(calculatorHeight.intValue) {
        with(density) {
            // roundToPx needs the Density receiver, which is why this runs inside with(density).
            val dateButtonHeightPx = DateButtonHeight.roundToPx()
            swipeOffset.intValue = calculatorHeight.intValue - (QuickBookkeepPanelHeight.roundToPx() +
                    dateButtonHeightPx)
        }
    }

    // Memo precedence: a non-blank typed memo wins, then the currently selected smart memo, then
    // an empty string. The empty string is used when the index is out of range, for example -1 or
    // an empty list.
    fun resolveAndSubmit(
        isIncome: Boolean,
        requestSave: (Boolean, String, Double) -> Unit
    ) {
        val memoValue = memo.takeIf { it.isNullOrBlank().not() }
            ?: run {
                val index = currentCheckedIndex.intValue
                if (index in smartMemos.indices) smartMemos[index] else ""
            }

        // Parsing reads the amount and hint as they are at the moment of the tap, because this
        // local function captures the current composition's parameters.
        val result = amount.getResult(amountHint)

        requestSave(isIncome, memoValue, result)
    }

    // The offset modifier comes before swipeable, so the whole panel, including its gesture area,
    // moves with swipeableState.offset. A drag past 30% of the gap between anchors settles on the
    // far anchor.
    Box(
        modifier = modifier
            .offset { IntOffset(0, swipeableState.offset.value.roundToInt()) }
            .navigationBarsPadding()
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Vertical,
                enabled = swipeEnabled.value,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
                resistance = ResistanceConfig(1f, 20f, 20f)
            )
            .background(surfaceColor),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Aligned to the bottom so its height can be measured independently of the input column.
        // The top padding leaves room for the taller input when smart memos are shown.
        Calculator(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    calculatorHeight.intValue = coordinates.size.height
                }
                .align(Alignment.BottomCenter),
            calculatorState = calculatorState,
            topPadding = if (hasSmartMemo) UserInputHeight else UserInputWithoutSmartMemoHeight,
            swipeDistance = swipeOffset.intValue,
            swipeableState = swipeableState,
            introState = introShowCaseState,
            onCalculatorActionChanged = onCalculatorActionChanged,
            requestSave = { resolveAndSubmit(it, requestSave) },
            requestBookkeepAgain = { resolveAndSubmit(it, requestBookkeepAgain) },
        )
        // imePadding lifts the input column above the keyboard, while the calculator stays at the
        // bottom of the Box.
        Column(
            modifier = Modifier.imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UserInput(
                categoryIcon = categoryIcon,
                categoryName = categoryName,
                memo = memo,
                smartMemos = smartMemos,
                amount = amount,
                amountInput = amountHint,
                selectedTabIndex = currentCheckedIndex.intValue,
                isExpense = !isIncome,
                showSmartMemos = hasSmartMemo,
                introShowCaseState = introShowCaseState,
                onMemoValueChange = onMemoValueChange,
                onTabClick = { index ->
                    when (index) {
                        // Tab index 5 is routed to the more-memo callback. Every other index goes
                        // to onTabClick unchanged.
                        5 -> onMoreMemoTabClick()
                        else -> onTabClick(index)
                    }
                },
                onTextFieldClick = {
                    if (!isImeVisible) isShowCalculator.value = false

                    if (swipeableState.isAnimationRunning.not() && swipeableState.currentValue == 1)
                        coroutineScope.launch {
                            // Tapping the text field while the panel rests at anchor 1 animates it
                            // back to anchor 0. The tap is ignored for this purpose while an
                            // animation is already running.
                            swipeableState.animateTo(0)
                        }
                },
                onKeyboardActionDone = {
                    focusManager.clearFocus()
                },
            )

            // Uses the same DateButtonHeight that is subtracted when computing swipeOffset, so the
            // swipe distance matches the laid-out height.
            Box(
                modifier = Modifier
                    .height(DateButtonHeight)
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                DateButton(
                    prefix = datePrefix,
                    date = date,
                    onPrevious = requestToPreviousDay,
                    onNext = requestToNextDay,
                    onOpenChooser = requestOpenDateChooser,
                )
            }
        }
    }
}

// A blank amount falls back to the hint, or to zero when there is none.
private fun String.getResult(hint: String?): Double =
    if (isBlank()) {
        if (!hint.isNullOrBlank()) hint.toDouble() else 0.0
    } else {
        toDouble()
    }

/**
 * Renders the editor in the light theme with empty data and no-op callbacks, so smart memos are
 * hidden and no tab has a memo.
 */
@Preview
@Composable
fun BookkeepEditorPreview() {
    SMoneyTheme(false, 0) {
        BookkeepEditor(
            categoryIcon = null,
            categoryName = "",
            smartMemos = listOf(),
            memo = "",
            amount = "",
            datePrefix = "",
            date = "",
            isIncome = false,
            hasSmartMemo = false,
            onMemoValueChange = {},
            onTabClick = {},
            onMoreMemoTabClick = {},
            requestSave = { _, _, _ -> },
            requestToPreviousDay = {},
            requestToNextDay = {},
            requestOpenDateChooser = {},
            onCalculatorActionChanged = {},
            requestBookkeepAgain = { _, _, _ -> },
        )
    }
}

/**
 * Shows a three-zone date stepper: a left zone for the previous day, a centre group that opens the
 * date chooser, and a right zone for the next day. The two side zones each take weight 1, so they
 * split the width left after the centre group. This gives wide touch targets without a ripple,
 * because indication is null.
 */
@Composable
private fun DateButton(
    modifier: Modifier = Modifier,
    prefix: String,
    date: String,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onOpenChooser: () -> Unit,
) {
    val colors = SMoneyTheme.colors
    val shape = MaterialTheme.shapes.large

    // The background and the 2dp border use the same shape so their corners line up. The minimum
    // height of 36dp applies even if the content is shorter.
    Box(
        modifier
            .heightIn(min = 36.dp)
            .background(colors.surface, shape)
            .border(SMoneyTheme.borderStrokeOf(2.dp), shape),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onPrevious
                    )
                    .padding(start = 24.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Reuses the right-pointing triangle rotated 180 degrees as the previous-day
                // arrow.
                Icon(
                    modifier = Modifier.rotate(180f),
                    painter = painterResource(id = SMoneyIcons.triangleDropRight),
                    contentDescription = null,
                    tint = colors.onSurface
                )
            }
            // Only the centre group opens the chooser. Taps on either side change the day instead.
            Row(
                modifier = Modifier.clickable { onOpenChooser() },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = SMoneyIcons.calendar),
                    contentDescription = null,
                    tint = colors.onSurface,
                )

                Text(
                    text = prefix,
                    fontSize = 14.sp,
                    color = colors.onSurface,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = date,
                    fontSize = 14.sp,
                    color = colors.onSurface,
                    fontWeight = FontWeight.Bold
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable(
                        onClick = onNext,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    )
                    .padding(end = 24.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Unrotated triangle for the next-day arrow, aligned to the end by the box's
                // CenterEnd alignment and 24dp end padding.
                Icon(
                    painter = painterResource(id = SMoneyIcons.triangleDropRight),
                    contentDescription = null,
                    tint = colors.onSurface
                )
            }
        }
    }
}
