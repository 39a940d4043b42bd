/*
 * Draws the ic_piechart1_24dp drawable as a 24dp icon tinted with the theme's onBackground color,
 * the same output as CalendarPieIconLambda.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R

internal object PieChartPieIconLambda {
    @Composable
    fun Content() {
        // Because contentDescription is null, accessibility services treat the icon as decorative
        // and read nothing.
        Icon(
            painter = painterResource(id = R.drawable.ic_piechart1_24dp),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onBackground
        )
    }
}
