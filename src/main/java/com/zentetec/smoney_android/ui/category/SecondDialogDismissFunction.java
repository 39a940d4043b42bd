/*
 * Wraps CategoryManagerActivity.dismissSecondDialog as a Kotlin Function1. It passes the received
 * SMoneyOneOptionDialog straight through and returns that call's result.
 */
package com.zentetec.smoney_android.ui.category;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class SecondDialogDismissFunction implements Function1<SMoneyOneOptionDialog, Object> {
    public SecondDialogDismissFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(SMoneyOneOptionDialog instance) {
        return CategoryManagerActivity.dismissSecondDialog(instance);
    }

    /**
     * Ignores its argument, the same as the no-argument constructor.
     */
    public SecondDialogDismissFunction(int i) {
    }
}
