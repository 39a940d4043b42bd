/*
 * Callback that passes a clicked view together with its regular income record.
 */
package com.zentetec.smoney_android.adapter

import android.view.View

import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel

interface OnItemClickListener {
    fun onClicked(view: View, model: RegularIncomeModel)
}
