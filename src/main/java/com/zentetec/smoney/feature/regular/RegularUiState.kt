/*
 * Screen state for the regular list: either loading, or shown with a LanguageValue and the row
 * items.
 */
package com.zentetec.smoney.feature.regular

import com.zentetec.smoney.core.common.variables.LanguageValue

sealed class RegularUiState {
    object Loading : RegularUiState()
    data class Shown(
        val languageValue: LanguageValue,
        val items: List<RegularItem>,
    ) : RegularUiState()
}
