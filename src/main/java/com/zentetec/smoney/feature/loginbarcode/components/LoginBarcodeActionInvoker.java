/*
 * Wraps a Function0 so that each invoke call runs it and then returns Unit, whatever the wrapped
 * action itself returned.
 */
package com.zentetec.smoney.feature.loginbarcode.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for Function0. */
public final class LoginBarcodeActionInvoker implements Function0 {
    public final Function0 action;

    public LoginBarcodeActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
