package com.zentetec.smoney_android.ui.regular_income

/**
 * How an option row shows its value; the option string arrays give the ordinal (0 STRING,
 * 1 CURRENCY, 2 IMAGE).
 */
enum class ValueType {
    STRING,
    CURRENCY,
    IMAGE,
    Category,
}
