/*
 * Reports VIP status after a sync and whether that status changed.
 */
package com.zentetec.smoney.core.model

data class SyncVipResult(
    val isChanged: Boolean,
    val isVip: Boolean
)
