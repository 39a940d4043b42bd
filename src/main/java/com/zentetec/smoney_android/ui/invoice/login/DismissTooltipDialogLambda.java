package com.zentetec.smoney_android.ui.invoice.login;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissTooltipDialogLambda implements Function1 {
    public DismissTooltipDialogLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        // The dialog arrives as the argument; nothing about it is stored in this object. As
        // LoginBarcodeActivity's tooltip dialog callbacks do, it only closes the dialog.
        ((SMoneyOneOptionDialog) p0).dismiss();
        return Unit.INSTANCE;
    }

    public DismissTooltipDialogLambda(int i) {
    }
}
