/*
 * Holds a sync window's start and end strings plus last sync seconds.
 */
package com.zentetec.smoney.core.model

data class InvoiceSyncTimeUnit(
    val lastSynTimeInSecond: Long,
    val startTime: String,
    val endTime: String
)
