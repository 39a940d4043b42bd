package com.zentetec.smoney.core.data.repository.subscription;

import com.zentetec.smoney.core.model.billing.SMoneyPurchase;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class PurchaseSubscriptionFunction implements Function1<SMoneyPurchase, ZonedDateTime> {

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
    public ZonedDateTime invoke(final SMoneyPurchase purchase) {
        // The expiry time comes straight from SubscriptionRepositoryImpl.expiryTimeOf; null
        // handling is decided there.
        return SubscriptionRepositoryImpl.expiryTimeOf(purchase);
    }
}
