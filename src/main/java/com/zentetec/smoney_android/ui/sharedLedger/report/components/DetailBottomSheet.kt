/*
 * Renders a modal bottom sheet that breaks down a shared-ledger report as expense, income or
 * balance details, with the rest of the screen passed in as `content` behind it.
 * `DetailBottomSheet` first works out a title-bar color and a matching text color from the
 * `AmountType` and an optional color resource name. It then fills a lazy list with a section title
 * row, followed by one `Header` and a run of `Item` rows for each entry of `resource.data`. Each
 * `Item` shows a member avatar, looked up in `membersData` by the row's user id. Sorting and
 * dismissal are only forwarded to the caller's callbacks; the sheet keeps no state of its own
 * beyond the passed `ModalBottomSheetState`.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black400
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.black800
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.theme.blue01
import com.zentetec.smoney.core.designsystem.theme.red
import com.zentetec.smoney.core.designsystem.util.contentColor
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.ConcatenatedTextLayout
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.getDateText
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import com.zentetec.smoney_android.ui.sharedLedger.report.AmountType
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportDetailBottomSheetUIResource
import java.text.NumberFormat
import kotlin.math.abs

/**
 * `AvatarSize` sizes the circular member image in each `Item`, and `RowHeight` fixes the height of
 * the section title row above the groups.
 */
val AvatarSize = 24.dp
val RowHeight = 36.dp

/**
 * A null `resource` falls back to an empty list and the literal title "Title". The default `state`
 * starts `Expanded`, so the sheet is shown as soon as it is composed. Each `data` key is a pair:
 * its first part is formatted by `getDateText` and its second is the group total.
 */
