/*
 * Immutable UI state for the reset screen, holding the selected category option.
 */
package com.zentetec.smoney.feature.setting.reset

import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption

internal data class ResetDataUI(
    val currentSelectedOption: ResetCategoryOption,
)
