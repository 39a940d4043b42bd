/*
 * Models the subscription screen as loading, a billing failure carrying its action and status, or
 * a shown state with plans, trial availability and language.
 */
package com.zentetec.smoney.feature.subscription

import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.model.billing.BillingAction
import com.zentetec.smoney.core.model.billing.BillingStatus
import java.util.UUID

sealed class SubscriptionUiState {
    data object Loading : SubscriptionUiState()
    data class Failure(val action: BillingAction, val status: BillingStatus) : SubscriptionUiState()
    data class Shown(
        val uuid: UUID = UUID.randomUUID(),
        val ongoing: OngoingPlan?,
        val detailList: List<PlanDetail>,
        val action: BillingAction,
        val status: BillingStatus,
        val isFreeTrialAvailable: Boolean,
        val languageValue: LanguageValue,
    ) : SubscriptionUiState()
}
