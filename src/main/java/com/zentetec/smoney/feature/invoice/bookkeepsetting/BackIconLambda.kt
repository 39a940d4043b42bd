/*
 * Draws the back-arrow icon from the design system's icon set.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

@Composable
internal fun BackIcon() {

    // With a null content description, screen readers treat the icon as decorative.
    Icon(
        painter = painterResource(id = SMoneyIcons.arrowBackIos),
        contentDescription = null
    )
}
