package com.zentetec.smoney_android.ui.invoice.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class InvoiceInfoChildBindLambda implements Function3 {
    public InvoiceInfoChildBindLambda() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // InvoiceInfoChildAdapter's default item click listener (invoice number, selected items,
        // all selected): it ignores its arguments and does nothing.
        return Unit.INSTANCE;
    }

    public InvoiceInfoChildBindLambda(int i) {
    }
}
