/*
 * Shows SelectorView already visible, with the pair 2023 to 3 and Traditional Chinese. Both
 * callbacks ignore their input, so dismissing it or picking another date leaves the shown values
 * as they are.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.common.variables.LanguageValue

internal object SelectorViewLambda {

    private fun emptyAction() {}

    private fun onYearMonthChanged(year: Int, month: Int) {}

    @Composable
    fun content() {
        // The modifier is left at its default
        SelectorView(
            visible = true,
            date = 2023 to 3,
            language = LanguageValue.TraditionalChinese,
            onDismissRequest = ::emptyAction,
            onSelectorDateChanged = ::onYearMonthChanged
        )
    }

}
