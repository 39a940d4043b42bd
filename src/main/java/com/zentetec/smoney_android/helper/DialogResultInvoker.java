/*
 * Adapts DialogHelper.emptyDeleteAction to Kotlin's Function0 and returns its result on each
 * invoke.
 */
package com.zentetec.smoney_android.helper;

import kotlin.jvm.functions.Function0;

public final class DialogResultInvoker implements Function0<Object> {
    public DialogResultInvoker() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DialogHelper.emptyDeleteAction();
    }

    /**
     * Ignores its argument, the same as the no-argument constructor.
     */
    public DialogResultInvoker(int i) {
    }
}
