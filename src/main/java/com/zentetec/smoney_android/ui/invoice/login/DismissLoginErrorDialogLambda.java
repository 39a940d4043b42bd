package com.zentetec.smoney_android.ui.invoice.login;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class DismissLoginErrorDialogLambda implements Function1 {
    public DismissLoginErrorDialogLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return LoginBarcodeActivity.dismissLoginErrorDialog((SMoneyOneOptionDialog) p0);
    }

    /**
     * The int parameter is ignored; both constructors build the same stateless object.
     */
    public DismissLoginErrorDialogLambda(int i) {
    }
}
