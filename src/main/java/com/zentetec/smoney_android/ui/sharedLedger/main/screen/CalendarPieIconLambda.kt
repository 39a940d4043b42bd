/*
 * Draws a single 24dp icon from the ic_piechart1_24dp drawable, tinted with the theme's
 * onBackground color. PieChartPieIconLambda renders the same drawable at the same size and tint.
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

internal object CalendarPieIconLambda {
    @Composable
    fun Content() {
        // With no contentDescription, accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_piechart1_24dp),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onBackground
        )
    }
}
