/*
 * Draws a single 24dp icon from the ic_piechart2_24dp drawable. It is tinted with the theme's
 * onBackground color, so it follows the active color scheme.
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

internal object CalendarPieIcon2Lambda {
    @Composable
    fun Content() {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_piechart2_24dp),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SMoneyTheme.colors.onBackground
        )
    }
}
