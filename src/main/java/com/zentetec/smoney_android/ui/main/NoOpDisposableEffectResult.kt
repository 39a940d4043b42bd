/*
 * Disposable effect result for effects that need no cleanup on disposal.
 */
package com.zentetec.smoney_android.ui.main

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposableEffectResult : DisposableEffectResult {
    override fun dispose() {
        // NO_OP
    }
}
