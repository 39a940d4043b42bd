package com.zentetec.smoney.feature.invoice.bookkeepsetting;

import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.BookkeepOption;

import kotlin.jvm.functions.Function1;

/* Purpose: Passes the chosen bookkeep option to the screen's shared option handler. */
public final class BookkeepOptionLabelMapper implements Function1 {
    public BookkeepOptionLabelMapper() {
    }

    public BookkeepOptionLabelMapper(int i) {
    }

    /**
     * The argument must be a BookkeepOption or null; any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object option) {
        return InvoiceBookkeepSettingScreenKt$Content.consumeOption((BookkeepOption) option);
    }
}
