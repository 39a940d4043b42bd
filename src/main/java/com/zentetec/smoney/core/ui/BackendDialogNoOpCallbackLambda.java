package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

/**
 * Takes no state; the int constructor ignores its argument, so both give identical instances.
 */
public final class BackendDialogNoOpCallbackLambda implements Function0 {
    public BackendDialogNoOpCallbackLambda() {
    }

    @Override
    public final Object invoke() {
        return BackendDialogContentSampleContent.noOpCallback();
    }

    public BackendDialogNoOpCallbackLambda(int i) {
    }
}
