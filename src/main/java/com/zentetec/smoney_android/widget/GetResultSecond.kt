/*
 * Passes the calculator item currently held in the shared ref, read anew on each invoke, to
 * CalculatorHelper.getResult along with the stored context.
 */
package com.zentetec.smoney_android.widget

import android.content.Context
import com.zentetec.smoney_android.helper.CalculatorHelper
import com.zentetec.smoney_android.model.CalculatorItem
import kotlin.jvm.internal.Ref

class GetResultSecond(
    private val context: Context,
    private val calculatorItem: Ref.ObjectRef<CalculatorItem>,
) {
    suspend operator fun invoke() {
        CalculatorHelper.getResult(context, calculatorItem.element)
    }
}
