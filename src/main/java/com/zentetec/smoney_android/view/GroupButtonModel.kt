/*
 * Holds the four preformatted strings bound beneath one restore button.
 */
package com.zentetec.smoney_android.view

data class GroupButtonModel(
    val formatDateRange: String,
    val formatBkCount: String,
    val formatRieCount: String,
    val formatScCount: String
)
