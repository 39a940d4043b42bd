/*
 * Holds no state. Each invoke returns the result of InvoiceBookkeepSettingRouteKt.doNothing()
 * unchanged, whichever constructor built the instance.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting;

import kotlin.jvm.functions.Function0;

/* Purpose: Shared route callback that delegates to InvoiceBookkeepSettingRouteKt.doNothing. */
public final class InvoiceBookkeepRouteOne implements Function0 {
    public InvoiceBookkeepRouteOne() {
    }

    public InvoiceBookkeepRouteOne(int i) {
    }

    @Override
    public final Object invoke() {
        return InvoiceBookkeepSettingRouteKt.doNothing();
    }
}
