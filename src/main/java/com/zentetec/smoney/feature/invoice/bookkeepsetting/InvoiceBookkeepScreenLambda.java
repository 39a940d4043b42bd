/*
 * Holds no state. Each invoke returns the result of InvoiceBookkeepSettingScreenKt.returnUnit() as
 * is, and instances from either constructor behave alike.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting;

import kotlin.jvm.functions.Function0;

/* Purpose: Shared screen callback that delegates to InvoiceBookkeepSettingScreenKt.returnUnit. */
public final class InvoiceBookkeepScreenLambda implements Function0 {
    public InvoiceBookkeepScreenLambda() {
    }

    public InvoiceBookkeepScreenLambda(int i) {
    }

    @Override
    public final Object invoke() {
        return InvoiceBookkeepSettingScreenKt.returnUnit();
    }
}
