/*
 * Renders a Glance home-screen widget for quick category access, sized to the host-reported size
 * but never larger than fixed maximum bounds. The layout is a column with three parts: a title
 * bar, a thin divider, and a row of category buttons that takes the remaining height. The title
 * bar holds a heading, a caller-supplied message line and an add button. The composable keeps no
 * state of its own: the loading and error flags, the category list and the message are all passed
 * in. Taps go back to the caller through two callbacks, and a preview at the end renders five
 * sample categories.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.preview.Preview
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextDefaults
import androidx.glance.unit.ColorProvider
import com.zentetec.smoney.feature.widget.quickacc.medium.component.CategoryItem
import com.zentetec.smoney.feature.widget.quickacc.medium.model.MediumQuickAccWidgetData
import kotlin.ranges.coerceAtMost

/**
 * Caps on the widget surface. They are used as the exact size when the host reports none, and as
 * upper bounds otherwise.
 */
private val MaxWidgetWidth = 360.dp
private val MaxWidgetHeight = 212.dp

/**
 * isLoading drives two things: the selected flag of every category item, and whether the error
 * color can show. isError matters only when isLoading is false. onCategoryButtonClick receives
 * each category's categorySecondaryId, not its index in the list. An empty list leaves the
 * category row blank but still gives it the remaining height.
 */
