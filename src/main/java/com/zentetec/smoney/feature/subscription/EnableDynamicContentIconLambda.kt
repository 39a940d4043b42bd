/*
 * Draws the fork icon from the app's icon set in a fixed 24 dp square. It is a standalone
 * composable with no inputs.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

internal object EnableDynamicContentIconLambda {
    @Composable
    fun render() {
        // A null content description means screen readers skip this icon, so nearby text has to
        // convey its meaning.
        Icon(
            painter = painterResource(SMoneyIcons.fork),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
