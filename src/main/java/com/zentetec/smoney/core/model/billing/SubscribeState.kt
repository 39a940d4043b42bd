package com.zentetec.smoney.core.model.billing

/**
 * The state of a subscription purchase as the store reports it.
 */
enum class SubscribeState {
    Unspecified,
    Pending,
    Active,
    Paused,
    InGracePeriod,
    AccountHold,
    Cancelled,
    Expired;
}