@SuppressLint("RestrictedApi")
@Composable
fun MediumQuickAccWidgetContent(
    isLoading: Boolean,
    isError: Boolean,
    list: List<MediumQuickAccWidgetData.Category>,
    encourageText: String,
    onAddButtonClick: () -> Unit,
    onCategoryButtonClick: (Int) -> Unit,
    modifier: GlanceModifier = GlanceModifier
) {
    // Used only to look up the title and button-label strings from resources.
    val context = LocalContext.current
    // Host-provided size. It can be DpSize.Unspecified, which the when below handles separately.
    val size = LocalSize.current
    // Color providers are built from color resources rather than fixed values. The one exception
    // is the hard-coded error color on the message line.
    val weightTitleColor = ColorProvider(R.color.title_text_color)
    val borderColor = ColorProvider(R.color.border_color)
    val weightSubTitleColor = ColorProvider(R.color.sub_title_text_color)
    val weightButtonTextColor = ColorProvider(R.color.button_text_color)

    // Without a known widget size use the maximum, otherwise clamp the actual size to it
    val surfaceModifier = when (size) {
        // For example, a reported 400x180 dp becomes 360x180 dp, and an unspecified size becomes
        // 360x212 dp. Width and height are clamped independently.
        DpSize.Unspecified -> modifier.size(MaxWidgetWidth, MaxWidgetHeight)
        else -> modifier.size(
            width = size.width.coerceAtMost(MaxWidgetWidth),
            height = size.height.coerceAtMost(MaxWidgetHeight)
        )
    }

    // The outer background is painted before the 2 dp padding, so a 2 dp band of it stays visible
    // around the title bar, divider and category row. In the title bar, the text column uses
    // defaultWeight so the add button keeps its natural width and the text takes the rest. In the
    // category row, fillMaxWidth plus defaultWeight make it use the full width and all height left
    // after the title bar and divider. It centers its items both ways.
    Column(
        modifier = surfaceModifier
            .background(ImageProvider(R.drawable.widget_quickacc_medium_background))
            .padding(2.dp)
            .cornerRadius(20.dp),
        content = {
            // Title row
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .background(ImageProvider(R.drawable.widget_quickacc_medium_background_title))
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Column(
                        modifier = GlanceModifier.defaultWeight(),
                        content = {
                            val title = context.getString(R.string.quick_acc_medium_title)
                            Text(
                                text = title,
                                style = TextDefaults.defaultTextStyle.copy(
                                    color = weightTitleColor,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )

                            Text(
                                modifier = GlanceModifier.padding(top = 4.dp),
                                text = encourageText,
                                style = TextDefaults.defaultTextStyle.copy(
                                    color = when {
                                        // The red color appears only when not loading and in
                                        // error. With isLoading=true and isError=true, the normal
                                        // subtitle color is kept.
                                        !isLoading && isError -> ColorProvider(Color(0xFFFF7473))
                                        else -> weightSubTitleColor
                                    },
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    )
                    Row(
                        modifier = GlanceModifier
                            .background(ImageProvider(R.drawable.widget_quickacc_medium_background_button))
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                            .cornerRadius(30.dp)
                            .clickable { onAddButtonClick() },
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Box(
                                modifier = GlanceModifier
                                    .size(18.dp)
                                    .background(ImageProvider(R.drawable.widget_quickacc_medium_background_icon)),
                                contentAlignment = Alignment.Center,
                                content = {
                                    Image(
                                        provider = ImageProvider(R.drawable.widget_quickacc_medium_icon_add),
                                        contentDescription = null
                                    )
                                }
                            )
                            val buttonText = context.getString(R.string.quick_acc_medium_button_action)
                            Text(
                                modifier = GlanceModifier.padding(start = 8.dp),
                                text = buttonText,
                                style = TextDefaults.defaultTextStyle.copy(
                                    color = weightButtonTextColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    )
                }
            )

            // Divider
            Spacer(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(borderColor)
            )

            // Category row
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .defaultWeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    list.forEachIndexed { index, category ->
                        CategoryItem(
                            selected = isLoading,
                            iconResName = category.categoryIconResName,
                            primaryColorResName = category.primaryColorResName,
                            text = category.name,
                            onClick = {
                                onCategoryButtonClick(category.categorySecondaryId)
                            },
                            modifier = GlanceModifier.size(54.dp, 60.dp),
                        )

                        // The 14 dp gap goes only between items, so n categories get n-1 gaps.
                        // With five items at 54 dp each, the row needs 5*54 + 4*14 = 326 dp. That
                        // fits inside the 356 dp left at the maximum width after the 2 dp padding
                        // on each side.
                        if (index != list.lastIndex) {
                            Spacer(modifier = GlanceModifier.width(14.dp))
                        }
                    }
                }
            )
        }
    )
}

/**
 * Preview-only entry point. Its click callbacks do nothing, and every sample category shares
 * categorySecondaryId 0, so clicks in the preview cannot be told apart.
 */
@Preview
@Composable
private fun MediumQuickAccWidgetContentPreview() {
    GlanceTheme {
        // The icon and color fields get integer resource ids converted to decimal strings with
        // toString(). Each name string is shown as the item label.
        MediumQuickAccWidgetContent(
            isLoading = false,
            isError = false,
            list = listOf(
                MediumQuickAccWidgetData.Category(
                    categoryIconResName = R.drawable.core_asset_category_icon_huge_default.toString(),
                    primaryColorResName = R.color.category_huge_primary.toString(),
                    name = "Huge",
                    categorySecondaryId = 0
                ),
                MediumQuickAccWidgetData.Category(
                    categoryIconResName = R.drawable.core_asset_category_icon_large_default.toString(),
                    primaryColorResName = R.color.category_large_primary.toString(),
                    name = "Large",
                    categorySecondaryId = 0
                ),
                MediumQuickAccWidgetData.Category(
                    categoryIconResName = R.drawable.core_asset_category_icon_default_default.toString(),
                    primaryColorResName = R.color.category_default_primary.toString(),
                    name = "Default",
                    categorySecondaryId = 0
                ),
                MediumQuickAccWidgetData.Category(
                    categoryIconResName = R.drawable.core_asset_category_icon_medium_default.toString(),
                    primaryColorResName = R.color.category_medium_primary.toString(),
                    name = "Medium",
                    categorySecondaryId = 0
                ),
                MediumQuickAccWidgetData.Category(
                    categoryIconResName = R.drawable.core_asset_category_icon_small_default.toString(),
                    primaryColorResName = R.color.category_small_primary.toString(),
                    name = "Small",
                    categorySecondaryId = 0
                )
            ),
            encourageText = "Encourage text",
            onAddButtonClick = {},
            onCategoryButtonClick = {}
        )
    }
}
