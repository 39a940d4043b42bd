package com.zentetec.smoney.feature.loginbarcode;

import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState;

import kotlin.jvm.functions.Function1;

/* Purpose: UI state update that delegates to LoginBarcodeViewModel.resetStateWithDefaults. */
public final class LoginBarcodeStateMapper5 implements Function1<LoginBarcodeUiState, LoginBarcodeUiState> {
    public LoginBarcodeStateMapper5() {
    }

    public LoginBarcodeStateMapper5(int i) {
    }

    /**
     * Typed on LoginBarcodeUiState, so only a state goes in; the result is whatever
     * resetStateWithDefaults returns.
     */
    @Override
    public final LoginBarcodeUiState invoke(LoginBarcodeUiState state) {
        return LoginBarcodeViewModel.resetStateWithDefaults(state);
    }
}
