/*
 * Draws a 24 dp fork icon tinted with the color given to the constructor, packaged as an object
 * that is itself a `@Composable () -> Unit`, so it can fill any composable content slot; invoke
 * just calls renderIcon.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

internal class ForkIconContent(
    private val tint: Color,
) : @Composable () -> Unit {
    @Composable
    fun renderIcon() {
        Icon(
            painter = painterResource(id = SMoneyIcons.fork),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint,
        )
    }

    @Composable
    override fun invoke() {
        renderIcon()
    }
}
