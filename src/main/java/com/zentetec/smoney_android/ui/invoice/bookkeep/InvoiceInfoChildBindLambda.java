package com.zentetec.smoney_android.ui.invoice.bookkeep;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class InvoiceInfoChildBindLambda implements Function3 {
    public InvoiceInfoChildBindLambda() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Same shape as the parent adapter's binder but without the fourth Boolean argument.
        return InvoiceInfoChildAdapter.ignoreItemSelection((String) p0, (List) p1, (Boolean) p2);
    }

    public InvoiceInfoChildBindLambda(int i) {
    }
}
