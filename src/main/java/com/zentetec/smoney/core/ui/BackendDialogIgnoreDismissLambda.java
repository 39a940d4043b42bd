package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

public final class BackendDialogIgnoreDismissLambda implements Function0 {
    public BackendDialogIgnoreDismissLambda() {
    }

    @Override
    public final Object invoke() {
        // Returns ignoreDismiss's result as is, with nothing captured.
        return BackendDialogTipsLambda.ignoreDismiss();
    }

    public BackendDialogIgnoreDismissLambda(int i) {
    }
}
