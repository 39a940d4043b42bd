/*
 * Shows a short confirmation toast whose text depends on whether the shared calculator item is an
 * expense or an income.
 */
package com.zentetec.smoney_android.widget

import android.content.Context
import android.widget.Toast
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.model.CalculatorItem
import kotlin.jvm.internal.Ref

class ShowExpenseOrIncomeToast(
    private val calculatorItem: Ref.ObjectRef<CalculatorItem>,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // The item is read from the ref when invoked, not when constructed; isExpense true picks
        // the expense message, and false picks the income one.
        if (calculatorItem.element.isExpense) {
            Toast.makeText(
                context,
                context.getString(R.string.widget_expense_success),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.widget_income_success),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
