package com.zentetec.smoney.feature.invoice.bookkeepsetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Purpose: Callback that does nothing and returns Unit. */
public final class InvoiceBookkeepNoOpAction implements Function0 {
    public InvoiceBookkeepNoOpAction() {
    }

    public InvoiceBookkeepNoOpAction(int i) {
    }

    /**
     * Holds no state and has no side effects; always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
