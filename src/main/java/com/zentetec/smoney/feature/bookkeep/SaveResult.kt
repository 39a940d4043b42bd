/*
 * Bundles the book time in milliseconds, the memo, a category name and five boolean flags.
 */
package com.zentetec.smoney.feature.bookkeep

data class SaveResult(
    val bookTimeInMillis: Long,
    val memo: String,
    val isCreate: Boolean,
    val isMemoChanged: Boolean,
    val isBookkeepAgain: Boolean,
    val isClickOK: Boolean,
    val isLongPress: Boolean,
    val categorySecondaryName: String
)
