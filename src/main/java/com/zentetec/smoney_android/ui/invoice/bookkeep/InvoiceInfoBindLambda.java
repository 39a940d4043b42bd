/*
 * Passes its four arguments, cast in order to String, List, Boolean and Boolean, to
 * InvoiceInfoAdapter.ignoreItemSelection and returns that result. A wrongly typed argument fails
 * at its cast.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class InvoiceInfoBindLambda implements Function4 {
    public InvoiceInfoBindLambda() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return InvoiceInfoAdapter.ignoreItemSelection((String) p0, (List) p1, (Boolean) p2, (Boolean) p3);
    }

    public InvoiceInfoBindLambda(int i) {
    }
}
