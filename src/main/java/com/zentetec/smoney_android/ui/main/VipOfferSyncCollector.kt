/*
 * For every emitted user, null included, syncs subscription purchases and then the lifetime VIP
 * limited-offer data, in that order, and each call finishes before the next starts.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.flow.FlowCollector

class VipOfferSyncCollector(
    private val model: MainViewModel,
    private val manager: LifetimeVipLimitedOfferManager,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        onUserChanged(value)
    } // emit

    suspend fun onUserChanged(user: User?) {
        // 用戶變更時執行同步購買記錄
        model.subscriptionRepository.syncPurchase(true)

        // 同步終身會員優惠會員資訊
        manager.sync()
    } // onUserChanged
}
