/*
 * Draws the fork icon at a fixed 24 dp size with no content description, so screen readers skip
 * it. This is the first of the screen's icon slots.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

internal object ScreenFirstIconLambda {
    @Composable
    fun render() {
        // The icon's size and content description are set here, so changing one of these identical
        // icons does not change the others.
        Icon(
            painter = painterResource(SMoneyIcons.fork),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
