/*
 * Lays out two composables in one row with a shared measure policy that sizes the second one first
 * and gives the first the remaining width.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun ConcatenatedTextLayout(
    modifier: Modifier = Modifier,
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
) {
    // Order matters: the policy reads firstContent as child 0 and secondContent as child 1.
    Layout(
        modifier = modifier,
        content = {
            firstContent()
            secondContent()
        },
        measurePolicy = remember { ConcatenatedTextLayoutMeasurePolicy.instance },
    )
}
