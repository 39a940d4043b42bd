/*
 * Declares a composable that takes a color and a preferences repository, which Koin injects when
 * the caller passes none.
 */
package com.zentetec.smoney.feature.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import org.koin.compose.koinInject

@Composable
fun DebuggableOptions(
    color: Color,
    repository: PrefsRepository = koinInject(),
) {
}
