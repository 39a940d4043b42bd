package com.zentetec.smoney_android.ui.invoice.login;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissLoginErrorDialogLambda implements Function1 {
    public DismissLoginErrorDialogLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        // As LoginBarcodeActivity's login error dialog callbacks do, it only closes the dialog.
        ((SMoneyOneOptionDialog) p0).dismiss();
        return Unit.INSTANCE;
    }

    /**
     * The int parameter is ignored; both constructors build the same stateless object.
     */
    public DismissLoginErrorDialogLambda(int i) {
    }
}
