/*
 * Runs a two-operand calculator whose state lives in LiveData: init seeds number1, and onAction
 * routes each key to a handler that reads the current state, copies it with changes and publishes
 * the copy. Digits go into number1 until an operation is chosen, then into number2, and choosing
 * another operation while number2 is filled first evaluates the pending one, so input can be
 * chained. Typed operands are limited by MAX_DIGITS and MAX_DECIMALS, and a result below zero is
 * dropped and a toast resource id is sent instead. Every handler does nothing until init or Clear
 * has set a state.
 */
package com.zentetec.smoney.feature.bookkeep.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentetec.smoney.feature.bookkeep.R
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class CalculatorViewModel : ViewModel() {
    /**
     * Null until init or Clear runs, and every handler skips its work while it is null.
     */
    private val mutableState = MutableLiveData<CalculatorState>()

    val state: LiveData<CalculatorState> = mutableState

    /**
     * Holds string resource ids, and only calculate posts here, when a result is negative.
     */
    private val mutableToast = MutableLiveData<Int>()
    val toast: LiveData<Int> = mutableToast

    /**
     * Set after each accepted digit to the operand being typed, parsed as a Double; delete,
     * decimal entry and calculate leave it unchanged.
     */
    private val mutableAmountSnapshot = MutableLiveData<Double>()
    val amountSnapshot: LiveData<Double> = mutableAmountSnapshot

    /**
     * Starts a new calculation with number as the first operand. The length limits are not checked
     * here, so they only govern digits typed afterwards.
     */
    fun init(number: String) {
        mutableState.value = CalculatorState(number1 = number, isInit = true)
    }

    /**
     * Calculate keeps the current state when calculate returns null, which happens when an operand
     * is empty or does not parse, or when no operation is set.
     */
    fun onAction(action: CalculatorAction) {
        when (action) {
            is CalculatorAction.Calculate -> calculate()?.let { mutableState.value = it }
            is CalculatorAction.Clear -> mutableState.value = CalculatorState()
            is CalculatorAction.Decimal -> enterDecimal()
            is CalculatorAction.Delete -> delete()
            is CalculatorAction.Number -> enterNumber(action.number)
            is CalculatorAction.Operation -> enterOperation(action.operation)
        }
    }

    /**
     * Returns the evaluated state without publishing it, so enterOperation can put a new operation
     * on it first; only the toast is set from here.
     */
    private fun calculate(): CalculatorState? {
        return mutableState.value?.let { currentState ->
            val number1 = currentState.number1.toBigDecimalOrNull()
            val number2 = currentState.number2.toBigDecimalOrNull()
            if (number1 != null && number2 != null) {
                // Divide rounds to MAX_DECIMALS places: 10 ÷ 4 gives 2.500, 1.00 ÷ 3 gives 0.333.
                val result = when (currentState.operation) {
                    is CalculatorOperation.Add -> number1.add(number2)
                    is CalculatorOperation.Subtract -> number1.subtract(number2)
                    is CalculatorOperation.Multiply -> number1.multiply(number2)
                    is CalculatorOperation.Divide -> {
                        // Division by zero yields zero instead of failing
                        if (number2.signum() == 0)
                            // BigDecimal(0.0) prints as "0", so 5 ÷ 0 leaves number1 as "0".
                            BigDecimal(0.0)
                        else
                            number1.divide(number2, MAX_DECIMALS, RoundingMode.HALF_EVEN)
                    }

                    // Returns from calculate itself, so callers keep their state.
                    null -> return null
                }
                // A negative result keeps number1 and drops number2 and the operation, so 3 - 5
                // leaves number1 as "3". Otherwise the result is cut: 12345678.9 x 9.87 =
                // 121851850.743 is 13 characters and becomes "121851850.7".
                if (result < BigDecimal.ZERO) {
                    mutableToast.value = R.string.bookkeep_calculator_no_negative
                    currentState.copy(
                        number2 = "",
                        operation = null
                    )
                } else {
                    // Cut to MAX_DIGITS characters, but never into the whole-number digits.
                    currentState.copy(
                        number1 = result.toString()
                            .take(maxOf(MAX_DIGITS, result.toString().substringBefore('.').length)),
                        number2 = "",
                        operation = null
                    )
                }
            } else null
        }
    }

    /**
     * Removes input from the right end: first a character of number2, then the operation, then a
     * character of number1. It does nothing once all three are empty.
     */
    private fun delete() {
        mutableState.value?.let { currentState ->
            when {
                currentState.number2.isNotBlank() -> {
                    mutableState.value = currentState.copy(
                        number2 = currentState.number2.dropLast(1),
                        isInit = false
                    )
                }

                currentState.operation != null -> {
                    mutableState.value = currentState.copy(
                        operation = null,
                        isInit = false
                    )
                }

                currentState.number1.isNotBlank() -> {
                    mutableState.value = currentState.copy(
                        number1 = currentState.number1.dropLast(1),
                        isInit = false
                    )
                }
            }
        }
    }

    /**
     * Adds a point to number1 while no operation is set, otherwise to number2, and only when that
     * operand is non-blank and has no point yet. A point therefore never comes before the first
     * digit.
     */
    private fun enterDecimal() {
        mutableState.value?.let { currentState ->
            when {
                currentState.operation == null && !currentState
                    .number1.contains(".") && currentState
                    .number1.isNotBlank() -> {
                    mutableState.value = currentState.copy(
                        number1 = currentState.number1 + ".",
                        isInit = false
                    )
                }

                !currentState.number2.contains(".") && currentState.number2.isNotBlank() -> {
                    mutableState.value = currentState.copy(
                        number2 = currentState.number2 + ".",
                        isInit = false
                    )
                }
            }
        }
    }

    /**
     * Drops the digit when the operand already has MAX_DIGITS characters or MAX_DECIMALS digits
     * after its point. For example, "12.345" takes no more digits, while "12.34" takes one.
     */
    private fun enterNumber(number: String) {
        mutableState.value?.let { currentState ->
            if (currentState.operation == null) {
                if (currentState.number1.length >= MAX_DIGITS)
                    return
                // The substring starts at the point and includes it, hence the - 1: for "1.25" it
                // is ".25", which counts as 2 decimals.
                if (currentState.number1.indexOf('.') != -1 &&
                    currentState.number1.substring(currentState.number1.indexOf('.'))
                        .length - 1 >= MAX_DECIMALS
                ) return
                mutableState.value = currentState.copy(
                    number1 = currentState.number1 + number,
                    isInit = false
                )
                // Parses the new text rather than the old state, so "12." followed by 5 gives
                // 12.5.
                mutableAmountSnapshot.value = (currentState.number1 + number).toDouble()
            } else {
                if (currentState.number2.length >= MAX_DIGITS)
                    return
                if (currentState.number2.indexOf('.') != -1 &&
                    currentState.number2.substring(currentState.number2.indexOf('.'))
                        .length - 1 >= MAX_DECIMALS
                ) return
                mutableState.value = currentState.copy(
                    number2 = currentState.number2 + number,
                    isInit = false
                )
                mutableAmountSnapshot.value = (currentState.number2 + number).toDouble()
            }
        }
    }

    /**
     * With number2 filled, the pending operation is evaluated first and the new one is set on the
     * result: 2 + 3 then x leaves "5" with x pending. After a negative result the new operation
     * lands on the kept number1. With only number1, the pending operation is replaced, and with
     * nothing typed the call is ignored.
     */
    private fun enterOperation(operation: CalculatorOperation) {
        mutableState.value?.let { currentState ->
            if (currentState.number2.isNotBlank()) {
                calculate()?.let { result ->
                    mutableState.value = result.copy(operation = operation, isInit = false)
                }
            } else if (currentState.number1.isNotBlank()) {
                mutableState.value = currentState.copy(operation = operation, isInit = false)
            }
        }
    }

    companion object {
        /**
         * Counts characters, so a point counts toward the limit.
         */
        const val MAX_DIGITS = 11
        /**
         * The number of fractional digits a typed operand may have, and the scale used for
         * division.
         */
        const val MAX_DECIMALS = 3
    }
}
