/*
 * Carries a calculator's entry state (amount, two string stacks, pending function, expense flag
 * and selected date) as a Parcelable, so it can be put into a Bundle or Intent.
 */
package com.zentetec.smoney_android.model

import android.os.Parcelable
import com.zentetec.smoney_android.helper.CalculatorHelper
import java.util.Calendar
import java.util.Stack
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalculatorItem(
    var amount: Double,
    val amountStack: Stack<String>,
    val amountStack2: Stack<String>,
    var calculatorFunc: CalculatorHelper.CALCULATOR_FUNC,
    var isExpense: Boolean,
    var haveDot: Boolean, // 是否有小数点
    var isClick: Int, // 是否点击过按钮
    var okString: String, // 按钮ok的字符串
    var calSelected: Calendar, // 選擇日期
    var secondaryId: Int
) : Parcelable {

    /**
     * Resets input to defaults, but isExpense and secondaryId keep their values.
     */
    fun clear() {
        amount = 0.0
        amountStack.clear()
        amountStack2.clear()
        calculatorFunc = CalculatorHelper.CALCULATOR_FUNC.NORMAL
        haveDot = false
        isClick = 0
        okString = "ok"
        // A new instance set to the current time replaces the old one, so anything holding the old
        // Calendar keeps its date.
        calSelected = Calendar.getInstance()
    }
}
