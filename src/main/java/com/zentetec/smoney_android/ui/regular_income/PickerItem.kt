package com.zentetec.smoney_android.ui.regular_income

/**
 * Picker rows of the recurring item sheet, in the order of the picker option arrays.
 */
enum class PickerItem {
    CATEGORY,
    SCHEDULE_TIME,
    START_DATE,
    USE_TIMES,
}
