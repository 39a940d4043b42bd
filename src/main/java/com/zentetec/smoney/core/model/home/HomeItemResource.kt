/*
 * Immutable record of one home-list entry: type, category id, amount, memo, icon name and two
 * timestamps.
 */
package com.zentetec.smoney.core.model.home

import java.time.ZonedDateTime

data class HomeItemResource (
    val id: Int,
    val type: Int,
    val primaryCateId: Int,
    val amount: Double,
    val memo: String,
    val iconResName: String,
    val bookDate: ZonedDateTime = ZonedDateTime.now(),
    val updateTime: Long = ZonedDateTime.now().toEpochSecond()
)
