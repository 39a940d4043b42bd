/*
 * Draws the fork icon at a fixed 24 dp size for the screen's second icon slot. A null content
 * description means screen readers skip the icon.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

internal object ScreenSecondIconLambda {
    @Composable
    fun render() {
        // The icon's size and description live here, so the first icon must be edited separately
        // to keep the two consistent.
        Icon(
            painter = painterResource(SMoneyIcons.fork),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
