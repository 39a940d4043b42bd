/*
 * Wraps CategoryManagerAdapter.dismissNotEditableMessageDialog as a Kotlin Function1. It passes
 * the received SMoneyOneOptionDialog straight through and returns that call's result.
 */
package com.zentetec.smoney_android.ui.category;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class NotEditableMessageDismissFunction implements Function1<SMoneyOneOptionDialog, Object> {
    public NotEditableMessageDismissFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(SMoneyOneOptionDialog instance) {
        return CategoryManagerActivity.CategoryManagerAdapter.dismissNotEditableMessageDialog(instance);
    }

    /**
     * Ignores its argument, the same as the no-argument constructor.
     */
    public NotEditableMessageDismissFunction(int i) {
    }
}
