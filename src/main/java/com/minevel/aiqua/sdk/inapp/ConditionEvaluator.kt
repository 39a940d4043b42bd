/*
 * Decides whether one in-app condition holds for a JSON parameter object. EXISTS only checks that
 * the key has a value. Any other operator first normalizes both values so every Number becomes a
 * Double, then picks numeric or case-insensitive string matching from their runtime types. A type
 * mismatch, a missing value or an operator that does not fit the type gives false and a debug log,
 * never an exception.
 */
package com.minevel.aiqua.sdk.inapp

import com.minevel.common.MinevelLogger
import org.json.JSONObject

class ConditionEvaluator {
    fun evaluate(condition: InAppCondition, parameter: JSONObject): Boolean {
        val key = condition.key
        // A condition with no operator can never match.
        val op = condition.operator ?: return false

        if (op == ComparisonOperator.EXISTS) {
            // isNull is true both for an absent key and for JSONObject.NULL, so an explicit null
            // counts as not existing.
            return parameter.isNull(key).not()
        }

        // Normalizing lets an Int 5 from JSON and a Long or Double 5.0 from the condition both
        // compare as 5.0.
        val expectedValue = normalize(condition.value)
        // opt gives null for a missing key, which falls through to the mismatch branch below.
        val actualValue = normalize(parameter.opt(key))

        return when {
            expectedValue is Double && actualValue is Double -> matchNumber(op, expectedValue, actualValue)
            expectedValue is String && actualValue is String -> matchString(op, expectedValue, actualValue)
            else -> {
                MinevelLogger.d("Value types are mismatched or value is null: expected=%s, actual=%s", expectedValue, actualValue)
                false
            }
        }
    }

    private fun normalize(value: Any?) : Any? {
        if (value is Number) {
            return value.toDouble()
        }
        return value
    }

    private fun matchString(op: ComparisonOperator, expectedValue: String, actualValue: String): Boolean {
        // The direction is actual contains expected: expected "sale" and actual "Summer SALE"
        // gives true.
        val contains = actualValue.contains(expectedValue, ignoreCase = true)
        val equals = expectedValue.equals(actualValue, ignoreCase = true)
        return when(op) {
            ComparisonOperator.CONTAINS -> contains
            ComparisonOperator.EQUALS -> equals
            else -> {
                MinevelLogger.d("Unsupported operator for String")
                false
            }
        }
    }

    private fun matchNumber(op: ComparisonOperator, expectedValue: Double, actualValue: Double): Boolean {
        return when(op) {
            ComparisonOperator.GREATER_THAN -> actualValue > expectedValue
            ComparisonOperator.GREATER_THAN_OR_EQUALS -> actualValue >= expectedValue
            ComparisonOperator.LESSER_THAN -> actualValue < expectedValue
            ComparisonOperator.LESSER_THAN_OR_EQUALS -> actualValue <= expectedValue
            // Exact Double equality, with no tolerance for rounding.
            ComparisonOperator.EQUAL_SIGN -> actualValue == expectedValue
            ComparisonOperator.NOT_EQUAL -> actualValue != expectedValue
            else -> {
                MinevelLogger.d("Unsupported operator for Double")
                false
            }
        }
    }
}
