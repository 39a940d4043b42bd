package com.zentetec.smoney.feature.loginbarcode;

import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState;

import kotlin.jvm.functions.Function1;

/* Purpose: UI state update that delegates to LoginBarcodeViewModel.showVerificationError. */
public final class LoginBarcodeStateMapper3 implements Function1<LoginBarcodeUiState, LoginBarcodeUiState> {
    public LoginBarcodeStateMapper3() {
    }

    public LoginBarcodeStateMapper3(int i) {
    }

    /**
     * Typed on LoginBarcodeUiState, so only a state goes in; the result is whatever
     * showVerificationError returns.
     */
    @Override
    public final LoginBarcodeUiState invoke(LoginBarcodeUiState state) {
        return LoginBarcodeViewModel.showVerificationError(state);
    }
}
