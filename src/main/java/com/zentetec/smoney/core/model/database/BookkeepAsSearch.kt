/*
 * Flat record of one bookkeeping entry used for search, with its time stored in seconds.
 */
package com.zentetec.smoney.core.model.database

data class BookkeepAsSearch(
    val id: Int,
    val amount: Double,
    val bookkeepTimeInSec: Long,
    val colorResName: String,
    val iconResName: String,
    val memo: String,
    val secondaryCategoryId: Int,
    val type: Int
)
