/*
 * Gives a DisposableEffect a result whose dispose does nothing when the effect leaves.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.runtime.DisposableEffectResult

private class SubscriptionScreenDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
