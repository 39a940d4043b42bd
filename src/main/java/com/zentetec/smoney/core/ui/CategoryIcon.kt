/*
 * Draws a category icon centered in a box, with colors that depend on whether the theme is light.
 * In light theme a small ellipse tinted with `tint` is drawn first and the icon on top is tinted
 * with the theme's `onSurface` color. In dark theme there is no ellipse and the icon is tinted
 * with `color`. Two previews render the breakfast icon in each theme.
 */
package com.zentetec.smoney.core.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.common.variables.CategorySecondaryValue
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * In light theme only `tint` reaches the drawing, through the ellipse. In dark theme only `color`
 * does, so `tint` defaults to `color` for callers that pass one color.
 */
@Composable
fun CategoryIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    color: Color,
    tint: Color = color
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Light theme draws a tinted ellipse behind the icon
        if (SMoneyTheme.colors.isLight) {
            // The offset padding pushes the ellipse down and right. It spans 30 by 32 dp against
            // the icon's 36 dp box, so it peeks out behind the icon's lower part.
            Icon(
                modifier = Modifier
                    .padding(start = 8.dp, top = 10.dp)
                    .size(22.dp),
                painter = painterResource(id = SMoneyIcons.ellipse),
                contentDescription = null,
                tint = tint
            )
        }
        // The image is declared after the ellipse, so it paints over it. Its 2 dp padding plus 32
        // dp size gives a 36 dp footprint.
        Image(
            modifier = Modifier
                .padding(2.dp)
                .size(32.dp),
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = if (SMoneyTheme.colors.isLight) {
                ColorFilter.tint(SMoneyTheme.colors.onSurface)
            } else {
                ColorFilter.tint(color)
            }
        )
    }
}

@Preview(name = "category icon (dark)", showBackground = true)
@Composable
fun CategoryIconDarkPreview() {
    SMoneyTheme(darkTheme = true, 0) {
        CategoryIcon(
            icon = CategorySecondaryValue.Breakfast.defaultIconResId,
            color = SMoneyTheme.primaryColor(2)
        )
    }
}

@Preview(name = "category icon (light)", showBackground = true)
@Composable
fun CategoryIconLightPreview() {
    SMoneyTheme(darkTheme = false, 0) {
        // The strong primary color goes to `tint` so the ellipse shows clearly in light theme.
        CategoryIcon(
            icon = CategorySecondaryValue.Breakfast.defaultIconResId,
            color = SMoneyTheme.primaryColor(2).copy(alpha = 0.1f),
            tint = SMoneyTheme.primaryColor(2)
        )
    }
}
