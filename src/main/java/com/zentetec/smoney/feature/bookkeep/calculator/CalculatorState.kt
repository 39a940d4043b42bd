/*
 * Two operand strings, the pending operation, and the flag init sets.
 */
package com.zentetec.smoney.feature.bookkeep.calculator

data class CalculatorState(
    val number1: String = "",
    val number2: String = "",
    val operation: CalculatorOperation? = null,
    val isInit: Boolean = false,
)
