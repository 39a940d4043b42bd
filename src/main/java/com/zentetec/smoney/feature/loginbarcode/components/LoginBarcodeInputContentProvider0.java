/*
 * Holds no fields, so every instance behaves the same: invoke forwards to a static primary-action
 * callback and returns that callback's result unchanged.
 */
package com.zentetec.smoney.feature.loginbarcode.components;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$LoginBarcodeInputContentKt$InputCallbacks#onPrimaryAction}. */
public final class LoginBarcodeInputContentProvider0 implements Function0 {
    public LoginBarcodeInputContentProvider0() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LoginBarcodeInputContentKt$InputCallbacks.onPrimaryAction();
    }

    public LoginBarcodeInputContentProvider0(int i) {}
}
