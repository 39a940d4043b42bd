package com.zentetec.smoney.feature.loginbarcode;

import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState;

import kotlin.jvm.functions.Function1;

/* Purpose: UI state update of LoginBarcodeViewModel that ends the loading of a login request. */
public final class LoginBarcodeStateMapper5 implements Function1<LoginBarcodeUiState, LoginBarcodeUiState> {
    public LoginBarcodeStateMapper5() {
    }

    public LoginBarcodeStateMapper5(int i) {
    }

    /**
     * Typed on LoginBarcodeUiState, so only a state goes in; the result is not loading, with the
     * inputs' state kept, as the view model's login step sets once the request has answered.
     */
    @Override
    public final LoginBarcodeUiState invoke(LoginBarcodeUiState state) {
        return state.copy(false, state.getInputState());
    }
}
