/*
 * Supplies the tutorial action label for the widget overview app bar as a composable that can only
 * be invoked with a RowScope receiver, which restricts it to row-style slots.
 */
package com.zentetec.smoney.feature.widget.overview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.Balance_Default

/**
 * Lambda class for AppBar tutorial action button.
 * Displays text button for viewing widget tutorials.
 */
object AppBarActionLambda {
    @Composable
    operator fun RowScope.invoke() {
        // Color and sizes are fixed here rather than taken from the theme's text style; the sp
        // values still scale with the user's font size setting.
        Text(
            text = stringResource(R.string.widget_overview_app_bar_action_tutorial),
            color = Balance_Default,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp
            )
        )
    }
}
