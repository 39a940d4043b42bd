/*
 * Per-period normal prize sync result: success flags new or modified data, error keeps the
 * throwable; both expose period.
 */
package com.zentetec.smoney.core.model.prize

sealed class SyncNormalPrizeResult(open val period: String) {
    data class Success(override val period: String, val isNew: Boolean, val isModified: Boolean) : SyncNormalPrizeResult(period)
    data class Error(override val period: String, val throwable: Throwable) : SyncNormalPrizeResult(period)
}
