/*
 * Describes a barcode with a disable flag and an optional last successful sync time.
 */
package com.zentetec.smoney.core.model.database

data class Barcode(
    val id: String,
    val name: String,
    val isDisable: Boolean,
    val lastSuccessfulSyncTime: Long?
)
