/*
 * Holds one row of bookkeeping data and renders it as a single quoted CSV line.
 */
package com.zentetec.smoney.core.domain

/**
 * 用來描述 CSV 的一行內容
 */
data class CSVContent(
    val id: Int,
    val bookDate: String,
    val type: String,
    val primaryCateId: String,
    val secondaryCateId: String,
    val amount: Double,
    val updateTime: String,
    val memo: String,
    val accountID: Int,
) {
    override fun toString(): String {
        // id and accountID are left out of the line, every other field is wrapped in double
        // quotes, and quotes inside memo are doubled.
        return "\"$bookDate\",\"$type\",\"$primaryCateId\",\"$secondaryCateId\",\"$amount\",\"$updateTime\",\"${memo.replace("\"", "\"\"")}\""
    }
}
