/*
 * The four arithmetic operations, each with a display symbol; calculate chooses the arithmetic by
 * type.
 */
package com.zentetec.smoney.feature.bookkeep.calculator

sealed class CalculatorOperation(val symbol: String) {
    object Add : CalculatorOperation("+")
    object Subtract : CalculatorOperation("-")
    object Multiply : CalculatorOperation("x")
    object Divide : CalculatorOperation("÷")
}
