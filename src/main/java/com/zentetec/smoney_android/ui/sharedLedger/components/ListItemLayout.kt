/*
 * Three composables draw the parts of a bordered card, meant to be stacked as Header, Body and
 * Footer. Each part paints an outer layer in the border color and then an inner surface inset by 2
 * dp, so the uncovered 2 dp strip shows as the border. Only Header and Footer round their corners,
 * on the top and bottom respectively.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Composable
fun Body(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // Padding only left and right lets the side borders line up with Header and Footer.
    Box(
        modifier
            // Outer border
            .background(SMoneyTheme.colors.border)
            .padding(horizontal = 2.dp)
    ) {
        Box(
            Modifier
                // Inner surface
                .background(SMoneyTheme.colors.surface),
        ) {
            content()
        }
        // The Divider is the Box's later child, so it is drawn over the bottom 2 dp of the content
        // instead of adding height.
        Divider(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = SMoneyTheme.colors.border,
            thickness = 2.dp,
        )
    }

}

@Composable
fun Footer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // Top padding is 0, so the Footer has no top border strip.
    Box(
        modifier
            // Outer border
            .background(
                SMoneyTheme.colors.border, RoundedCornerShape(
                    bottomEnd = 8.dp, bottomStart = 8.dp
                )
            )
            .padding(start = 2.dp, top = 0.dp, end = 2.dp, bottom = 2.dp)
    ) {
        // The 6 dp inner radius is the outer 8 dp minus the 2 dp border, so both curves keep the
        // same centre. The clip after the background keeps the content inside the rounded corners.
        Box(
            Modifier
                // Inner surface
                .background(
                    SMoneyTheme.colors.surface, RoundedCornerShape(
                        bottomEnd = 6.dp, bottomStart = 6.dp
                    )
                )
                .clip(
                    RoundedCornerShape(
                        bottomEnd = 6.dp, bottomStart = 6.dp
                    )
                )
        ) {
            content()
        }
    }
}

@Composable
fun Header(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Box(
        modifier
            .padding(top = 8.dp)
            // Outer border
            .background(
                SMoneyTheme.colors.border, RoundedCornerShape(
                    topStart = 8.dp, topEnd = 8.dp
                )
            )
    ) {
        Column(
            Modifier
                // Inner surface
                .padding(2.dp)
                .background(
                    SMoneyTheme.colors.surface, RoundedCornerShape(
                        topStart = 6.dp, topEnd = 6.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}
