package com.zentetec.smoney_android.widget

import android.content.Context
import com.zentetec.smoney_android.helper.CalculatorHelper
import com.zentetec.smoney_android.model.CalculatorItem
import kotlin.jvm.internal.Ref

internal suspend fun SetAmountFromStackLambda7(
    context: Context,
    calculatorItem: Ref.ObjectRef<CalculatorItem>
) {
    // Reads element only when this runs, so a later reassignment is what gets passed.
    CalculatorHelper.setAmountFromStack(context, calculatorItem.element)
}