@Suppress("SpreadOperator")
@Composable
fun DetailBottomSheet(
    resource: SharedLedgerReportDetailBottomSheetUIResource?,
    membersData: Map<String, Member>,
    amountType: AmountType,
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    onDismissRequest: () -> Unit,
    onSortButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // With no resource, only the title bar and section row render, and the sort button stays
    // hidden because the map is empty.
    val data = resource?.data ?: emptyMap()
    val title = resource?.title ?: "Title"

    // Balance always takes the theme's balance color. Expense and Income resolve `colorResName`
    // through `getColorResId` and `ContextCompat.getColor`, and use the theme color only when the
    // name is null. This value also becomes the progress-bar color of every `Item`.
    val titleBackgroundColor = when (amountType) {
        AmountType.Balance -> SMoneyTheme.colors.balance
        AmountType.Expense -> resource?.colorResName?.let { resName ->
            Color(
                ContextCompat.getColor(
                    context,
                    context.getColorResId(resName),
                ),
            )
        }
            ?: SMoneyTheme.colors.expense
        AmountType.Income -> resource?.colorResName?.let { resName ->
            Color(
                ContextCompat.getColor(
                    context,
                    context.getColorResId(resName),
                ),
            )
        }
            ?: SMoneyTheme.colors.income
    }

    // Resolves the same resource color a second time and passes it to `contentColor`, with
    // black900 and black500 as the light and dark choices. This keeps the title text and close
    // icon matched to the background chosen above. Balance and the null-name cases use the theme's
    // paired on-colors.
    val contentColor = when (amountType) {
        AmountType.Balance -> SMoneyTheme.colors.onBalance
        AmountType.Expense -> resource?.colorResName?.let { resName ->
            contentColor(
                color = Color(
                    ContextCompat.getColor(
                        context,
                        context.getColorResId(resName),
                    ),
                ),
                light = black900,
                dark = black500,
            )
        }
            ?: SMoneyTheme.colors.onExpense
        AmountType.Income -> resource?.colorResName?.let { resName ->
            contentColor(
                color = Color(
                    ContextCompat.getColor(
                        context,
                        context.getColorResId(resName),
                    ),
                ),
                light = black900,
                dark = black500,
            )
        }
            ?: SMoneyTheme.colors.onIncome
    }
    // The sheet shape uses the same 20dp top corners as the inner Column's border, so the 2dp
    // border follows the rounded edge.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 2.dp,
                        color = SMoneyTheme.colors.border,
                        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and the close button overlap in one Box. The title is centered across
                // the full width and padded 48dp on each side, so long titles are cut off with an
                // ellipsis before they reach the button at the end.
                Box(
                    modifier = Modifier
                        .background(titleBackgroundColor)
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .padding(horizontal = 48.dp),
                        color = contentColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Only calls `onDismissRequest`; hiding the sheet or changing `state` is left
                    // to the caller.
                    IconButton(
                        onClick = onDismissRequest,
                        modifier = Modifier.align(alignment = Alignment.CenterEnd),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close_black),
                            contentDescription = null,
                            modifier = Modifier.size(size = 24.dp),
                            tint = contentColor,
                        )
                    }
                }
                Divider(
                    color = SMoneyTheme.colors.border,
                    thickness = 2.dp,
                )
                // The first item is the section title row. After it, every map entry adds one
                // header item and then one item per bookkeeping row.
                LazyColumn {
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Box(
                                modifier = Modifier
                                    .weight(1F)
                                    .height(RowHeight)
                                    .padding(start = 16.dp),
                                contentAlignment = Alignment.CenterStart,
                            ) {
                                // The section label follows `amountType`; the `when` covers all
                                // three cases, so every type has its own string.
                                Text(
                                    text = when (amountType) {
                                        AmountType.Expense -> stringResource(id = R.string.expense_detail)
                                        AmountType.Income -> stringResource(id = R.string.income_detail)
                                        AmountType.Balance -> stringResource(id = R.string.report_balance_detail)
                                    },
                                    color = SMoneyTheme.colors.onSurface,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W600,
                                )
                            }
                            // `data.size` counts groups, not rows. For example, one date with five
                            // rows gives no sort button, because there is nothing to reorder.
                            // Pressing the button only calls `onSortButtonClick`, so any new order
                            // has to arrive as a new `resource.data`.
                            if (data.size > 1) {
                                IconButton(onClick = onSortButtonClick) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_sort),
                                        contentDescription = null,
                                        modifier = Modifier.size(size = 24.dp),
                                        tint = SMoneyTheme.colors.onSurface,
                                    )
                                }
                            }
                        }
                    }
                    // Groups appear in the map's own iteration order; the sheet does not sort them
                    // itself.
                    data.forEach { entry ->
                        item {
                            // The header shows the group's date text and its stored total; it does
                            // not add up the rows below it.
                            Header(
                                modifier = Modifier,
                                type = amountType,
                                dateText = entry.key.first.getDateText(),
                                amount = entry.key.second,
                            )
                        }
                        // Every row except the last in its group is followed by a 1dp divider, so
                        // the next header comes straight after the last row. For three rows,
                        // indices 0 and 1 get a divider and index 2 (the `lastIndex`) does not. An
                        // empty list adds no rows.
                        itemsIndexed(entry.value) { index, item ->
                            if (index < entry.value.lastIndex) {
                                // The avatar is looked up by `userId.toString()`. An unknown
                                // member gives a null URL, which `Item` shows as the default
                                // profile image.
                                Item(
                                    sheet = item,
                                    avatarUrl = membersData[item.userId.toString()]?.avatar,
                                    type = amountType,
                                    modifier = Modifier.padding(
                                        horizontal = 16.dp,
                                        vertical = 12.dp,
                                    ),
                                    barColor = titleBackgroundColor,
                                )
                                Divider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    color = SMoneyTheme.colors.divider,
                                    thickness = 1.dp,
                                )
                            } else {
                                Item(
                                    sheet = item,
                                    avatarUrl = membersData[item.userId.toString()]?.avatar,
                                    type = amountType,
                                    modifier = Modifier.padding(
                                        horizontal = 16.dp,
                                        vertical = 12.dp,
                                    ),
                                    barColor = titleBackgroundColor,
                                )
                            }
                        }
                    }
                }
            }
        },
        modifier = modifier,
        sheetState = state,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetBackgroundColor = SMoneyTheme.colors.surface,
        content = content,
    )
}

/**
 * Shows the fallback state (a null resource), so only the "Title" bar and the income section label
 * appear.
 */
