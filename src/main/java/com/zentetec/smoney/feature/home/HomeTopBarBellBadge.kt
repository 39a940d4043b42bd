/*
 * Draws the bell icon as a composable function object and, when showBadge is true, overlays a
 * small red badge on it. The Box aligns both children to TopStart, so the badge is drawn on top of
 * the bell rather than beside it.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.red

private class HomeTopBarBellBadge(
    private val showBadge: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // A null contentDescription means accessibility services get no label for the bell.
            Icon(
                painter = painterResource(SMoneyIcons.bell),
                contentDescription = null,
            )
            if (showBadge) {
                Badge(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .offset(x = (-2).dp, y = (-2).dp),
                    containerColor = red,
                )
            }
        }
    }
}
