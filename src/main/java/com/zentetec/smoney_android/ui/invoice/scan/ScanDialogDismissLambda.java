/*
 * Has the same body as ScanDialogCloseLambda: it casts the argument to SMoneyOneOptionDialog,
 * dismisses it and returns Unit, and it keeps no state between calls.
 */
package com.zentetec.smoney_android.ui.invoice.scan;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScanDialogDismissLambda implements Function1 {
    public ScanDialogDismissLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        ((SMoneyOneOptionDialog) p0).dismiss();
        return Unit.INSTANCE;
    }

    public ScanDialogDismissLambda(int i) {
    }
}
