/*
 * Supplies Compose previews with two theme ids, Classic then WarmOrange, so each previewed
 * composable renders once per theme.
 */
package com.zentetec.smoney_android.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zentetec.smoney.core.common.variables.ThemeValue

class ThemePreviewParameterProvider: PreviewParameterProvider<Int> {
    override val values: Sequence<Int>
        get() = listOf(
            ThemeValue.Classic.id,
            ThemeValue.WarmOrange.id
        ).asSequence()
}
