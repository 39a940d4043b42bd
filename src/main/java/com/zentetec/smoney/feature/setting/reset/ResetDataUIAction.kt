/*
 * Defines the two actions the reset screen sends: picking a category option and running the reset.
 */
package com.zentetec.smoney.feature.setting.reset

import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption

internal sealed class ResetDataUIAction {
    data class ChooseResetOption(val option: ResetCategoryOption) : ResetDataUIAction()

    data class PerformReset(val clearCategory: Boolean) : ResetDataUIAction()
}
