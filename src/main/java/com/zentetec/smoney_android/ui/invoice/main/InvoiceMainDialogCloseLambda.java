/*
 * Wraps InvoiceMainActivity.onOneOptionDialogClose as a Kotlin function of one
 * SMoneyOneOptionDialog and returns that method's value. A non-dialog argument throws at the cast.
 */
package com.zentetec.smoney_android.ui.invoice.main;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class InvoiceMainDialogCloseLambda implements Function1 {
    public InvoiceMainDialogCloseLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return InvoiceMainActivity.onOneOptionDialogClose((SMoneyOneOptionDialog) p0);
    }

    public InvoiceMainDialogCloseLambda(int i) {
    }
}
