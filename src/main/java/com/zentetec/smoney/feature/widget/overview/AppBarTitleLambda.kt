/*
 * Supplies the widget overview app bar title as a composable object that renders the string
 * resource in bold 17sp text, with color and other style taken from surrounding defaults.
 */
package com.zentetec.smoney.feature.widget.overview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Lambda class for the app bar title.
 */
object AppBarTitleLambda {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.widget_overview_app_bar_title),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
