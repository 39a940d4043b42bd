/*
 * Closes the SMoneyOneOptionDialog it is handed and returns Unit. It keeps no fields, so one
 * instance can serve any number of dialogs.
 */
package com.zentetec.smoney_android.ui.invoice.login;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissLoginEventDialogLambda implements Function1 {
    public DismissLoginEventDialogLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        // As LoginBarcodeActivity's dialog callbacks do, it only closes the dialog.
        ((SMoneyOneOptionDialog) p0).dismiss();
        // Function1 must produce a value, so Unit is returned even though the callback has no
        // result.
        return Unit.INSTANCE;
    }

    public DismissLoginEventDialogLambda(int i) {
    }
}
