/*
 * Draws the rows of the home list and its loading and error placeholders. HomeItemHeader,
 * HomeItemBody and HomeItemFooter each paint a 2dp border-coloured frame: the header has rounded
 * top corners, bodies have straight side walls only, and the footer has rounded bottom corners.
 * Stacked in that order, they join into one bordered card. Body and footer both wrap
 * DeletableItem, which holds the swipe state and a confirmation dialog. Deletion reaches the
 * caller's onDelete only after the user confirms and the swipe has animated back to position 0.
 */
package com.zentetec.smoney.feature.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.CategoryIcon
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.core.ui.SwipeToDeleteLayout
import com.zentetec.smoney.core.ui.ThemeAmountText

import com.zentetec.smoney.feature.home.R

import kotlinx.coroutines.launch

/**
 * Shows a date and a themed total in bold 16sp, inside a frame whose top corners are rounded.
 */
@Composable
internal fun HomeItemHeader(date: String, amount: Double, modifier: Modifier = Modifier) {
    // The 2dp padding on the inner Column lets this border colour show as a frame 2dp thick.
    Box(
        modifier = modifier
            .padding(top = 8.dp) // 外圈边框与头的空隙
            .background(
                SMoneyTheme.colors.border,
                shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
            ), // 外圈边框
        contentAlignment = Alignment.TopStart
    ) {
        // The inner radius of 6dp is the outer 8dp minus the 2dp frame, so the inner and outer
        // curves stay parallel.
        Column(
            modifier = Modifier
                .padding(2.dp)
                .background(
                    SMoneyTheme.colors.surface,
                    shape = RoundedCornerShape(6.dp, 6.dp, 0.dp, 0.dp)
                ), // 内底
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween puts the date at the start and the amount at the end of the full-width
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier,
                    text = date,
                    style = TextStyle(
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                ThemeAmountText(
                    amount = amount,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Draws a middle entry of the card, with border on the left and right only, so stacked bodies meet
 * with no visible seam.
 */
@Composable
internal fun HomeItemBody(
    data: HomeItemResource,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding is horizontal only, so no border band is added above or below, and the header,
    // other bodies and the footer join flush.
    Box(
        modifier = modifier
            .background(SMoneyTheme.colors.border) // 外圈边框
            .padding(horizontal = 2.dp), // 外圈边框的粗细、background内的部分，会被剪切掉。
        contentAlignment = Alignment.TopStart
    ) {
        // Only the swipe content gets the surface colour, so the 2dp side strips keep the border
        // colour.
        DeletableItem(
            data,
            onClick,
            onDelete,
            Modifier.background(SMoneyTheme.colors.surface) // 背景
        )
        // The divider is drawn after the item so it sits on top of it, aligned to the bottom edge
        // and inset 8dp from each side.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(SMoneyTheme.colors.divider) // 中线
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Draws the last entry of the card, with border on the sides and bottom and rounded bottom
 * corners.
 */
@Composable
internal fun HomeItemFooter(
    data: HomeItemResource,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With no top padding, the border leaves no band where the footer meets the body above.
    Box(
        modifier = modifier
            .background(
                SMoneyTheme.colors.border, // 外圈边框
                shape = RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
            )
            .padding(start = 2.dp, top = 0.dp, end = 2.dp, bottom = 2.dp), // 外圈边框的粗细、background内的部分，会被剪切掉。
        contentAlignment = Alignment.TopStart
    ) {
        // The clip keeps swiped content from drawing outside the 6dp bottom corners, which the
        // background alone would not do.
        DeletableItem(
            data,
            onClick,
            onDelete,
            Modifier
                .background(
                    SMoneyTheme.colors.surface, // 背景
                    shape = RoundedCornerShape(0.dp, 0.dp, 6.dp, 6.dp) // 背景
                )
                .clip(RoundedCornerShape(0.dp, 0.dp, 6.dp, 6.dp))
        )
    }
}

/**
 * A swipe-to-delete row that asks for confirmation before it calls onDelete.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DeletableItem(
    data: HomeItemResource,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This scope drives the reset animation, which must run from a coroutine because animateTo
    // suspends.
    val coroutineScope = rememberCoroutineScope()
    // Anchor value 0 is the resting position, and the confirm handler animates back to it.
    val swipeableState = rememberSwipeableState(initialValue = 0)
    var showDialog by remember { mutableStateOf(false) }

    // Remembered with no keys; it only writes showDialog, whose state object lives as long as this
    // composable.
    val onRequestDelete = remember {
        {
            showDialog = true
        }
    }
    // A delete gesture inside the layout only opens the dialog; onDelete itself is called only
    // from the confirm button.
    SwipeToDeleteLayout(
        modifier = modifier,
        onClick = onClick,
        onDelete = onRequestDelete,
        state = swipeableState
    ) {
        // Item is aligned to the vertical centre at the start edge of the swipe layout.
        Item(
            modifier = Modifier.align(Alignment.CenterStart),
            resource = data
        )
    }
    // The dialog is composed only while showDialog is true, so hiding it removes it from the tree.
    if (showDialog) {
        // The trailing content lambda is empty, so the dialog shows only its title and two
        // buttons.
        SMoneyTwoOptionsDialog(
            title = stringResource(SMoneyStrings.systemNotification),
            leftText = stringResource(SMoneyStrings.cancel),
            rightText = stringResource(SMoneyStrings.confirmDelete),
            onLeftClick = remember {
                {
                    showDialog = false
                }
            },
            onRightClick = remember(coroutineScope, swipeableState, onDelete) {
                {
                    // 先关闭弹窗并复位滑动，再执行删除
                    coroutineScope.launch {
                        showDialog = false
                        // animateTo suspends until the row is back at 0, so onDelete runs after
                        // the reset has finished.
                        swipeableState.animateTo(0)
                        onDelete()
                    }
                }
            },
            onDismissRequest = remember {
                {
                    // Dismissing works like cancel: it only hides the dialog and leaves
                    // swipeableState unchanged.
                    showDialog = false
                }
            }
        ) {}
    }
}

/**
 * Lays out one entry as a category icon, a single-line memo and an amount.
 */
@Composable
internal fun Item(modifier: Modifier = Modifier, resource: HomeItemResource) {
    val context = LocalContext.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The icon is looked up by its resource name at runtime through the current context.
        val iconResId = context.getIconResId(resource.iconResName)
        // The colour is chosen from primaryCateId, so entries in the same primary category share a
        // colour.
        val color = SMoneyTheme.primaryColor(resource.primaryCateId)

        CategoryIcon(
            modifier = Modifier.padding(8.dp, 8.dp, 0.dp, 8.dp),
            icon = iconResId,
            color = color
        )
        // Newlines become spaces, so "a\nb" shows as "a b". With weight(1f) and one line, a long
        // memo takes the space left over and ends in an ellipsis, which keeps the amount at the
        // end of the row.
        Text(
            text = resource.memo.replace('\n', ' '),
            modifier = Modifier.weight(1f),
            color = SMoneyTheme.colors.onSurface,
            fontSize = (14.sp),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Receives resource.type as well as the amount, so the formatting can depend on the entry
        // type.
        AmountText(
            type = resource.type,
            amount = resource.amount,
            modifier = Modifier.padding(end = 8.dp),
            color = SMoneyTheme.colors.onSurface,
            fontSize = (14.sp),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Previews here use the Classic theme id with false as the first argument to SMoneyTheme.
 */
@Preview
@Composable
fun HomeItemHeaderPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        HomeItemHeader(date = "2025", amount = 999.0)
    }
}

@Preview
@Composable
fun HomeItemBodyPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        HomeItemBody(
            data = HomeItemResource(1, BookkeepTypeValue.EXPENSE.type, 1, 99.0, "备注1", "icon_bag_0"),
            onClick = {},
            onDelete = {})
    }
}

@Preview
@Composable
fun HomeItemFooterPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        HomeItemFooter(
            data = HomeItemResource(1, BookkeepTypeValue.EXPENSE.type, 1, 99.0, "备注1", "icon_bag_0"),
            onClick = {},
            onDelete = {})
    }
}

@Preview
@Composable
fun BookkeepItemPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        DeletableItem(
            data = HomeItemResource(1, BookkeepTypeValue.EXPENSE.type, 1, 99.0, "备注1", "icon_bag_0"), onClick = {}, onDelete = {}
        )
    }
}

/**
 * A centred icon over a caption, both in the disabled colour, shown while home data loads.
 */
@Composable
internal fun LoadingView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(SMoneyIcons.bookkeep),
                contentDescription = null,
                tint = SMoneyTheme.colors.onSurfaceDisable
            )
            Text(
                text = stringResource(R.string.home_loading),
                color = SMoneyTheme.colors.onSurfaceDisable,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        }
    }
}

/**
 * Same layout as LoadingView, but with the error icon and string, and the caption centred so
 * wrapped lines stay centred.
 */
@Composable
internal fun ErrorView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(SMoneyIcons.bookkeepError),
                contentDescription = null,
                tint = SMoneyTheme.colors.onSurfaceDisable
            )
            Text(
                text = stringResource(R.string.home_load_error),
                color = SMoneyTheme.colors.onSurfaceDisable,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Only ErrorView has a preview; LoadingView has none.
 */
@Preview
@Composable
fun ErrorViewPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        ErrorView()
    }
}
