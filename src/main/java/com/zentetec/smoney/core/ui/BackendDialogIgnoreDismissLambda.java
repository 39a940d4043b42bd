/*
 * Adapts the static ignoreDismiss action to Kotlin's no-argument function type: each invoke runs
 * it once and returns Unit.INSTANCE, the Kotlin unit value.
 */
package com.zentetec.smoney.core.ui;

import com.zentetec.smoney.core.ui.BackendDialogLambdas.BackendDialogTipsLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackendDialogIgnoreDismissLambda implements Function0 {
    public BackendDialogIgnoreDismissLambda() {
    }

    @Override
    public final Object invoke() {
        BackendDialogTipsLambda.ignoreDismiss();
        return Unit.INSTANCE;
    }

    /**
     * Ignores its int argument and builds the same object as the no-argument constructor.
     */
    public BackendDialogIgnoreDismissLambda(int i) {
    }
}
