/*
 * Shows a scrollable list of smart memos inside a panel with rounded top corners, under a title
 * row and a divider. Tapping a row passes that memo to onSelect, while delete buttons appear only
 * in edit mode and pass their memo to onDelete. The memo list and the results of both callbacks
 * belong to the caller, so a deletion shows here only when new items arrive. The edit flag is the
 * only state held locally, and the header's toggle buttons and each row's delete button all read
 * it.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource
import com.zentetec.smoney.feature.bookkeep.R

@Composable
fun MoreMemoSheetContent(
    items: List<SmartMemoForBookkeepResource>,
    onSelect: (SmartMemoForBookkeepResource) -> Unit,
    onDelete: (SmartMemoForBookkeepResource) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = SMoneyTheme.colors
    // Held with remember rather than rememberSaveable, so edit mode falls back to off whenever
    // this content leaves composition or its state is recreated.
    var isEditMode by remember { mutableStateOf(false) }

    // Background and border share the same top-rounded shape, so the 2dp outline follows the
    // curved corners instead of a square box.
    Column(
        modifier = modifier.fillMaxSize()
            .background(color = colors.surface, shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .border(
                width = 2.dp,
                color = colors.border,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and buttons are stacked in one Box and placed by alignment, so the title stays
        // centered whichever button is showing.
        Box(modifier = Modifier.padding(horizontal = 4.dp)) {
            // The back arrow is the only way out of edit mode, so it appears only while editing.
            if (isEditMode) {
                IconButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onClick = { isEditMode = false },
                    content = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) },
                )
            }
            // The 48dp side padding keeps the full-width centered title clear of the icon buttons
            // aligned to either edge, which use Material's 48dp minimum touch size.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp),
                text = stringResource(R.string.bookkeep_more_note_title),
                color = colors.onSurface,
                fontWeight = FontWeight.W600,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The edit button takes the back arrow's role in reverse: shown only outside edit
            // mode, on the opposite edge.
            if (isEditMode.not()) {
                IconButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = { isEditMode = true },
                    content = { Icon(imageVector = Icons.Default.Edit, contentDescription = null) },
                )
            }
        }
        Divider(
            thickness = 2.dp,
            color = colors.border,
        )

        // An empty items list renders no rows, which is what the preview shows.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(8.dp),
        ) {
            // Keys come from item.id, so ids must be unique across the list, since LazyColumn
            // rejects duplicate keys; stable keys also keep each row's state with its memo when
            // items are removed.
            itemsIndexed(
                items = items,
                key = { i, item -> item.id },
            ) { i, r ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The clickable comes before the padding, so the whole padded row, not just
                    // the text, responds to taps.
                    Row(
                        modifier = Modifier
                            .clickable { onSelect(r) }
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1f lets the name take all space left by the delete button, so
                        // long names are cut with an ellipsis rather than pushing the button out.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = r.name,
                            fontSize = 18.sp,
                            color = colors.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        if (isEditMode) {
                            IconButton(
                                modifier = Modifier.size(24.dp),
                                onClick = { onDelete(r) },
                                content = { Icon(imageVector = Icons.Default.Delete, contentDescription = null) },
                            )
                        }
                    }
                    // Draws dividers only between rows: with 3 items, lastIndex is 2, so dividers
                    // follow indices 0 and 1 but not 2.
                    if (i != items.lastIndex) {
                        Divider(
                            thickness = 1.dp,
                            color = colors.divider,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun MoreMemoSheetContentPreview() {
    // Renders with a light theme and the Classic theme id, and uses an empty list so only the
    // header and divider appear.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        MoreMemoSheetContent(
            items = emptyList(),
            onSelect = {},
            onDelete = {},
        )
    }
}
