/*
 * A composable that emits no UI when called.
 */
package com.zentetec.smoney.feature.loginmember

import androidx.compose.runtime.Composable

internal object LoginMemberScreenPlaceholder {
    @Composable
    fun render() {
        // Empty content: renders nothing.
    }
}
