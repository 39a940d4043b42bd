/*
 * Forwards an SMoneyTwoOptionsDialog to InvoiceSettingActivity.onTwoOptionsDialogConfirm and
 * returns its value. Unlike the one-option callbacks, the argument here is cast to the two-options
 * dialog type.
 */
package com.zentetec.smoney_android.ui.invoice.setting;

import com.zentetec.smoney_android.ui.dialog.SMoneyTwoOptionsDialog;

import kotlin.jvm.functions.Function1;

public final class InvoiceSettingTwoOptionsLambda implements Function1 {
    public InvoiceSettingTwoOptionsLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return InvoiceSettingActivity.onTwoOptionsDialogConfirm((SMoneyTwoOptionsDialog) p0);
    }

    public InvoiceSettingTwoOptionsLambda(int i) {
    }
}
