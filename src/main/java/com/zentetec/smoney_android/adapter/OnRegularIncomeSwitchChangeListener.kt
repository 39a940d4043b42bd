/*
 * Callback fired when a regular income record's switch changes its checked state.
 */
package com.zentetec.smoney_android.adapter

import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel

interface OnRegularIncomeSwitchChangeListener {
    fun onSwitchChanged(isChecked: Boolean, model: RegularIncomeModel)
}
