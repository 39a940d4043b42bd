/*
 * Draws the design system's back-arrow icon with no content description.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

@Composable
private fun BackIconLambda() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(SMoneyIcons.arrowBackIos),
        contentDescription = null,
    )
}
