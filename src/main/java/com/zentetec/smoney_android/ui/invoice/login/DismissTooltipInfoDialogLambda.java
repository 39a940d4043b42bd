package com.zentetec.smoney_android.ui.invoice.login;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class DismissTooltipInfoDialogLambda implements Function1 {
    public DismissTooltipInfoDialogLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        // Holds no state, so one instance can serve every tooltip info dialog shown.
        return LoginBarcodeActivity.dismissTooltipInfoDialog((SMoneyOneOptionDialog) p0);
    }

    public DismissTooltipInfoDialogLambda(int i) {
    }
}
