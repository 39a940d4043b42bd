/*
 * Turns billing results from the subscription view model into user messages.
 * LegacySubscriptionActivity builds one of these for each emitted pair and calls emit, which picks
 * a localized string by BillingStatus and passes it to the activity's showToast. Ok, and any
 * status not listed below, produce no message.
 */
package com.zentetec.smoney_android.ui.subscription

import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.model.billing.BillingAction
import com.zentetec.smoney.core.model.billing.BillingStatus
import com.zentetec.smoney_android.R
import kotlinx.coroutines.flow.FlowCollector

class BillingStatusCollector(
    private val activity: LegacySubscriptionActivity
) : FlowCollector<Pair<BillingAction, BillingStatus>> {

    /**
     * 發出事件。
     *
     * @param value 要傳遞的值。
     */
    override suspend fun emit(value: Pair<BillingAction, BillingStatus>) = handleBillingStatus(value)

    /**
     * Runs on the activity's collecting coroutine. FeatureNotSupported is matched by type with is,
     * while the other listed statuses are matched by equality.
     */
    private suspend fun handleBillingStatus(pairValue: Pair<BillingAction, BillingStatus>) {
            val billingStatus = pairValue.second
            if (billingStatus != BillingStatus.Ok) {
                when (billingStatus) {
                    is BillingStatus.FeatureNotSupported -> activity.showToast(activity.getString(R.string.vip_subscribe_no_subscriptions_support))
                    BillingStatus.UserCanceled -> activity.showToast(activity.getString(R.string.vip_subscribe_user_canceled))
                    BillingStatus.BillingUnavailable -> activity.showToast(activity.getString(R.string.vip_subscribe_billing_unavailable))
                    BillingStatus.NetworkError -> activity.showToast(activity.getString(R.string.no_internet))
                    else -> {
                        // 其他狀態不顯示提示
                    }
                }
            }
        }
}
