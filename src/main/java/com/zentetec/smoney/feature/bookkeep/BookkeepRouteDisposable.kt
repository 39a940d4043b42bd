/*
 * A DisposableEffectResult whose dispose does nothing, so nothing is released.
 */
package com.zentetec.smoney.feature.bookkeep

import androidx.compose.runtime.DisposableEffectResult

class BookkeepRouteDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
