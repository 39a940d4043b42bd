/*
 * Carries an id, a name and an amount as one value.
 */
package com.zentetec.smoney.core.model.smartmemo

data class SmartMemoForBookkeepResource(
    val id: Int,
    val name: String,
    val amount: Double,
)
