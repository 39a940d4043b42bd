/*
 * Forwards an SMoneyOneOptionDialog to InvoiceMainActivity.onOneOptionDialogConfirm and returns
 * its result. It stores nothing, so repeated calls depend only on that method.
 */
package com.zentetec.smoney_android.ui.invoice.main;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class InvoiceMainDialogConfirmLambda implements Function1 {
    public InvoiceMainDialogConfirmLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return InvoiceMainActivity.onOneOptionDialogConfirm((SMoneyOneOptionDialog) p0);
    }

    public InvoiceMainDialogConfirmLambda(int i) {
    }
}
