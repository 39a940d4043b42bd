/*
 * Renders a two-column scrolling grid of widget previews in the order given by
 * valuesByOverviewOrder, with the first two tiles side by side and each later tile spanning the
 * full row. Each tile shows a rounded preview image and the widget's name, and tapping the image
 * passes that WidgetType to onWidgetClick. Callers may pass their own LazyGridState to keep or
 * control the scroll position. A preview renders the grid under each theme and dark-mode
 * combination from its parameter provider.
 */
package com.zentetec.smoney.feature.widget.overview.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.widget.overview.extensions.nameRes
import com.zentetec.smoney.feature.widget.overview.extensions.previewImageRes
import com.zentetec.smoney.feature.widget.overview.extensions.valuesByOverviewOrder

@Composable
fun WidgetOverviewContent(
    onWidgetClick: (WidgetType) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
) {
    // remember has no keys, so the ordered list is built once and reused across recompositions;
    // toList gives indexed access for itemContent.
    val widgets = remember { WidgetType.valuesByOverviewOrder().toList() }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.background(SMoneyTheme.colors.background),
        state = state,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 24.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // For five widgets, indices 0 and 1 each take one of the two cells, while indices 2, 3 and
        // 4 take maxLineSpan (2 here) and each fill a row alone.
        items(
            count = widgets.size,
            // The first two widgets share a row; all following ones span the full width.
            span = { index: Int -> GridItemSpan(1).takeIf { index < 2 } ?: GridItemSpan(maxLineSpan) },
            itemContent = { index ->
                WidgetOverViewItem(widgets[index], onWidgetClick)
            },
        )
    }
}

@Composable
private fun WidgetOverViewItem(
    type: WidgetType,
    onWidgetClick: (WidgetType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Stacks the preview tile above its label, 8dp apart and centred horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clip comes before clickable, so the touch ripple stays inside the 32dp rounded shape;
        // padding comes last, so the image sits 16dp inside the tinted background.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(32.dp))
                .clickable { onWidgetClick(type) }
                .background(SMoneyTheme.colors.divider)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The name resource doubles as the accessibility description, and FillWidth scales the
            // image to the tile's width.
            Image(
                painter = painterResource(type.previewImageRes),
                contentDescription = stringResource(type.nameRes),
                contentScale = ContentScale.FillWidth,
            )
        }
        // Repeats the same name resource as a visible label under the tile.
        Text(
            text = stringResource(type.nameRes),
            color = SMoneyTheme.colors.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
        )
    }
}

/**
 * Rendered once for each parameter that WidgetOverviewPreviewProvider supplies.
 */
@Preview
@Composable
private fun WidgetOverviewContentPreview(
    @PreviewParameter(WidgetOverviewPreviewProvider::class) previewParameter: WidgetOverviewPreviewParameter,
) {
    // The dark-mode flag and theme id come from the preview parameter, so each rendering uses that
    // theme's colors.
    SMoneyTheme(
        previewParameter.isDarkMode,
        previewParameter.themeValue.id,
    ) {
        Column(
            modifier = Modifier
                .background(SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Bordered caption naming the dark-mode flag and theme shown in this rendering.
            Text(
                "isDarkMode=${previewParameter.isDarkMode}, theme=${stringResource(previewParameter.themeValue.nameResId)}",
                modifier = Modifier
                    .border(
                        1.dp,
                        SMoneyTheme.colors.onBackground,
                    )
                    .padding(5.dp),
                color = SMoneyTheme.colors.onBackground,
            )
            // Click handling is a no-op because the preview only shows layout.
            WidgetOverviewContent(onWidgetClick = {})
        }
    }
}
