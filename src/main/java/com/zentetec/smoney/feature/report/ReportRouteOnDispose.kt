package com.zentetec.smoney.feature.report

import androidx.compose.runtime.DisposableEffectResult

/**
 * A DisposableEffectResult that does nothing.
 */
private class ReportRouteOnDispose : DisposableEffectResult {
    /**
     * Disposing releases nothing, because this result holds no state to clean up.
     */
    override fun dispose() {
        // nothing
    }
}
