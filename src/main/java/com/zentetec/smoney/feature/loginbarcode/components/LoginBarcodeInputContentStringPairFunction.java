/*
 * Two-argument function that casts both arguments to String and passes them, in the same order, to
 * a static input-change callback, returning its result.
 */
package com.zentetec.smoney.feature.loginbarcode.components;

import kotlin.jvm.functions.Function2;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$LoginBarcodeInputContentKt$InputCallbacks#onInputChange}. */
public final class LoginBarcodeInputContentStringPairFunction implements Function2 {
    public LoginBarcodeInputContentStringPairFunction() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-String argument throws ClassCastException before the callback runs, while null
        // passes the cast.
        return ComposableSingletons$LoginBarcodeInputContentKt$InputCallbacks.onInputChange((String) p0, (String) p1);
    }

    public LoginBarcodeInputContentStringPairFunction(int i) {}
}
