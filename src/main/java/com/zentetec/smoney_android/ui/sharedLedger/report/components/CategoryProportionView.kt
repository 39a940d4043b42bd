/*
 * Shows a bordered card that splits a list of category shares into pages of up to six entries.
 * Each page is a two-column grid in which every entry has a colour square, a category name and a
 * percentage, and the pages are swiped horizontally above a dot indicator. CategoryProportionView
 * works out the page count and passes each page's sublist to addCategoryItems, which adds one grid
 * entry per item. Colours come from resource names, resolved through the Context captured once in
 * the view.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Canvas
import androidx.compose.animation.animateContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black300
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.black700
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart
import com.zentetec.smoney.core.ui.ConcatenatedTextLayout
import java.text.NumberFormat

/**
 * Used both as the Canvas size and as the drawn rectangle size, so the square fills its canvas
 * exactly.
 */
private val DotSize = 16.dp
/**
 * With two fixed columns this gives at most three grid rows per page.
 */
private const val ItemsPerPage = 6

@Composable
fun CategoryProportionView(
    data: List<BookkeepAsSharedLedgerReportPieChart>,
    modifier: Modifier = Modifier
) {
    // Integer division plus one: 14 items give 14/6+1 = 3 pages, holding items 0–5, 6–11 and
    // 12–13. An empty list still gives one page, which shows an empty grid.
    val pageCount = data.size / ItemsPerPage + 1
    val context = LocalContext.current
    val state = rememberPagerState()
    val surface = SMoneyTheme.colors.surface
    val border = SMoneyTheme.colors.border

    // Clip follows background and border so pager content stays inside the rounded corners.
    // Padding comes last so the content sits 12dp inside the border.
    Column(
        modifier = modifier
            .background(surface, RoundedCornerShape(12.dp))
            .border(2.dp, border, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            count = pageCount,
            state = state
        ) { page ->
            val fromIndex = page * ItemsPerPage
            // Clamped to data.size so the last page takes only the remaining items. fromIndex
            // never passes data.size because page is always below pageCount.
            val toIndex = minOf((page + 1) * ItemsPerPage, data.size)
            val items = data.subList(fromIndex, toIndex)
            // Scrolling is off because a page never holds more than six items. animateContentSize
            // smooths the height change when moving between fuller and shorter pages.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.animateContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                userScrollEnabled = false
            ) {
                addCategoryItems(items, context)
            }
        }
        // Dot colours depend on isLight: the active dot is black900 in light themes and black300
        // otherwise, and inactive dots are black500 or black700.
        HorizontalPagerIndicator(
            pagerState = state,
            modifier = Modifier.padding(top = 16.dp),
            activeColor = SMoneyTheme.colors.run { if (isLight) black900 else black300 },
            inactiveColor = SMoneyTheme.colors.run { if (isLight) black500 else black700 }
        )
    }
}

/**
 * Takes the Context from the caller so the colour resource can be looked up inside the Canvas draw
 * block.
 */
private fun LazyGridScope.addCategoryItems(charts: List<BookkeepAsSharedLedgerReportPieChart>, context: Context) {
    items(charts) { item ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The item's colorResName is turned into a resource id by getColorResId, then into a
            // colour int by ContextCompat.getColor, and drawn as a square.
            Canvas(modifier = Modifier.size(DotSize)) {
                drawRect(
                    color = Color(ContextCompat.getColor(context, context.getColorResId(item.colorResName))),
                    size = Size(DotSize.toPx(), DotSize.toPx())
                )
            }
            // The two Text children carry the layout ids categoryName and percent, and both are
            // limited to one line with an ellipsis. The percentage uses the default locale's
            // percent format, which multiplies by 100 and rounds, so 0.257 shows as 26% in an
            // English locale.
            ConcatenatedTextLayout(
                firstContent = {
                    Text(
                        modifier = Modifier.layoutId("categoryName"),
                        text = item.categoryName,
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                secondContent = {
                    Text(
                        modifier = Modifier
                            .layoutId("percent")
                            .padding(start = 14.dp),
                        text = NumberFormat.getPercentInstance().format(item.percent),
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            )
        }
    }
}

/**
 * Previews the view with an empty list, so it renders a single empty page and its indicator inside
 * the card.
 */
@Preview
@Composable
fun CategoryProportionPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        CategoryProportionView(data = emptyList())
    }
}
