package com.zentetec.smoney.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

private val itemHeight = 40.dp

/**
 * A list of three visible rows that opens with [selectedItem] in the middle row, between two
 * divide lines. Tapping a row passes its item to [onItemClick].
 */
@Composable
fun <T> ItemPicker(
    items: List<T>,
    selectedItem: T,
    onItemClick: (T) -> Unit,
    modifier: Modifier = Modifier,
    divideLineColor: Color = Color.Unspecified,
    textStyle: TextStyle = TextStyle.Default,
) {
    val listState = rememberLazyListState((items.indexOf(selectedItem) - 1).coerceAtLeast(0))
    Box(modifier = modifier.height(itemHeight * 3), contentAlignment = Alignment.Center) {
        LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
            items(items) { item ->
                Box(
                    modifier = Modifier.fillMaxWidth().height(itemHeight).clickable { onItemClick(item) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = item.toString(), style = if (item == selectedItem) textStyle else textStyle.copy(color = textStyle.color.copy(alpha = 0.4f)))
                }
            }
        }
        HorizontalDivider(modifier = Modifier.align(Alignment.Center).offset(y = -itemHeight / 2), color = divideLineColor)
        HorizontalDivider(modifier = Modifier.align(Alignment.Center).offset(y = itemHeight / 2), color = divideLineColor)
    }
}

internal fun defaultAction() = Unit
