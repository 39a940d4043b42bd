/*
 * Keeps the calculator's typed input within limits and evaluates it; the input is held as stacks
 * of single-character strings in a CalculatorItem. setAmountFromStack parses the operand currently
 * being typed, trimming trailing entries until it is at most maxAmount and has at most three
 * decimal places. getResult applies the pending operator to the two operands. It then writes the
 * result back as the first operand's digits and resets the operator to NORMAL, so further input
 * goes to the first stack.
 */
package com.zentetec.smoney_android.helper

import android.content.Context
import com.zentetec.smoney_android.model.CalculatorItem
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.getDecNum2
import com.zentetec.smoney_android.utils.isHaveDot
import java.util.Stack

object CalculatorHelper {
    enum class CALCULATOR_FUNC {
        // 加法
        PLUS,
        // 減法
        DECRESE,
        // 乘法
        CROSS,
        // 除法
        EXCEPT,
        // 一般數字
        NORMAL,
    }

    private var maxAmount = 10000000
    /**
     * Concatenates the entries from bottom to top; an empty or unparseable stack gives 0.0.
     */
    private fun getDoubleFromStack(amountStack: Stack<String>):Double{
        var number = ""
        for (i in amountStack){
            number = "$number$i"
        }
        return try {
            number.toDouble()
        }catch (ex: NumberFormatException){
            0.0
        }
    }

    /**
     * 把 數字stack變成數字
     */
    fun setAmountFromStack(context: Context, calculatorItem: CalculatorItem){
        // NORMAL means no operator is pending, so the first operand is the one being typed;
        // otherwise the second stack holds the current input.
        val amountStack = if (calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                calculatorItem.amountStack
            }else{
                calculatorItem.amountStack2
            }

        var number = ""
        for (i in amountStack){
            number = "$number$i"
        }

        var amount = getDoubleFromStack(amountStack)
        if (amount > maxAmount){
            Utils.showNormalToast(context, "超過位數上限囉")
        }
        // Drops the last entry until the value fits, e.g. 100000001 loses its final 1 and becomes
        // 10000000, which is allowed.
        while (amount > maxAmount){
            if (amountStack.empty()){
                calculatorItem.amount = 0.0
                return
            }
            amountStack.pop()
            number = ""
            for (i in amountStack){
                number = "$number$i"
            }
            amount = number.toDouble()
        }

        if (number.indexOf(".") != -1
            && 3 + number.indexOf(".") + 1 < number.length){
            Utils.showNormalToast(context,"小數點限用三位")
        }
        // The limit is three digits after the dot: for 12.3456 the dot is at index 2, and 3+2+1=6
        // is below the length 7, so the 6 is popped and 12.345 stays.
        while (number.indexOf(".") != -1
            && 3 + number.indexOf(".") + 1 < number.length
        ){
            if (amountStack.empty()){
                calculatorItem.amount = 0.0
                return
            }

            amountStack.pop()
            number = ""
            for (i in amountStack){
                number = "$number$i"
            }
            amount = number.toDouble()
        }

        try {
            calculatorItem.amount = amount.toDouble()
        }catch (ex: NumberFormatException){
            calculatorItem.amount = 0.0
        }
        return
    }



    fun getResult(context: Context, calculatorItem: CalculatorItem){

        var amount1 = getDoubleFromStack(calculatorItem.amountStack).getDecNum2()
        val amount2 = getDoubleFromStack(calculatorItem.amountStack2).getDecNum2()

        var result = 0.0
        when (calculatorItem.calculatorFunc){
            CALCULATOR_FUNC.PLUS -> {
                result =  amount1 + amount2
            }

            CALCULATOR_FUNC.DECRESE -> {
                result =  amount1 - amount2
            }

            CALCULATOR_FUNC.CROSS -> {
                result =  amount1 * amount2
            }

            CALCULATOR_FUNC.EXCEPT -> {
                // Division by zero yields 0.0 instead of an infinite value.
                result =  if (amount2 == 0.0) 0.0 else (amount1 / amount2)
            }

            CALCULATOR_FUNC.NORMAL -> run {
                // result keeps the first operand
                result = amount1
            }
        }

        // An oversized or negative result is rejected with a toast, and the first operand is kept
        // as the value.
        if (result > maxAmount){
            Utils.showNormalToast(context, "運算結果超過位數上限囉")
        }else if (result < 0){
            Utils.showNormalToast(context, "運算結果不可為負")
        }else{
            amount1 = result
        }

        val decNum2 = amount1.getDecNum2()
        calculatorItem.haveDot = decNum2.isHaveDot()

        calculatorItem.amountStack2.run { clear() }
        calculatorItem.amountStack.run { clear() }

        var numberStr = decNum2.toString()
        // When isHaveDot reports no fraction, the text is cut at the dot, so 12.0 refills the
        // stack as "1","2" without a trailing .0.
        if (!calculatorItem.haveDot &&  numberStr.contains(".")) {
            numberStr = numberStr.split(".")[0]
        }
        for (char in numberStr.toCharArray()){
            calculatorItem.amountStack.add(char.toString())
        }

        calculatorItem.amount = decNum2
        calculatorItem.calculatorFunc = CALCULATOR_FUNC.NORMAL
        return
    }

    fun clearCalSign(calculatorItem: CalculatorItem){
    }
}
