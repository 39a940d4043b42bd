/*
 * Callback for a tap on a regular-income option row, giving the view, the position and the model.
 */
package com.zentetec.smoney_android.adapter

import android.view.View
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeOptionModel

fun interface OptionItemOnClickListener {
    fun onClick(view : View,position: Int, model: RegularIncomeOptionModel)
}
