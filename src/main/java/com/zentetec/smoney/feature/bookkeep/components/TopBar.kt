/*
 * Draws the bookkeeping top app bar, with a close button at the start, an expense/income segment
 * in the centre and either a delete or a menu button at the end. The bar keeps no state: the
 * caller passes in the selected segment and each click goes out through a callback, so a segment
 * click changes the highlight only after the caller supplies the new selectedTab.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SegmentWithText

@Composable
fun TopBar(
    selectedTab: Int,
    showDelete: Boolean,
    onDismissRequest: () -> Unit,
    onSegmentClick: (Int) -> Unit,
    onMenuClick: () -> Unit,
    onDeleteBookkeepRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = SMoneyTheme.colors.surface,
        elevation = 8.dp,
    ) {
        // The height comes from the children's minimum intrinsic height, so the inner fillMaxSize
        // box is as tall as the icon buttons and the segment lines up vertically with them.
        Box(
            modifier = Modifier.height(IntrinsicSize.Min),
            contentAlignment = Alignment.TopStart,
        ) {
            // dismiss request
            IconButton(
                onClick = onDismissRequest,
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // expense/income tab
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Index 0 is expense and 1 is income, because texts, colors and textColors are
                // listed in the same order. Each label is 80 dp wide.
                SegmentWithText(
                    selectedIndex = selectedTab,
                    texts = arrayOf(SMoneyStrings.expense, SMoneyStrings.income),
                    colors = arrayOf(SMoneyTheme.colors.expense, SMoneyTheme.colors.income),
                    textColors = arrayOf(SMoneyTheme.colors.onExpense, SMoneyTheme.colors.onIncome),
                    labelWidth = 80.dp,
                    onClick = onSegmentClick,
                )
            }
            // Only one end action is shown at a time: delete when showDelete is true, otherwise
            // the menu button. Both are aligned to CenterEnd in the same spot.
            if (showDelete) {
                // delete bookkeep request
                IconButton(
                    onClick = onDeleteBookkeepRequest,
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            } else {
                // open menu
                IconButton(
                    onClick = onMenuClick,
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
            }
        }
    }
}

/**
 * The preview shows the expense segment selected, with the menu button in place of delete.
 */
@Preview
@Composable
private fun TopBarPreview() {
    SMoneyTheme(false, 0) {
        TopBar(
            selectedTab = 0,
            showDelete = false,
            onDismissRequest = {},
            onSegmentClick = {},
            onMenuClick = {},
            onDeleteBookkeepRequest = {},
        )
    }
}
