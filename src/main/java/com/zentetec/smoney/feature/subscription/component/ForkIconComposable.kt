/*
 * Draws the fork drawable from SMoneyIcons as a 24 dp Material icon. It has no content
 * description, so accessibility services treat it as decorative and skip it.
 */
package com.zentetec.smoney.feature.subscription.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

object ForkIconComposable {
    @Composable
    fun Content() {
        Icon(
            painter = painterResource(SMoneyIcons.fork),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
