/*
 * Holds a named amount tied to a primary and a secondary id.
 */
package com.zentetec.smoney.core.model.database

data class BookkeepAsSmartMemo(
    val id: Int,
    val primaryId: Int,
    val secondaryId: Int,
    val name: String,
    val amount: Double
)
