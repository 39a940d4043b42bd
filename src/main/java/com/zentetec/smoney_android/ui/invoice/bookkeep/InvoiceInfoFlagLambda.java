/*
 * Casts its two arguments to String and Boolean and returns whatever
 * InvoiceInfoAdapter.ignoreItemCheck gives back for them.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep;

import kotlin.jvm.functions.Function2;

public final class InvoiceInfoFlagLambda implements Function2 {
    public InvoiceInfoFlagLambda() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return InvoiceInfoAdapter.ignoreItemCheck((String) p0, (Boolean) p1);
    }

    public InvoiceInfoFlagLambda(int i) {
    }
}
