package com.zentetec.smoney.core.data.repository.subscription;

import com.zentetec.smoney.core.model.billing.SMoneyPurchase;

import kotlin.jvm.functions.Function1;

public final class PurchaseSubscriptionFunction implements Function1<SMoneyPurchase, Long> {

    public PurchaseSubscriptionFunction() {
        // stateless mapper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public PurchaseSubscriptionFunction(final int ignored) {
        // stateless mapper
    }

    @Override
    public Long invoke(final SMoneyPurchase purchase) {
        // The boxed Long comes straight from SubscriptionRepositoryImpl.expiryTimeOf; null
        // handling and time unit are decided there.
        return SubscriptionRepositoryImpl.expiryTimeOf(purchase);
    }
}
