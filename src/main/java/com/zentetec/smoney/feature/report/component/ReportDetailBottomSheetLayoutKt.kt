/*
 * Shows a modal bottom sheet listing report entries grouped under date headers, laid over the
 * caller's screen content. ReportDetailBottomSheetLayout works out a header color and a text color
 * from the amount type and optional color name. It passes the fill color down to each row's
 * progress bar. Each map entry in data becomes a Header followed by one DeletableItem per entry.
 * Swipe-to-delete does not delete at once: DeletableItem first asks in a dialog, and only on
 * confirm does it reset the swipe and call back with the entry's id.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.List
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black400
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.black800
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.theme.blue01
import com.zentetec.smoney.core.designsystem.theme.red
import com.zentetec.smoney.core.designsystem.util.contentColor
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.core.ui.SwipeToDeleteLayout
import com.zentetec.smoney.feature.report.AmountType
import java.text.NumberFormat
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlinx.coroutines.launch

val DefaultItemHeight = 36.dp

/**
 * 리포트 상세 화면에 출력할 바텀시트 컴포넌트 레이아웃
 *
 * @param title 타이틀 텍스트
 * @param data 날짜와 합계별로 묶인 항목 목록
 * @param colorName 시트 색상 이름
 * @param amountType [AmountType]
 * @param modifier [Modifier]
 * @param state [ModalBottomSheetState]
 * @param onDismissRequest 모달 닫기 콜백
 * @param onItemClick 항목 클릭 콜백
 * @param onItemDelete 항목 삭제 콜백
 * @param onSortButtonClick 정렬 버튼 클릭 콜백
 * @param content 기본 컨텐츠
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportDetailBottomSheetLayout(
    title: String,
    data: Map<Pair<ZonedDateTime, Double>, List<ReportDetailItemResource>>,
    colorName: String?,
    amountType: AmountType,
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
    ),
    onDismissRequest: () -> Unit,
    onSortButtonClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    onItemDelete: (Int) -> Unit,
    content: @Composable () -> Unit
) {
    // The context is needed to turn colorName into a color resource id and then into an actual
    // color.
    val context = LocalContext.current
    // Balance always uses the theme's balance color. Expense and Income use the named color
    // resource when colorName is non-null, and fall back to the theme's expense or income color
    // when it is null. For example, Expense with a null colorName gives
    // SMoneyTheme.colors.expense.
    val backgroundColor = when (amountType) {
        AmountType.Balance -> SMoneyTheme.colors.balance
        AmountType.Expense -> colorName?.let {
            Color(
                ContextCompat.getColor(
                    context,
                    context.getColorResId(it)
                )
            )
        } ?: SMoneyTheme.colors.expense
        AmountType.Income -> colorName?.let {
            Color(
                ContextCompat.getColor(
                    context,
                    context.getColorResId(it)
                )
            )
        } ?: SMoneyTheme.colors.income
    }
    // The text color follows the same branches as backgroundColor. For a named color, contentColor
    // is applied to that color with black900 and black500. Otherwise the matching theme "on" color
    // is used.
    val contentColor = when (amountType) {
        AmountType.Balance -> SMoneyTheme.colors.onBalance
        AmountType.Expense -> colorName?.let {
            Color(ContextCompat.getColor(context, context.getColorResId(it))).contentColor(
                black900,
                black500
            )
        } ?: SMoneyTheme.colors.onExpense
        AmountType.Income -> colorName?.let {
            Color(ContextCompat.getColor(context, context.getColorResId(it))).contentColor(
                black900,
                black500
            )
        } ?: SMoneyTheme.colors.onIncome
    }
    // The sheet's own shape rounds only the top corners. The border below repeats the same 20 dp
    // top radius, so the outline follows the sheet edge.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 2.dp,
                        color = SMoneyTheme.colors.border,
                        shape = RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
            ) {
                // The title bar is drawn in backgroundColor, so the header matches the category or
                // amount-type color chosen above.
                Box(
                    modifier = Modifier
                        .background(backgroundColor)
                        .padding(horizontal = 4.dp)
                ) {
                    // The 48 dp horizontal padding keeps the centered title clear of the close
                    // button at the end. The title is cut to one line with an ellipsis.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .padding(horizontal = 48.dp),
                        text = title,
                        color = contentColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The close button only calls onDismissRequest. It leaves hiding the sheet to
                    // the caller, which owns the sheet state.
                    IconButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = { onDismissRequest() }) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = contentColor
                        )
                    }
                }
                // The 2 dp divider uses the same border color as the outline around the sheet.
                Divider(thickness = 2.dp, color = SMoneyTheme.colors.border)
                // The list order is fixed: first the sort button row, then for each map entry its
                // header and its items, in the map's iteration order.
                LazyColumn {
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Sorting is left to the caller. This button only reports the click,
                            // and the new order shows up once data arrives in a new order.
                            IconButton(onClick = onSortButtonClick) {
                                Icon(
                                    imageVector = Icons.Default.List,
                                    contentDescription = null
                                )
                            }
                        }
                    }
                    // Each map key pairs a date with the group's total. The header shows the
                    // date's local date in ISO year-month-day form, and it shows the total as the
                    // amount.
                    data.forEach { (dateElement, dateGroupedItems) ->
                        item {
                            Header(
                                type = amountType,
                                title = dateElement.first.toLocalDate().toString(),
                                amount = dateElement.second,
                            )
                        }
                        // onItemClick and onItemDelete get the entry's id.
                        itemsIndexed(dateGroupedItems) { _, resource ->
                            DeletableItem(
                                resource = resource,
                                type = amountType,
                                color = backgroundColor,
                                onEdit = { onItemClick(resource.id) },
                                onDelete = { onItemDelete(resource.id) },
                            )
                        }
                    }
                }
            }
        },
        modifier = modifier,
        sheetState = state,
        sheetShape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
        sheetBackgroundColor = SMoneyTheme.colors.surface,
        content = content,
    )
}

/**
 * Preview with an empty title and no data. Only the sort button row appears in the list, and the
 * sheet opens Expanded through the default state.
 */
