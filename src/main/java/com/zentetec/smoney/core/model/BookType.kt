package com.zentetec.smoney.core.model

data class BookType(
    val isExpense: Boolean,
)
