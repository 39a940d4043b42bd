/*
 * Draws the back-arrow icon from SMoneyIcons at 24 dp with a null content description, so
 * accessibility services treat it as decorative; ComposableSingletons wraps it as backIcon.
 */
package com.zentetec.smoney.feature.setting

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

object BackIconLambda {
    @Composable
    fun Content() {

        Icon(
            painter = painterResource(id = SMoneyIcons.arrowBackIos),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
