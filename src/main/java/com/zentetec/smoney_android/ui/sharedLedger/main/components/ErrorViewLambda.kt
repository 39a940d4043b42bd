/*
 * Draws ErrorView with all of its defaults, so every call shows the same view.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.runtime.Composable

internal object ErrorViewLambda {

    @Composable
    fun content() {
        ErrorView()
    }
}