@Preview
@Composable
fun ReportDetailBottomSheetLayoutPreview() {
    // Renders in light mode with the Classic theme id.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        ReportDetailBottomSheetLayout(
            title = "",
            data = emptyMap(),
            colorName = null,
            amountType = AmountType.Balance,
            onDismissRequest = {},
            onSortButtonClick = {},
            onItemClick = {},
            onItemDelete = {},
            content = {},
        )
    }
}

/**
 * Draws a date group header row: the date text on the left and the group total on the right.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    type: AmountType,
    title: String,
    amount: Double,
) {
    // Expense and Income totals are shown without a sign, while Balance keeps its sign. For
    // example, an Expense total of -3000 is shown as 3000.
    val absAmount = when (type) {
        AmountType.Balance -> amount
        AmountType.Expense -> abs(amount)
        AmountType.Income -> abs(amount)
    }
    // The color comes from the raw signed amount, not from absAmount. A -3000 expense total is
    // therefore still shown in red, a positive total in blue01, and zero in onSurfaceVariant.
    val amountTextColor = when {
        amount > 0 -> blue01
        amount < 0 -> red
        else -> SMoneyTheme.colors.onSurfaceVariant
    }
    // The header background is black400 in light themes and black800 in dark ones.
    Row(
        modifier = modifier
            .background(
                if (SMoneyTheme.colors.isLight) black400 else black800
            )
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the date text take the remaining width, so the amount keeps its natural
        // size.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            text = title,
            color = SMoneyTheme.colors.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        AmountText(
            amount = absAmount,
            color = amountTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Wraps one entry in a swipe-to-delete row. A delete swipe opens a confirm dialog instead of
 * deleting right away.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DeletableItem(
    resource: ReportDetailItemResource,
    type: AmountType,
    color: Color,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This scope runs the swipe reset animation from the dialog's confirm callback, which is not a
    // suspend context.
    val coroutineScope = rememberCoroutineScope()
    // Swipe anchor 0 is the rest position, and every row starts there.
    val state = rememberSwipeableState(initialValue = 0)
    // Remembered per row, so each row's dialog visibility survives recomposition.
    val showDeleteConfirmDialog = remember { mutableStateOf(false) }
    // The lambda is remembered so SwipeToDeleteLayout gets the same onDelete instance on every
    // recomposition. All it does is open the dialog.
    val requestConfirmDelete = remember { { showDeleteConfirmDialog.value = true } }
    SwipeToDeleteLayout(
        modifier = modifier,
        onClick = onEdit,
        onDelete = requestConfirmDelete,
        state = state,
    ) {
        // The row content is aligned to the start and vertically centered inside the swipe layout.
        Item(
            resource = resource,
            type = type,
            modifier = Modifier.align(Alignment.CenterStart),
            color = color
        )
    }
    // The dialog gets three text labels and three callbacks. The first and third callbacks only
    // close the dialog and leave the row where the swipe left it. Only the second one deletes.
    if (showDeleteConfirmDialog.value) {
        SMoneyTwoOptionsDialog(
            stringResource(SMoneyStrings.systemNotification),
            stringResource(SMoneyStrings.cancel),
            stringResource(SMoneyStrings.confirmDelete),
            {
                showDeleteConfirmDialog.value = false
            },
            {
                // On confirm, the row first animates back to anchor 0. Only then is onDelete
                // called with the entry already at rest, and the dialog is closed last.
                coroutineScope.launch {
                    state.animateTo(0)
                    onDelete()
                    showDeleteConfirmDialog.value = false
                }
            },
            { showDeleteConfirmDialog.value = false }
        ) {}
    }
}

/**
 * Draws one entry. The left part is the memo, plus a percent and a progress bar for non-Balance
 * types. The right part is the amount.
 */
