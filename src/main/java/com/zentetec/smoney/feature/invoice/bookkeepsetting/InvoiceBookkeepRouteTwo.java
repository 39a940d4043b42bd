/*
 * Holds no state. Each invoke hands back the result of
 * InvoiceBookkeepSettingRouteKt.doNothingOnDismiss() unchanged, so both constructors give
 * instances that behave alike.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting;

import kotlin.jvm.functions.Function0;

/* Purpose: Shared route dismiss callback that delegates to InvoiceBookkeepSettingRouteKt.doNothingOnDismiss. */
public final class InvoiceBookkeepRouteTwo implements Function0 {
    public InvoiceBookkeepRouteTwo() {
    }

    public InvoiceBookkeepRouteTwo(int i) {
    }

    @Override
    public final Object invoke() {
        return InvoiceBookkeepSettingRouteKt.doNothingOnDismiss();
    }
}
