/*
 * Shows the plan buttons with store prices. Each SubscriptionUiState from the view model goes to
 * renderPlanPrices, which writes the month and year buttons through the activity's binding.
 */
package com.zentetec.smoney_android.ui.subscription

import android.view.View
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.feature.subscription.SubscriptionUiState
import com.zentetec.smoney_android.R
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateCollector(
    private val activity: LegacySubscriptionActivity
) : FlowCollector<SubscriptionUiState> {

    /**
     * 發出事件。
     *
     * @param value 要傳遞的值。
     */
    override suspend fun emit(value: SubscriptionUiState) = renderPlanPrices(value)

    private suspend fun renderPlanPrices(state: SubscriptionUiState) {
            if (state is SubscriptionUiState.Shown) {
                // firstOrNull takes the first detail for each product, so later duplicates are
                // ignored. A missing product leaves its button untouched.
                val monthDetail = state.detailList.firstOrNull { it.product == SMoneyProduct.VipMonth }
                val yearDetail = state.detailList.firstOrNull { it.product == SMoneyProduct.VipYear }
                if (monthDetail != null) {
                    // This collector only ever makes buttons visible. A later state without a
                    // product does not hide a button shown earlier.
                    activity.binding.monthPlanButton.visibility = View.VISIBLE
                    activity.binding.monthPlanButton.text =
                        activity.getString(R.string.vip_subscribe_month_plan, monthDetail.formattedPrice)
                }
                if (yearDetail != null) {
                    activity.binding.yearPlanButton.visibility = View.VISIBLE
                    activity.binding.yearPlanButton.text =
                        activity.getString(R.string.vip_subscribe_year_plan, yearDetail.formattedPrice)
                }
            }
            // Loading / 錯誤狀態保持原本 UI 狀態。
        }
}