@Composable
private fun Item(
    resource: ReportDetailItemResource,
    type: AmountType,
    modifier: Modifier = Modifier,
    color: Color
) {
    // The weights 2 and 1 split the row so the text column gets two thirds and the amount one
    // third.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(2f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Balance rows show only the memo, on one line at 16 sp. They have no percent or
            // progress bar.
            if (type == AmountType.Balance) {
                Text(
                    text = resource.memo,
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            } else {
                // Memo and percent are aligned by their last baselines. A memo of up to five lines
                // therefore lines up with the percent on its last line.
                Row {
                    // Newlines in the memo are turned into spaces, so line breaks come only from
                    // wrapping within the five-line limit.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .alignBy(LastBaseline),
                        text = resource.memo.replace('\n', ' '),
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 5
                    )
                    // The percent is formatted in the current locale with at most two fraction
                    // digits. For example, 0.1234 is shown as 12.34% in a locale like English.
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .alignBy(LastBaseline),
                        text = NumberFormat.getPercentInstance().apply {
                            maximumFractionDigits = 2
                        }.format(resource.percent),
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // percent is used directly as the progress fraction from 0 to 1, so 0.25 fills a
                // quarter of the bar. The bar is drawn in the header color.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(50)),
                    progress = resource.percent.toFloat(),
                    color = color,
                    backgroundColor = black500
                )
            }
        }
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In Balance mode the sign comes from the entry type. EXPENSE entries are negated, and
            // INCOME and any other type keep their stored amount. Other modes always show the
            // stored amount.
            AmountText(
                modifier = Modifier.weight(1f),
                amount = when (type) {
                    AmountType.Balance -> when (resource.type) {
                        BookkeepTypeValue.EXPENSE.type -> -resource.amount
                        BookkeepTypeValue.INCOME.type -> resource.amount
                        else -> resource.amount
                    }
                    else -> resource.amount
                },
                color = SMoneyTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End
            )
        }

    }
}
