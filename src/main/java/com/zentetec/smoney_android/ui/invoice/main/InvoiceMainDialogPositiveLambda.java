/*
 * Lets InvoiceMainActivity.onOneOptionDialogPositive be passed where a Function1 is expected. The
 * single argument is cast to SMoneyOneOptionDialog, and that method's result is returned as is.
 */
package com.zentetec.smoney_android.ui.invoice.main;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class InvoiceMainDialogPositiveLambda implements Function1 {
    public InvoiceMainDialogPositiveLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return InvoiceMainActivity.onOneOptionDialogPositive((SMoneyOneOptionDialog) p0);
    }

    public InvoiceMainDialogPositiveLambda(int i) {
    }
}
