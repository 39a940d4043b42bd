/*
 * Draws one Material 3 Icon from the SMoneyIcons.fork drawable, with "close" as its accessibility
 * description.
 */
package com.zentetec.smoney.feature.loginmember.component

internal object LoginSheetCloseIconLambda {
    @androidx.compose.runtime.Composable
    fun renderCloseIcon() {
        // No tint is passed, so Icon uses the current default content color.
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(com.zentetec.smoney.core.designsystem.icon.SMoneyIcons.fork),
            contentDescription = "close",
        )
    }
}
