package com.zentetec.smoney.core.model.database

/**
 * Whether a record is spending or earning.
 */
enum class Type {
    EXPENSE,
    INCOME;
}
