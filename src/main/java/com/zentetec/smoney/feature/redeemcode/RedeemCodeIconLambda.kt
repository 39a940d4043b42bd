/*
 * Draws the arrowBackIos icon from SMoneyIcons with no content description, so accessibility
 * services treat it as decorative.
 */
package com.zentetec.smoney.feature.redeemcode

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

internal object RedeemCodeIconLambda {
    @Composable
    fun renderIcon() {
        Icon(
            painter = painterResource(SMoneyIcons.arrowBackIos),
            contentDescription = null,
        )
    }
}
