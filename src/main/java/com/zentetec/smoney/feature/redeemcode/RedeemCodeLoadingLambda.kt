/*
 * Draws a loading overlay as a BoxScope extension: a box that matches the parent's size and
 * centers the shared SMoneyLoadingView over the content.
 */
package com.zentetec.smoney.feature.redeemcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView

internal object RedeemCodeLoadingLambda {
    @Composable
    fun BoxScope.renderLoadingBox(alpha: Float) {
        // The alpha argument is not read in this body.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(enabled = false, onClick = ::noopAction),
            contentAlignment = Alignment.Center,
        ) {
            SMoneyLoadingView()
        }
    }

    /**
     * Empty handler, because clickable requires an onClick even when disabled.
     */
    private fun noopAction() = Unit
}
