/*
 * Holds a carrier's string id, optional barcode, name and disabled flag.
 */
package com.zentetec.smoney.core.model.database

data class Carrier(
    val id: String,
    val barcode: String?,
    val name: String,
    val isDisable: Boolean
)
