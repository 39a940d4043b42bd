/*
 * Draws the bookkeeping entry bar. The top row holds a category icon, the amount, a single-line
 * memo field and a button that opens a memo editor dialog, and an optional scrollable row of
 * suggested memos can sit beneath it. UserInput picks either the confirmed amount or the
 * in-progress amount input and passes it to InputAmountText, which reformats it after a debounce.
 * It hands the memo list to SmartMemoTabRow to draw as chips. Memo, amount and selected tab come
 * from the caller and every change goes back through callbacks; the only local state is the dialog
 * visibility flag.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black400
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.black700
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.util.contentColor
import com.zentetec.smoney.core.ui.CategoryIcon
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.core.ui.showcase.ShowcaseStyle
import com.zentetec.smoney.core.ui.showcase.introShowCaseTarget
import com.zentetec.smoney.core.ui.showcase.rememberIntroShowCaseState
import com.zentetec.smoney.feature.bookkeep.R
import com.zentetec.smoney.feature.bookkeep.logNoteViewExpanded
import java.text.DecimalFormat
import kotlinx.coroutines.flow.debounce

/**
 * Caps how many memos are drawn. Index SmartMemoMaxCount - 1 becomes the "more" chip instead of
 * its memo text. With eight memos, indices 0–4 show text, index 5 is "more", and 6–7 are dropped.
 */
private const val SmartMemoMaxCount = 6
/**
 * Full bar height when the suggestion row is shown: the 52 dp top row plus room for the divider
 * and the padded tab row.
 */
val UserInputHeight = 96.dp
/**
 * Both the top row and the whole bar (when suggestions are hidden) read this value, so changing it
 * resizes both.
 */
var UserInputWithoutSmartMemoHeight = 52.dp

/**
 * Colour of an amount that is still being typed; UserInput signals that case through
 * isAmountInput.
 */
private val AmountDefaultColor = Color(0xFFA6D9E2)
/**
 * Chip width bounds; memo text wider than the maximum is ellipsized on one line.
 */
private val TabMinWidth = 50.dp
private val TabMaxWidth = 160.dp
/**
 * Unselected Tab content colour, which Tab exposes as LocalContentColor, so it becomes the fill of
 * unselected chips.
 */
private val TabContentColor = Color(0xFFE7E7E7)
private val Black900Color = black900
private val Black500Color = black500
private val Black400Color = black400
private val Black700Color = black700

/**
 * Shows the amount behind a prefix in two stages. Each new amount is shown at once as prefix plus
 * the raw text, or "0" when blank. Once the value has stayed unchanged for 500 ms, it is replaced
 * by a thousands-grouped version. Example: "1234.50" first shows "$1234.50", then "$1,234.50".
 */
@Composable
private fun InputAmountText(
    modifier: Modifier = Modifier,
    amount: String,
    isAmountInput: Boolean,
    prefix: String = "$",
) {
    // The pattern groups thousands and allows up to three fraction digits unless
    // minimumFractionDigits is raised later.
    val decimalFormat = DecimalFormat("#,###,###.###")
    // amountInput mirrors the amount parameter so snapshotFlow can observe it, and formattedAmount
    // is the text actually drawn.
    val amountInput = remember { mutableStateOf("") }
    val formattedAmount = remember { mutableStateOf("") }

    // Re-runs on every amount change and writes the unformatted text immediately, so the display
    // follows typing without waiting for the debounce.
    LaunchedEffect(amount) {
        amountInput.value = amount
        formattedAmount.value = prefix + amount.ifBlank { "0" }
    }

    // Started once for the composable's lifetime. debounce lets a value through only after 500 ms
    // without a newer one, so fast typing is formatted once at the end.
    LaunchedEffect(Unit) {
        snapshotFlow { amountInput.value }
            .debounce(500)
            .collect { value ->
                decimalFormat.minimumFractionDigits = value.indexOf('.')
                    .let { if (it == -1) 0 else value.substring(it).length - 1 }
                formattedAmount.value =
                    prefix + decimalFormat.format(value.toDoubleOrNull() ?: 0.0)
            }
    }

    // Priority order: in-progress input wins, then a blank amount shows the disabled colour,
    // otherwise the normal surface text colour.
    val color = when {
        isAmountInput -> AmountDefaultColor
        amount.isBlank() -> SMoneyTheme.colors.onSurfaceDisable
        else -> SMoneyTheme.colors.onSurface
    }
    Text(
        text = formattedAmount.value,
        modifier = modifier,
        color = color,
        style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    )
}

/**
 * A pill showing the localized "more" label and a pencil icon, with the whole pill clickable.
 * Clipping before clickable keeps the press ripple inside the rounded shape.
 */
