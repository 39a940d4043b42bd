/*
 * Draws the design system's SMoneyIcons.calendar drawable as a 24dp icon tinted with the theme's
 * onBackground color. Its neighbours instead load their drawables from the app's R class.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

internal object PieChartCalendarIconLambda {
    @Composable
    fun Content() {
        // A null contentDescription makes the icon decorative for accessibility services.
        Icon(
            painter = painterResource(id = SMoneyIcons.calendar),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onBackground
        )
    }
}
