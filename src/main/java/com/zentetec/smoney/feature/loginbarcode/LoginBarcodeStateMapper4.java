package com.zentetec.smoney.feature.loginbarcode;

import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState;

import kotlin.jvm.functions.Function1;

/* Purpose: UI state update that delegates to LoginBarcodeViewModel.resetState. */
public final class LoginBarcodeStateMapper4 implements Function1<LoginBarcodeUiState, LoginBarcodeUiState> {
    public LoginBarcodeStateMapper4() {
    }

    public LoginBarcodeStateMapper4(int i) {
    }

    /**
     * Typed on LoginBarcodeUiState, so only a state goes in; the result is whatever resetState
     * returns.
     */
    @Override
    public final LoginBarcodeUiState invoke(LoginBarcodeUiState state) {
        return LoginBarcodeViewModel.resetState(state);
    }
}
