/*
 * Dismisses the SMoneyOneOptionDialog passed in and returns Unit. The argument must be that dialog
 * type, or the cast throws before dismiss runs.
 */
package com.zentetec.smoney_android.ui.invoice.scan;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScanDialogCloseLambda implements Function1 {
    public ScanDialogCloseLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        ((SMoneyOneOptionDialog) p0).dismiss();
        return Unit.INSTANCE;
    }

    public ScanDialogCloseLambda(int i) {
    }
}
