package com.zentetec.smoney_android.ui.invoice.login;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissTooltipInfoDialogLambda implements Function1 {
    public DismissTooltipInfoDialogLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        // Holds no state, so one instance can serve every tooltip info dialog shown.
        // As LoginBarcodeActivity's dialog callbacks do, it only closes the dialog.
        ((SMoneyOneOptionDialog) p0).dismiss();
        return Unit.INSTANCE;
    }

    public DismissTooltipInfoDialogLambda(int i) {
    }
}
