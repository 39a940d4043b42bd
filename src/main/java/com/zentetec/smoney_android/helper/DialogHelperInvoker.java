/*
 * Adapts DialogHelper.emptyVipDismissAction to Kotlin's Function0 and returns its result on each
 * invoke.
 */
package com.zentetec.smoney_android.helper;

import kotlin.jvm.functions.Function0;

public final class DialogHelperInvoker implements Function0<Object> {
    public DialogHelperInvoker() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DialogHelper.emptyVipDismissAction();
    }

    /**
     * Ignores its argument and behaves like the no-argument constructor.
     */
    public DialogHelperInvoker(int i) {
    }
}
