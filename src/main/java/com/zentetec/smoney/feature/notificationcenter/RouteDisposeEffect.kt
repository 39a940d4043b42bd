/*
 * A disposable effect result whose dispose does nothing when it is called.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.DisposableEffectResult

private class RouteDisposeEffect : DisposableEffectResult {
    override fun dispose() = Unit
}
