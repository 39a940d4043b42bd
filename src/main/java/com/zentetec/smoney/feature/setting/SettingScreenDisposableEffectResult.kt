/*
 * Provides a DisposableEffectResult whose dispose step runs no cleanup.
 */
package com.zentetec.smoney.feature.setting

import androidx.compose.runtime.DisposableEffectResult

class SettingScreenDisposableEffectResult : DisposableEffectResult {
    override fun dispose() { }
}
