package com.zentetec.smoney.core.common.variables

import com.zentetec.smoney.core.common.R

/**
 * The built-in first-level categories. [id] is the primary_category id they are seeded with, [type]
 * the bookkeep type and [colorResName] the name of their colour resource.
 */
enum class CategoryPrimaryValue(val id: Int, val type: Int, val textResId: Int, val colorResName: String) {
    Food(1, 0, R.string.cat_food, "color_meal"),
    Shopping(2, 0, R.string.cat_shopping, "color_shopping"),
    Entertainment(3, 0, R.string.cat_entertainment, "color_entertainment"),
    Traffic(4, 0, R.string.cat_traffic, "color_transport"),
    Housing(5, 0, R.string.cat_housing, "color_life"),
    Study(6, 0, R.string.cat_study, "color_learning"),
    Medical(7, 0, R.string.cat_medical, "color_medical"),
    Electronics(8, 0, R.string.cat_electronics, "color_digital"),
    OtherExpense(9, 0, R.string.cat_otherExpense, "color_other_expense"),
    Salary(10, 1, R.string.cat_salary, "color_salary"),
    Trade(11, 1, R.string.cat_trade, "color_business"),
    Investment(12, 1, R.string.cat_investment, "color_investment"),
    OtherIncome(13, 1, R.string.cat_otherIncome, "color_other_income");
}
