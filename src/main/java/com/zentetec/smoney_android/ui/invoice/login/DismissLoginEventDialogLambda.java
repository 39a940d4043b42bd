package com.zentetec.smoney_android.ui.invoice.login;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class DismissLoginEventDialogLambda implements Function1 {
    public DismissLoginEventDialogLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        // Whatever dismissLoginEventDialog returns is handed back to the caller as this call's
        // result.
        return LoginBarcodeActivity.dismissLoginEventDialog((SMoneyOneOptionDialog) p0);
    }

    public DismissLoginEventDialogLambda(int i) {
    }
}
