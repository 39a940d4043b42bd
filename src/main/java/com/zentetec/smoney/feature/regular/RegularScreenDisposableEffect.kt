/*
 * Disposable-effect result whose dispose performs no cleanup.
 */
package com.zentetec.smoney.feature.regular

import androidx.compose.runtime.DisposableEffectResult

private class RegularScreenDisposableEffect : DisposableEffectResult {
    override fun dispose() = Unit
}
