/*
 * Has no fields, so any instance is interchangeable with any other: invoke calls the static
 * secondary-action callback and returns its result as is.
 */
package com.zentetec.smoney.feature.loginbarcode.components;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$LoginBarcodeInputContentKt$InputCallbacks#onSecondaryAction}. */
public final class LoginBarcodeInputContentProvider1 implements Function0 {
    public LoginBarcodeInputContentProvider1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LoginBarcodeInputContentKt$InputCallbacks.onSecondaryAction();
    }

    public LoginBarcodeInputContentProvider1(int i) {}
}
