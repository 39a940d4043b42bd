package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

public final class BackendDialogIgnoreConfirmLambda implements Function0 {
    public BackendDialogIgnoreConfirmLambda() {
    }

    @Override
    public final Object invoke() {
        // Has no fields; the int constructor discards its argument.
        return BackendDialogTipsLambda.ignoreConfirm();
    }

    public BackendDialogIgnoreConfirmLambda(int i) {
    }
}
