package com.zentetec.smoney.feature.loginbarcode;

import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState;

import kotlin.jvm.functions.Function1;

/* Purpose: UI state update that delegates to LoginBarcodeViewModel.showLoadingIndicator. */
public final class LoginBarcodeStateMapper2 implements Function1<LoginBarcodeUiState, LoginBarcodeUiState> {
    public LoginBarcodeStateMapper2() {
    }

    public LoginBarcodeStateMapper2(int i) {
    }

    /**
     * Typed on LoginBarcodeUiState, so only a state goes in; the result is whatever
     * showLoadingIndicator returns.
     */
    @Override
    public final LoginBarcodeUiState invoke(LoginBarcodeUiState state) {
        return LoginBarcodeViewModel.showLoadingIndicator(state);
    }
}
