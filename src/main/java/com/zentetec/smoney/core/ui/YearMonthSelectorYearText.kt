/*
 * Text slot for an AnimatedContent that switches between year values, shown in bold 16sp onSurface
 * text.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * The Int is the year being shown; it fills the format argument of the year string resource, with
 * 8dp padding above and below.
 */
internal val renderYearText: @Composable (AnimatedContentScope.(Int) -> Unit) = { year ->
    Text(
        modifier = Modifier.padding(vertical = 8.dp),
        text = stringResource(R.string.simple_date_selector_year_text, year),
        style = TextStyle(
            color = SMoneyTheme.colors.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
