/*
 * Models a load's lifecycle: initializing, loading with progress as a fraction from 0 to 1, then
 * finished.
 */
package com.zentetec.smoney.core.ui

import androidx.annotation.FloatRange

sealed class LoadingState {
    object Initializing : LoadingState()
    data class Loading(@FloatRange(from = 0.0, to = 1.0) val progress: Float) : LoadingState()
    object Finished : LoadingState()
}
