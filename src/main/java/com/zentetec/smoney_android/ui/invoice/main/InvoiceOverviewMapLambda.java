/*
 * Casts its argument to Invoice and returns InvoiceOverviewAdapter.defaultItemClick's result for
 * it. This lets that static method be passed wherever a Kotlin Function1 is expected.
 */
package com.zentetec.smoney_android.ui.invoice.main;

import com.zentetec.smoney.core.model.database.Invoice;

import kotlin.jvm.functions.Function1;

public final class InvoiceOverviewMapLambda implements Function1 {
    public InvoiceOverviewMapLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return InvoiceOverviewAdapter.defaultItemClick((Invoice) p0);
    }

    public InvoiceOverviewMapLambda(int i) {
    }
}
