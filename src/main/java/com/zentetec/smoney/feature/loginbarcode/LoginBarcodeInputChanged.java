package com.zentetec.smoney.feature.loginbarcode;

import kotlin.jvm.functions.Function2;

/* Purpose: Passes the cellphone and password input to the screen's shared input handler. */
public final class LoginBarcodeInputChanged implements Function2 {
    public LoginBarcodeInputChanged() {
    }

    public LoginBarcodeInputChanged(int i) {
    }

    /**
     * Order is cellphone then password; each must be a String or null, else ClassCastException.
     */
    @Override
    public final Object invoke(Object cellphone, Object password) {
        return LoginBarcodeScreenKt$PreviewContent.onLoginBarcodeInputNoOp((String) cellphone, (String) password);
    }
}
