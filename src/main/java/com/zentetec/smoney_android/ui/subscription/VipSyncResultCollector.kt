/*
 * Reacts to VIP sync results. Null values are skipped. A VIP result shows the success message and
 * hands control to onSubscribeSuccess, and any other result shows the failure message.
 */
package com.zentetec.smoney_android.ui.subscription

import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.feature.subscription.VIPSyncResult
import com.zentetec.smoney_android.R
import kotlinx.coroutines.flow.FlowCollector

class VipSyncResultCollector(
    private val activity: LegacySubscriptionActivity
) : FlowCollector<VIPSyncResult?> {

    /**
     * 發出事件。
     *
     * @param value 要傳遞的值。
     */
    override suspend fun emit(value: VIPSyncResult?) = handleVipSyncResult(value)

    private suspend fun handleVipSyncResult(result: VIPSyncResult?) {
        if (result != null) {
            if (result.isVip) {
                // VIP 同步成功，顯示成功訊息並返回主頁
                activity.showToast(activity.getString(R.string.vip_subscribe_success))
                // onSubscribeSuccess broadcasts the widget update, opens the main screen and
                // finishes the activity.
                activity.onSubscribeSuccess()
            } else {
                // VIP 同步失敗
                activity.showToast(activity.getString(R.string.vip_subscribe_failed))
            }
        }
    }


}
