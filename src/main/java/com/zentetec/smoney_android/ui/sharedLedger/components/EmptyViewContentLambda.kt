/*
 * Exposes EmptyView as a no-argument composable function for use as content.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components

import androidx.compose.runtime.Composable

internal object EmptyViewContentLambda {

    @Composable
    fun renderContent() {
        EmptyView()
    }
}