@Preview
@Composable
fun DetailBottomSheetPreview() {
    SMoneyTheme(darkTheme = false, theme = ThemeValue.Classic.id) {
        DetailBottomSheet(
            resource = null,
            amountType = AmountType.Income,
            onDismissRequest = {},
            membersData = emptyMap(),
            onSortButtonClick = {},
            content = {},
        )
    }
}

/**
 * Group header: a weighted, single-line date on the left and the group total on the right, on a
 * shaded band.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    type: AmountType,
    dateText: String,
    amount: Double,
) {
    // The band uses black400 in light themes and black800 in dark ones, so headers stand out from
    // the sheet surface.
    Row(
        modifier = modifier
            .background(
                if (SMoneyTheme.colors.isLight) black400 else black800,
            )
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = dateText,
            modifier = Modifier
                .weight(1F)
                .padding(end = 4.dp),
            color = SMoneyTheme.colors.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.W700,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Expense and income totals are shown without their sign, but the color still comes from
        // the raw sign. For example, −1200 under Expense shows as 1200 in red, while under Balance
        // it shows as −1200 in red. Zero uses `onSurfaceVariant`.
        AmountText(
            amount = if (type == AmountType.Balance) amount else abs(amount),
            color = when {
                amount > 0.0 -> blue01
                amount < 0.0 -> red
                else -> SMoneyTheme.colors.onSurfaceVariant
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.W700,
        )
    }
}

/**
 * One bookkeeping row: a left half with the memo (plus percentage and bar for expense and income)
 * and a right half with the amount and avatar. The two halves have equal weight.
 */
@Composable
private fun Item(
    sheet: BookkeepAsSharedLedgerReportBottomSheet,
    avatarUrl: String?,
    type: AmountType,
    modifier: Modifier = Modifier,
    barColor: Color,
) {
    // Newlines become spaces so the memo fits on one line in the concatenated expense/income
    // layout.
    val memo = sheet.memo.replace('\n', ' ')
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier.weight(weight = 1F),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Balance rows show only the memo in a larger font; they have no share percentage or
            // progress bar.
            if (type == AmountType.Balance) {
                Text(
                    text = sheet.memo,
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            } else {
                // Puts the memo and its percentage side by side, with the memo cut off by an
                // ellipsis while the percentage stays next to it.
                ConcatenatedTextLayout(
                    firstContent = {
                        Text(
                            text = memo,
                            color = SMoneyTheme.colors.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    secondContent = {
                        Text(
                            text = NumberFormat.getPercentInstance().format(sheet.percent),
                            modifier = Modifier.padding(start = 8.dp),
                            color = SMoneyTheme.colors.onSurface,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W700,
                        )
                    },
                )
                // `percent` is treated as a fraction. 0.25 is formatted as about "25%" by the
                // locale's percent format and fills a quarter of the bar, drawn in the header's
                // color on a black500 track.
                LinearProgressIndicator(
                    progress = sheet.percent.toFloat(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(CircleShape),
                    color = barColor,
                    backgroundColor = black500,
                )
            }
        }
        Row(
            modifier = Modifier.weight(1F),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // In the balance view, expense rows are negated so they read as outflows. For example,
            // an expense of 500 shows as −500, while income and any other type keep their stored
            // sign. Expense and income views show `amount` unchanged.
            AmountText(
                amount = if (type == AmountType.Balance) {
                    when (sheet.type) {
                        BookkeepTypeValue.EXPENSE.type -> -sheet.amount
                        BookkeepTypeValue.INCOME.type -> sheet.amount
                        else -> sheet.amount
                    }
                } else {
                    sheet.amount
                },
                modifier = Modifier
                    .weight(1F)
                    .padding(end = 8.dp),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
            )
            // A blank URL is turned into null, so the `fallback` image shows instead of loading an
            // empty model; `placeholder` covers the time while a real URL loads.
            AsyncImage(
                model = avatarUrl?.ifBlank { null },
                contentDescription = null,
                modifier = Modifier
                    .size(AvatarSize)
                    .border(
                        width = 2.dp,
                        color = SMoneyTheme.colors.border,
                        shape = CircleShape,
                    )
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.img_profile_default),
                fallback = painterResource(id = R.drawable.img_profile_default),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
