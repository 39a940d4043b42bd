package com.zentetec.smoney.feature.widget.quickacc.medium

import com.zentetec.smoney.core.common.variables.CategorySecondaryValue

/**
 * 類別數量
 */
internal const val categoryCount = 5

/**
 * 預設類別
 */
internal val defaultCategories = listOf(
    CategorySecondaryValue.Breakfast,
    CategorySecondaryValue.Lunch,
    CategorySecondaryValue.Dinner,
    CategorySecondaryValue.Drinks,
    CategorySecondaryValue.Snack
)
