package com.zentetec.smoney.feature.loginbarcode;

import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeInputState;
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState;

import kotlin.jvm.functions.Function1;

/* Purpose: UI state update of LoginBarcodeViewModel that marks the verification code input. */
public final class LoginBarcodeStateMapper3 implements Function1<LoginBarcodeUiState, LoginBarcodeUiState> {
    public LoginBarcodeStateMapper3() {
    }

    public LoginBarcodeStateMapper3(int i) {
    }

    /**
     * Typed on LoginBarcodeUiState, so only a state goes in; the result is not loading, with only
     * the verification code (password) input in error, as the view model's login step sets when
     * the code is empty.
     */
    @Override
    public final LoginBarcodeUiState invoke(LoginBarcodeUiState state) {
        return state.copy(false, new LoginBarcodeInputState(false, true, null, null));
    }
}
