/*
 * Adapts InvoiceToBookkeepViewModel.convertSelectionMap to a Kotlin one-argument function: it
 * casts the argument to Map and returns that method's result unchanged.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class BookkeepMapLambda implements Function1 {
    public BookkeepMapLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return InvoiceToBookkeepViewModel.convertSelectionMap((Map) p0);
    }

    /**
     * The int argument is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public BookkeepMapLambda(int i) {
    }
}