@Composable
private fun SmartMemoMoreItem(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .background(Black400Color, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(SMoneyStrings.more), color = Black700Color, fontSize = 12.sp)
        Icon(
            painter = painterResource(id = R.drawable.ic_pencil_24dp),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Black700Color
        )
    }
}

/**
 * A one-line memo chip whose fill is the LocalContentColor provided by the enclosing Tab, so the
 * fill itself marks selection. The text colour is chosen by the contentColor extension from the
 * two blacks.
 */
@Composable
private fun SmartMemoTabItem(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .widthIn(min = TabMinWidth, max = TabMaxWidth)
            .background(LocalContentColor.current, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Newlines are replaced with spaces so a multi-line memo such as "1234\n5678" reads "1234
        // 5678" on the chip's single line.
        Text(
            text = text.replace("\n", " "),
            color = LocalContentColor.current.contentColor(Black900Color, Black500Color),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * Lays memos out in a ScrollableTabRow. Each Tab is disabled with an empty onClick, so clicks are
 * handled only by the inner chip, which reports its index through onTabClick. The gap between
 * chips is a Spacer inside each tab rather than row spacing.
 */
@Composable
private fun SmartMemoTabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    onTabClick: (index: Int) -> Unit,
    smartMemos: List<String>,
    spacing: Dp,
    edgePadding: Dp,
    selectedContentColor: Color,
) {
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = SMoneyTheme.colors.surface,
        edgePadding = edgePadding,
        // A typed memo that no tab holds selects none (-1): no indicator then.
        indicator = { tabPositions ->
            if (selectedTabIndex in tabPositions.indices) TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
        },
    ) {
        // Entries at or past SmartMemoMaxCount are skipped, so at most six tabs are created.
        smartMemos.forEachIndexed { index, s ->
            if(index < SmartMemoMaxCount) {
                Tab(
                    selected = index == selectedTabIndex,
                    onClick = {},
                    enabled = false,
                    selectedContentColor = selectedContentColor,
                    unselectedContentColor = TabContentColor,
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        when {
                            // The sixth slot shows "more" and ignores its memo text, but still
                            // reports index 5 on click.
                            index == SmartMemoMaxCount - 1 -> SmartMemoMoreItem { onTabClick(index) }
                            else -> SmartMemoTabItem(text = s) { onTabClick(index) }
                        }
                        // Compares against the full list's last index, not the cap, so when the
                        // list is longer than six the last drawn chip still gets a trailing gap.
                        if (index != smartMemos.lastIndex) {
                            Spacer(
                                Modifier
                                    .width(
                                        width = spacing
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Public entry point for the input bar. amountInput is shown only when amount is blank and
 * amountInput parses as a number. selectedTabIndex picks the highlighted chip. Taps on the memo
 * field, IME Done, memo edits and chip clicks are all reported through the callbacks.
 */
@Composable
fun UserInput(
    modifier: Modifier = Modifier,
    @DrawableRes categoryIcon: Int?,
    categoryName: String,
    memo: String?,
    smartMemos: List<String>,
    amount: String,
    amountInput: String? = null,
    selectedTabIndex: Int,
    isExpense: Boolean,
    showSmartMemos: Boolean,
    introShowCaseState: IntroShowCaseState = rememberIntroShowCaseState(),
    onMemoValueChange: (String) -> Unit,
    onTabClick: (index: Int) -> Unit,
    onTextFieldClick: () -> Unit,
    onKeyboardActionDone: KeyboardActionScope.() -> Unit,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val interactionSource = remember { MutableInteractionSource() }
    // The interaction source is shared with the memo field, so presses on it are observed here.
    val isPressed by interactionSource.collectIsPressedAsState()

    val showMemoEditDialog = remember { mutableStateOf(false) }

    // Fires onTextFieldClick when a press on the memo field begins, because BasicTextField has no
    // click callback of its own.
    LaunchedEffect(isPressed) {
        if (isPressed) onTextFieldClick()
    }
    val colors = SMoneyTheme.colors

    // Height switches between 96 dp and 52 dp according to showSmartMemos, and the tab row below
    // only exists in the taller case.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(if (showSmartMemos) UserInputHeight else UserInputWithoutSmartMemoHeight)
            .background(colors.surface)
            .border(BorderStroke(2.dp, colors.divider)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(UserInputWithoutSmartMemoHeight)
                .padding(start = 4.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Example: amount "" and amountInput "12.5" give true and show "12.5" in the input
            // colour. Input "abc" gives false, so the blank amount is shown as prefix plus "0" in
            // the disabled colour.
            val isAmountInput = amount.isBlank() && amountInput?.toDoubleOrNull() != null
            val renderAmount = when {
                isAmountInput -> amountInput!!
                else -> amount
            }
            // Expense or income colour, reused for the icon tint and the cursor.
            val tintColor = when {
                isExpense -> colors.expense
                else -> colors.income
            }
            // The icon is drawn only when categoryIcon is given; otherwise the amount starts at
            // the row's padding.
            categoryIcon?.let {
                CategoryIcon(Modifier.fillMaxHeight().padding(start = 12.dp, end = 8.dp), it, tintColor)
            }
            InputAmountText(
                modifier = Modifier.widthIn(min = 100.dp),
                amount = renderAmount,
                isAmountInput = isAmountInput
            )
            VerticalDivider(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxHeight()
                    .width(1.dp)
                    .padding(vertical = 8.dp),
                color = colors.divider
            )
            // A null memo is edited as an empty string, and every edit goes straight to
            // onMemoValueChange without local buffering.
            BasicTextField(
                value = memo ?: "",
                onValueChange = onMemoValueChange,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 4.dp),
                textStyle = TextStyle.Default.copy(
                    color = colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                ),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = onKeyboardActionDone),
                singleLine = true,
                visualTransformation = remember {
                    // Newlines are displayed as spaces. Each replacement keeps the text length, so
                    // the identity offset mapping keeps cursor and selection positions correct.
                    VisualTransformation {
                        TransformedText(AnnotatedString(it.text.replace("\n", " ")), OffsetMapping.Identity)
                    }
                },
                interactionSource = interactionSource,
                cursorBrush = SolidColor(tintColor),
                decorationBox = { innerTextField ->
                    if (memo.isNullOrEmpty()) {
                        // Placeholder shown while memo is null or empty, drawn before
                        // innerTextField so the cursor still appears over it.
                        Text(
                            text = stringResource(R.string.bookkeep_memo_input),
                            color = colors.onSurfaceDisable,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 1.4.em,
                            overflow = TextOverflow.Visible,
                            maxLines = 1
                        )
                    }
                    innerTextField()
                },
            )
            // The expand button exists only when categoryIcon is non-null. It is the only place
            // that sets showMemoEditDialog, which is what the categoryIcon!! below depends on.
            categoryIcon?.let {
                val showCaseStyle = ShowcaseStyle.Default.copy(
                    backgroundColor = Color.Black,
                    backgroundAlpha = 0.7f,
                    targetCircleColor = Color.White,
                    cornerRadius = with(LocalDensity.current) { CornerRadius(50.dp.toPx()) }
                )
                // Opens the memo editor and logs the expansion. The button has empty content and
                // is registered with introShowCaseState as target 1, using the rounded
                // black-and-white style.
                IconButton({
                    showMemoEditDialog.value = true
                    analyticsHelper.logNoteViewExpanded()
                }, modifier = Modifier.introShowCaseTarget(introShowCaseState, 1, showCaseStyle) {}) {
                }
            }
        }
        if (showSmartMemos) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = colors.divider
            )
            // Replaces the font scale with a fixed 1.2 while keeping the device density, so chip
            // text size ignores the user's font-size setting.
            CompositionLocalProvider(
                LocalDensity provides Density(
                    LocalDensity.current.density,
                    fontScale = 1.2F
                )
            ) {
                SmartMemoTabRow(
                    modifier = Modifier.padding(vertical = 8.dp),
                    selectedTabIndex = selectedTabIndex,
                    onTabClick = onTabClick,
                    smartMemos = smartMemos,
                    spacing = 10.dp,
                    edgePadding = 16.dp,
                    selectedContentColor = when {
                        isExpense -> colors.expense
                        else -> colors.income
                    }
                )
            }
        }
    }
    // The dialog's dismiss callback clears the flag, and its memo edits go to the same
    // onMemoValueChange as the inline field.
    if (showMemoEditDialog.value) {
        MemoEditorDialog(
            categoryIcon!!,
            categoryName,
            memo,
            isExpense,
            { showMemoEditDialog.value = false },
            onMemoValueChange
        )
    }
}

/**
 * Sample bar with four memos, one of them multi-line, so the newline replacement on chips is
 * visible.
 */
@Preview(showBackground = true)
@Composable
private fun UserInputPreview() {
    SMoneyTheme(true, 2) {
        UserInput(
            categoryIcon = R.drawable.ic_category_food_24dp,
            categoryName = "식비",
            memo = "Memo",
            smartMemos = listOf("1234\n5678", "Memo2", "Memo3", "Memo4"),
            amount = "1,000",
            showSmartMemos = true,
            isExpense = true,
            selectedTabIndex = 0,
            onMemoValueChange = {},
            onTabClick = {},
            onTextFieldClick = {},
        ) {}
    }
}
