/*
 * Shows a card listing report categories, each with a colour square, its name and its share as a
 * percent. The list is cut into pages of six items, and each page is laid out as a two-column grid
 * inside a horizontal pager with a dot indicator below it. The page count comes from the list
 * size, and each page takes its own slice of the list. The pager and the indicator share one pager
 * state, so the active dot follows the page being shown.
 */
package com.zentetec.smoney.feature.report.component

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black300
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.black700
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import com.zentetec.smoney.core.ui.ConcatenatedTextLayout
import java.text.NumberFormat
import kotlin.math.ceil
import kotlin.math.min

/**
 * Sets the size of each page's slice; with two columns this gives at most three rows per page.
 */
private val itemsPerPage = 6
/**
 * Used both as the canvas size and as the size of the rectangle drawn on it, so the square fills
 * the whole canvas.
 */
private val dotSize = 16.dp

@Composable
fun CategoryProportionContent(
    data: List<ReportPieChartResource>,
    modifier: Modifier = Modifier,
) {
    // Rounds up so a partial last page still counts, e.g. 13 items gives 13 / 6 = 2.17, which
    // becomes 3 pages; an empty list gives 0 pages.
    val pagerCount = ceil(data.size / itemsPerPage.toFloat()).toInt()
    // Read here, during composition, because the Canvas draw lambda that needs it runs in a
    // DrawScope, where composition locals cannot be read.
    val context = LocalContext.current
    // The lambda returns the page count computed in the current composition.
    val pagerState = rememberPagerState(pageCount = { pagerCount })

    // Emits one grid cell per item: a colour square followed by the name and percent texts in a
    // spaced row.
    fun LazyGridScope.drawItems(items: List<ReportPieChartResource>, context: Context) =
        items(items) { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The colour is looked up by resource name through getColorResId and then resolved
                // with ContextCompat on every draw.
                Canvas(modifier = Modifier.size(dotSize), onDraw = {
                    drawRect(
                        color = Color(
                            ContextCompat.getColor(
                                context,
                                context.getColorResId(item.colorResName)
                            )
                        ),
                        size = Size(dotSize.toPx(), dotSize.toPx())
                    )
                })
                // Name and percent go into the two slots, tagged with the layoutIds categoryName
                // and percent and each limited to one ellipsized line. The percent instance
                // multiplies by 100 and keeps at most one fraction digit, so item.percent is a
                // fraction, e.g. 0.1234 formats as 12.3% in the device locale.
                ConcatenatedTextLayout(firstContent = {
                    Text(
                        text = item.categoryName,
                        modifier = Modifier.layoutId("categoryName"),
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W700,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                    secondContent = {
                        Text(
                            text = NumberFormat.getPercentInstance()
                                .apply { maximumFractionDigits = 1 }
                                .format(item.percent),
                            modifier = Modifier
                                .layoutId("percent")
                                .padding(start = 14.dp),
                            color = SMoneyTheme.colors.onSurface,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.W700,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    })
            }
        }

    // Renders one page as a fixed two-column grid whose size change is animated.
    @Composable
    fun PagerScope.Page(page: Int) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Takes the page's slice; for 13 items, page 2 is subList(12, min(13, 18)) =
            // subList(12, 13), one item, and the min keeps the last page within bounds.
            drawItems(data.subList(page * itemsPerPage, min(data.size, (page + 1) * itemsPerPage)), context)
        }
    }

    // Background, border and clip all use the same 12dp rounded shape, and the padding comes after
    // them so it applies inside the card.
    Column(
        modifier = modifier
            .background(
                SMoneyTheme.colors.surface,
                RoundedCornerShape(12.dp)
            )
            .border(
                2.dp,
                SMoneyTheme.colors.border,
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .padding(12.dp)
        ,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Calls Page once for each page index the pager shows.
        HorizontalPager(state = pagerState) {
            Page(page = it)
        }
        // Uses the same state and count as the pager; the active and inactive dot shades depend on
        // whether the theme is light.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = pagerCount,
            activeColor = if (SMoneyTheme.colors.isLight) black900 else black300,
            inactiveColor = if (SMoneyTheme.colors.isLight) black500 else black700,
        )
    }
}



// region Preview

@Composable
@Preview
fun CategoryProportionPreview() {
    // Applies the light Classic theme for the preview.
    SMoneyTheme(darkTheme = false, theme = ThemeValue.Classic.id) {
    }
}

// endregion
