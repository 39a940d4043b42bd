/*
 * Shows a modal bottom sheet listing every value from BalanceTimeRange.values() so the user can
 * pick one and confirm it with a check button. The sheet keeps its own draft selection, starting
 * from currentTimeRange. Tapping a row or its radio button changes only that draft. The caller
 * receives the choice only through onTimeRangeConfirmed when the check button is pressed, while
 * dismissing the sheet calls onDismissRequest and drops the draft. DateRangeCell draws one row and
 * reports taps back to the sheet, which owns the selection state.
 */
package com.zentetec.smoney.feature.widget.balance.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.widget.balance.R
import com.zentetec.smoney.feature.widget.balance.model.BalanceTimeRange

@Composable
fun DateRangeBottomSheet(
    currentTimeRange: BalanceTimeRange,
    onTimeRangeConfirmed: (BalanceTimeRange) -> Unit,
    onDismissRequest: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet straight to full expansion with no half-open
    // stop, so the 80% height column appears at once.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // One shape is shared by the sheet and the column border, so the 2dp outline follows the
    // sheet's rounded top corners.
    val bottomSheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // Remembered so the list is built once rather than on every recomposition; rows appear in the
    // order values() returns.
    val timeRanges = remember { BalanceTimeRange.values().toList() }

    // remember has no key, so if currentTimeRange changes while the sheet is open, the draft is
    // not reset to it.
    var selectedTimeRange by remember { mutableStateOf<BalanceTimeRange>(currentTimeRange) }


    // dragHandle = null removes the default handle, so the header row sits at the very top of the
    // sheet.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState,
        shape = bottomSheetShape,
        containerColor = SMoneyTheme.colors.background,
        dragHandle = null,
    ) {
        // fillMaxHeight(0.8f) caps the content at 80% of the available height, and the list below
        // takes whatever the header and divider leave.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.8f)
                .border(2.dp, SMoneyTheme.colors.border, bottomSheetShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and the check button share one Box, so they overlap instead of pushing
            // each other aside. The title stays centred across the full width whatever the
            // button's size.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.balance_widget_time_range_setting_title),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold,
                        lineHeight = 24.sp
                    ),
                    color = SMoneyTheme.colors.onBackground,
                )
                // This is the only path that hands the selection out, and it does not close the
                // sheet itself, so the caller must dismiss it after confirming.
                IconButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    colors = IconButtonDefaults.iconButtonColors(contentColor = SMoneyTheme.colors.onBackground),
                    onClick = { onTimeRangeConfirmed(selectedTimeRange) },
                    content = {
                        Icon(
                            imageVector = Icons.Outlined.Check,
                            contentDescription = "Check icon"
                        )
                    }
                )
            }
            HorizontalDivider(
                thickness = 2.dp,
                color = SMoneyTheme.colors.border,
            )
            // weight(1f) gives the list the remaining height of the column, so a long list scrolls
            // inside the sheet instead of overflowing it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A row shows as selected when it equals the draft, so at most one row is marked
                // at a time.
                items(timeRanges) { rangeItem ->
                    DateRangeCell(
                        range = rangeItem,
                        selected = selectedTimeRange == rangeItem,
                        onSelected = { selectedTimeRange = it }
                    )
                }
            }
        }
    }
}

/**
 * Stateless row: it shows the given selected flag and reports taps through onSelected, leaving the
 * state with its caller.
 */
@Composable
private fun DateRangeCell(
    selected: Boolean,
    range: BalanceTimeRange,
    onSelected: (BalanceTimeRange) -> Unit,
    modifier: Modifier = Modifier
) {
    val cellShape = RoundedCornerShape(10.dp)

    // clickable comes before padding, so the touch area covers the whole cell including its 16dp
    // inner padding.
    Row(modifier = modifier
        .border(2.dp, SMoneyTheme.colors.border, cellShape)
        .background(SMoneyTheme.colors.surface, cellShape)
        .clickable(
            onClick = { onSelected(range) },
        )
        .padding(16.dp)
        .clip(cellShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(range.stringId),
            color = SMoneyTheme.colors.onSurfacePrimary,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            ),
        )

        // The weighted spacer takes all free width, pushing the radio button to the row's end
        // whatever the label length.
        Spacer(modifier = Modifier.weight(1F))

        // The radio button and the row call onSelected with the same range, so tapping either one
        // has the same effect.
        RadioButton(
            modifier = Modifier
                .clip(CircleShape)
                .size(20.dp),
            selected = selected,
            onClick = { onSelected(range) },
            colors = RadioButtonDefaults.colors(
                selectedColor = SMoneyTheme.colors.balance,
                unselectedColor = SMoneyTheme.colors.onSurfaceDisable
            )
        )
    }

}
