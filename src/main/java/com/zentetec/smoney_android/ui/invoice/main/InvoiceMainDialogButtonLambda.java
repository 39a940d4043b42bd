/*
 * Casts its argument to SMoneyOneOptionDialog, calls InvoiceMainActivity.onOneOptionDialogButton
 * with it and passes the return value straight back to the caller.
 */
package com.zentetec.smoney_android.ui.invoice.main;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class InvoiceMainDialogButtonLambda implements Function1 {
    public InvoiceMainDialogButtonLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return InvoiceMainActivity.onOneOptionDialogButton((SMoneyOneOptionDialog) p0);
    }

    public InvoiceMainDialogButtonLambda(int i) {
    }
}
