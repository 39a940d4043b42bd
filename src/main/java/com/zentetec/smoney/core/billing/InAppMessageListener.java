/*
 * Implements the billing library's in-app message callback with a stateless object that passes
 * each result to a static logging method, so every instance behaves alike.
 */
package com.zentetec.smoney.core.billing;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;

/**
 * Forwards in-app message results to {@link BillingClientWrapperImpl}.
 */
public final class InAppMessageListener implements InAppMessageResponseListener {
    public InAppMessageListener() {
    }

    @Override
    public final void onInAppMessageResponse(InAppMessageResult it) {
        BillingClientWrapperImpl.logInAppMessageResult(it);
    }

    /**
     * Ignores its int argument and builds the same stateless listener.
     */
    public InAppMessageListener(int i) {
    }
}
