package com.zentetec.smoney.feature.loginbarcode.components;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link LoginBarcodeBackgroundKt#transformDp}. */
public final class LoginBarcodeBackgroundDpFunction implements Function1 {
    public LoginBarcodeBackgroundDpFunction() {}

    @Override
    public final Object invoke(Object p0) {
        // A non-Dp argument throws ClassCastException; the transformed value comes back as a plain
        // Object.
        return LoginBarcodeBackgroundKt.transformDp((Dp) p0);
    }

    public LoginBarcodeBackgroundDpFunction(int i) {}
}
