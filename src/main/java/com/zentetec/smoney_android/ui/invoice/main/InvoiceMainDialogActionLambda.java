/*
 * Hands the SMoneyOneOptionDialog it receives to InvoiceMainActivity.onOneOptionDialogAction and
 * returns that result. It has no fields, so both constructors give equivalent instances.
 */
package com.zentetec.smoney_android.ui.invoice.main;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class InvoiceMainDialogActionLambda implements Function1 {
    public InvoiceMainDialogActionLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return InvoiceMainActivity.onOneOptionDialogAction((SMoneyOneOptionDialog) p0);
    }

    public InvoiceMainDialogActionLambda(int i) {
    }
}
