/*
 * Renders a four-column lazy grid of bookkeeping categories, with a fixed add tile first and then
 * one tile per pair of drawable name and label. The caller's selectedIndex drives both the
 * highlight and an animated scroll. Taps report the category's list index through onCategoryClick,
 * while the add tile calls onAddCategoryRequest instead. Colors switch between the expense and
 * income theme colors according to isExpenseType, and light theme keeps labels in onSurface.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.CategoryIcon
import com.zentetec.smoney.feature.bookkeep.R

@Composable
fun CategoryGridList(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    categories: List<Pair<String, String>>,
    isExpenseType: Boolean,
    onCategoryClick: (Int) -> Unit,
    onAddCategoryRequest: () -> Unit
) {
    val context = LocalContext.current
    val gridState = rememberLazyGridState()
    
    // Keyed on selectedIndex, so the scroll restarts on each change. The +1 skips the add tile at
    // grid position 0: selectedIndex 3 scrolls to grid item 4, and -1 would target item 0, the add
    // tile.
    LaunchedEffect(selectedIndex) {
        // 依据 selectedIndex 上滚
        gridState.animateScrollToItem(selectedIndex + 1)
    }
    
    // GridCells.Fixed(4) splits the width into four equal cells, and spacedBy adds a 24dp gap only
    // between rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = modifier,
        state = gridState
    ) {
        // 固定添加按钮
        item {
            AddCategoryItem(
                isExpenseType = isExpenseType,
                onClick = onAddCategoryRequest
            )
        }
        
        // Here index is the position in categories, not in the grid, so it matches selectedIndex
        // and is what onCategoryClick receives. The drawable is looked up by name at runtime, and
        // Resources.getIdentifier returns 0 when no drawable has that name.
        itemsIndexed(categories) { index, (icon, text) ->
            CategoryItem(
                isSelected = selectedIndex == index,
                iconRes = context.resources.getIdentifier(
                    icon,
                    "drawable",
                    context.packageName
                ),
                label = text,
                isExpenseType = isExpenseType,
                onClick = { onCategoryClick(index) }
            )
        }
    }
}

@Composable
internal fun AddCategoryItem(
    modifier: Modifier = Modifier,
    isExpenseType: Boolean,
    onClick: () -> Unit
) {
    val theme = SMoneyTheme.colors
    // In light theme the label stays onSurface; only in dark theme does it take the expense or
    // income color.
    val color =
        if (theme.isLight) theme.onSurface
        else if (isExpenseType) theme.expense
        else theme.income
    // Remembered so the same source survives recomposition; with indication = null, taps show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier =
            modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Color.Unspecified leaves the drawable's own colors untouched.
        Icon(
            modifier =
                Modifier.padding(3.dp),
            painter = painterResource(R.drawable.ic_add_30dp),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.bookkeep_add_category),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = color
        )
    }
}

@Composable
internal fun CategoryItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    iconRes: Int,
    label: String,
    isExpenseType: Boolean,
    onClick: () -> Unit
) {
    val theme = SMoneyTheme.colors
    // When selected, the icon takes the type color in both themes, while textColor below applies
    // the same light-theme exception as the add tile.
    val iconTint =
        if (isSelected) if (isExpenseType) theme.expense else theme.income
        else theme.onSurface
    val textColor =
        if (isSelected)
            if (theme.isLight) theme.onSurface
            else if (isExpenseType) theme.expense
            else theme.income
        else theme.onSurface
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier =
            modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The color argument equals the tint when the item is selected and is transparent
        // otherwise.
        CategoryIcon(
            modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp),
            icon = iconRes,
            tint = iconTint,
            color =
                if (isSelected) {
                    iconTint
                } else {
                    Color.Transparent
                }
        )
        // One line with an ellipsis keeps a long label inside its quarter-width cell.
        Text(
            text = label,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CategoryGridListPreview() {
    SMoneyTheme(false, 0) {
    }
}
