/*
 * Draws a clickable category tile for a Glance app widget, made of an icon over a one-line label.
 * CategoryItem turns its icon and color resource names into resource ids through context
 * extensions and reads the actual color value. It then hands these to CategoryIcon, which stacks
 * images in a centered Box. When selected, the icon is tinted with the category color. When
 * unselected, the icon is dark gray and a tinted ellipse sits behind it. The preview functions
 * render the tiles with fixed sample arguments.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium.component

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.preview.Preview
import androidx.glance.text.Text
import androidx.glance.text.TextDefaults
import androidx.glance.unit.ColorProvider
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.feature.widget.quickacc.medium.R

@Composable
internal fun CategoryIcon(
    selected: Boolean,
    @DrawableRes iconResId: Int,
    color: Color,
    modifier: GlanceModifier = GlanceModifier,
) {
    // Box draws later children on top, so the ellipse added first ends up underneath the icon.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Unselected items show a tinted ellipse behind the icon
        if (!selected) {
            // The ellipse takes 8 + 28 = 36dp of width and 10 + 28 = 38dp of height. The icon
            // takes 2 + 32 + 2 = 36dp each way, so the ellipse is nudged toward the lower right of
            // the icon.
            Image(
                provider = ImageProvider(SMoneyIcons.ellipse),
                contentDescription = null,
                modifier = GlanceModifier
                    .padding(start = 8.dp, top = 10.dp)
                    .size(28.dp),
                colorFilter = ColorFilter.tint(
                    colorProvider = ColorProvider(color),
                ),
            )
        }
        // The icon is drawn in both states; only its tint changes with the selected flag.
        Image(
            provider = ImageProvider(iconResId),
            contentDescription = null,
            modifier = GlanceModifier
                .padding(2.dp)
                .size(32.dp),
            colorFilter = ColorFilter.tint(
                colorProvider = ColorProvider(
                    if (selected) {
                        color
                    } else {
                        // With a fixed dark gray icon, the category color shows only through the
                        // ellipse when unselected.
                        Color(0xFF333333)
                    },
                ),
            ),
        )
    }
}

/**
 * This preview and the light one pass the same arguments inside GlanceTheme.
 */
@Composable
@Preview
private fun CategoryIconPreview_Dark() {
    GlanceTheme {
        CategoryIcon(
            selected = false,
            iconResId = R.drawable.quick_add_category_travel,
            color = Color.Yellow,
        )
    }
}

@Composable
@Preview
private fun CategoryIconPreview_Light() {
    GlanceTheme {
        CategoryIcon(
            selected = false,
            iconResId = R.drawable.quick_add_category_travel,
            color = Color.Yellow,
        )
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun CategoryItem(
    selected: Boolean,
    iconResName: String,
    primaryColorResName: String,
    text: String,
    onClick: () -> Unit,
    modifier: GlanceModifier = GlanceModifier,
) {
    // The context is needed to resolve the resource names and to read the color value.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .background(ImageProvider(R.drawable.widget_quickacc_medium_background_category))
            .cornerRadius(8.dp)
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = GlanceModifier.padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The ids are looked up by name on every composition, so the names must match existing
            // resources. The color resource is read into an ARGB int that Color wraps.
            CategoryIcon(
                selected = selected,
                iconResId = context.getIconResId(iconResName),
                color = Color(context.getColor(context.getColorResId(primaryColorResName))),
                modifier = GlanceModifier,
            )
            // A single line at 10sp keeps long category names from making the tile taller.
            Text(
                text = text,
                style = TextDefaults.defaultTextStyle.copy(
                    color = ColorProvider(R.color.category_text_color),
                    fontSize = 10.sp,
                ),
                maxLines = 1,
            )
        }
    }
}

@Composable
@Preview
private fun CategoryItemPreview() {
    GlanceTheme {
        // The sample passes a drawable name, a color string and a label to exercise the name
        // lookups.
        CategoryItem(
            selected = false,
            iconResName = "quick_add_category_travel",
            primaryColorResName = "#FFFCBB43",
            text = "旅游",
            onClick = {},
        )
    }
}
