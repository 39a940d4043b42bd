package com.zentetec.smoney.feature.loginbarcode;

import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeInputState;
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState;

import kotlin.jvm.functions.Function1;

/* Purpose: UI state update of LoginBarcodeViewModel that shows the loading indicator. */
public final class LoginBarcodeStateMapper1 implements Function1<LoginBarcodeUiState, LoginBarcodeUiState> {
    public LoginBarcodeStateMapper1() {
    }

    public LoginBarcodeStateMapper1(int i) {
    }

    /**
     * Typed on LoginBarcodeUiState, so only a state goes in; the result is loading, with the
     * input errors cleared, as the view model's login step sets before its request.
     */
    @Override
    public final LoginBarcodeUiState invoke(LoginBarcodeUiState state) {
        return state.copy(true, new LoginBarcodeInputState());
    }
}
