/*
 * Data holds the selected option, which is null when none is chosen; Applier wraps a
 * state-to-state transform that applies an update.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting.model

sealed class SettingUiState {
    data class Data(
        val selectedOption: BookkeepOption?,
    ) : SettingUiState()

    data class Applier(
        val apply: SettingUiState.() -> SettingUiState,
    ) {
        companion object {
            // Leaves the state unchanged.
            val empty = Applier { this }
        }
    }

    /**
     * Returns null when this state is not Data.
     */
    fun asData(): Data? {
        return this as? Data
    }
}
