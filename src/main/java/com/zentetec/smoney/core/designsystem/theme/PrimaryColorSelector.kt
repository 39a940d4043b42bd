package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.ui.graphics.Color

// Maps a category index to its primary color; unknown indices fall back to the meal color.
object PrimaryColorSelector : (Int) -> Color {
    /**
     * Indices start at 1, so 0, negative values and anything above 13 look identical to index 1.
     */
    override fun invoke(index: Int) = when (index) {
        1 -> PRIMARY_MEAL
        2 -> PRIMARY_SHOPPING
        3 -> PRIMARY_ENTERTAINMENT
        4 -> PRIMARY_TRANSPORT
        5 -> PRIMARY_LIFE
        6 -> PRIMARY_LEARNING
        7 -> PRIMARY_MEDICAL
        8 -> PRIMARY_DIGITAL
        9 -> PRIMARY_OTHER_EXPENSE
        10 -> PRIMARY_SALARY
        11 -> PRIMARY_BUSINESS
        12 -> PRIMARY_INVESTMENT
        13 -> PRIMARY_OTHER_INCOME
        else -> PRIMARY_MEAL
    }
}
