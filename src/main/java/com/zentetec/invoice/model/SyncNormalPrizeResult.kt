/*
 * Result of syncing one period's normal prizes: the prize with new and modified flags, or the
 * error that stopped it.
 */
package com.zentetec.invoice.model

sealed class SyncNormalPrizeResult(open val period: String) {
    data class Success(
        override val period: String,
        val isNew: Boolean,
        val isModified: Boolean,
        val normalPrize: NormalPrize
    ) : SyncNormalPrizeResult(period)

    data class Error(override val period: String, val throwable: Throwable) :
        SyncNormalPrizeResult(period)
}
