/*
 * Adapts noOpCallback to Kotlin's no-argument function type: each invoke calls it once and returns
 * Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackendDialogNoOpCallbackLambda implements Function0 {
    public BackendDialogNoOpCallbackLambda() {
    }

    @Override
    public final Object invoke() {
        BackendDialogContentSampleContent.noOpCallback();
        return Unit.INSTANCE;
    }

    /**
     * The int argument is neither stored nor read.
     */
    public BackendDialogNoOpCallbackLambda(int i) {
    }
}
