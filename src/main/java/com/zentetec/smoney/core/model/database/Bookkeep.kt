/*
 * Holds one bookkeeping entry. Every field has a default, so an entry can be built with no
 * arguments; both category IDs default to 1, while the other fields default to zero or empty.
 */
package com.zentetec.smoney.core.model.database

data class Bookkeep(
    val id: Int = 0,
    val type: Int = 0,
    /**
     * 大类别ID
     */
    val primaryCateId: Int = 1,
    /**
     * 小类别ID
     */
    val secondaryCateId: Int = 1,
    val memo: String = "",
    // 账目时间
    val bookDate: Long = 0L,
    // 记录更新的时间
    val updateTime: Long = 0L,
    // 账户ID
    val accountID: Int = 0,
    val amount: Double = 0.0,
    // 发票号
    val invoiceNumber: String = "",
    // 记录创建的时间
    val createTime: Long = 0L
)
