/*
 * Watches billing results, and once a purchase sync finishes with an Ok status, starts a VIP
 * status sync and keeps the id it returns on the model.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.data.monitor.VipStatusMonitor
import com.zentetec.smoney.core.model.billing.BillingAction
import com.zentetec.smoney.core.model.billing.BillingStatus
import kotlinx.coroutines.flow.FlowCollector

class BillingSyncCollector(
    private val model: MainViewModel,
    private val monitor: VipStatusMonitor,
) : FlowCollector<Pair<BillingAction, BillingStatus>?> {
    override suspend fun emit(value: Pair<BillingAction, BillingStatus>?) {
        onBillingStatus(value)
    } // emit

    suspend fun onBillingStatus(pair: Pair<BillingAction, BillingStatus>?) {
        // The upstream must not emit null, because the non-null assertion throws
        // NullPointerException before any check.
        val action = pair!!.first
        val status = pair.second

        // 同步交易完成，再同步VIP狀態
        if (action == BillingAction.SyncPurchase && status == BillingStatus.Ok) {
            // Each successful purchase sync overwrites any earlier pending id, and any other
            // action and status pair does nothing.
            model.pendingVipSyncUUID = monitor.sync()
        }
    } // onBillingStatus
}
