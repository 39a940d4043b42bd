/*
 * Lists the inputs a calculator screen can send; CalculatorViewModel.onAction routes each kind to
 * its own handler.
 */
package com.zentetec.smoney.feature.bookkeep.calculator

sealed class CalculatorAction {
    data class Number(val number: String) : CalculatorAction()
    object Clear : CalculatorAction()
    object Delete : CalculatorAction()
    object Decimal : CalculatorAction()
    object Calculate : CalculatorAction()
    data class Operation(val operation: CalculatorOperation) : CalculatorAction()
}
