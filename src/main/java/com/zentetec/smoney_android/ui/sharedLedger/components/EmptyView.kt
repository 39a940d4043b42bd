/*
 * Renders a centered empty-state placeholder: an icon stacked above a "no record" label, both
 * tinted with the theme's disabled surface color. A preview function shows it inside SMoneyTheme.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R

/**
 * Any size or padding comes from the caller's modifier on the outer Box, which centers the column
 * inside whatever space it is given.
 */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
) {
    // The 4dp gap separates the icon from the label, and both are centered horizontally.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription means accessibility services skip the icon, leaving the label
        // below to convey the empty state.
        Icon(
            painter = painterResource(id = R.drawable.ic_bookkeep_80dp),
            tint = SMoneyTheme.colors.onSurfaceDisable,
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.noRecord),
            color = SMoneyTheme.colors.onSurfaceDisable,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400
        )
    }
}

/**
 * Previews with SMoneyTheme given false and the Classic theme id.
 */
@Preview
@Composable
fun EmptyViewPreview() = SMoneyTheme(false, ThemeValue.Classic.id) {
    EmptyView()
}
