/*
 * Draws the SMoneyIcons.fork resource as a Material3 Icon at a fixed 24dp square.
 */
package com.zentetec.smoney.feature.loginmember

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

internal object LoginMemberForkIcon {
    @Composable
    fun render() {
        // A null contentDescription means accessibility services do not announce this icon.
        Icon(
            painter = painterResource(SMoneyIcons.fork),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}
