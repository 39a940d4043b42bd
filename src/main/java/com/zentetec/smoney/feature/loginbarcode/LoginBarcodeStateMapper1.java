package com.zentetec.smoney.feature.loginbarcode;

import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState;

import kotlin.jvm.functions.Function1;

/* Purpose: UI state update that delegates to LoginBarcodeViewModel.showLoading. */
public final class LoginBarcodeStateMapper1 implements Function1<LoginBarcodeUiState, LoginBarcodeUiState> {
    public LoginBarcodeStateMapper1() {
    }

    public LoginBarcodeStateMapper1(int i) {
    }

    /**
     * Typed on LoginBarcodeUiState, so only a state goes in; the result is whatever showLoading
     * returns.
     */
    @Override
    public final LoginBarcodeUiState invoke(LoginBarcodeUiState state) {
        return LoginBarcodeViewModel.showLoading(state);
    }
}
