/*
 * Composes state appliers into one, running them left to right.
 */
@file:JvmName("LoginBarcodeUiStateKt")

package com.zentetec.smoney.feature.loginbarcode.model

/**
 * The copy's apply runs this first, then applyNext; Applier.empty chain f gives f(s).
 */
infix fun LoginBarcodeUiState.Applier.chain(applyNext: (state: LoginBarcodeUiState) -> LoginBarcodeUiState): LoginBarcodeUiState.Applier {
    return copy { oldState ->
        this.apply(oldState).let { newState ->
            applyNext(newState)
        }
    }
}

/**
 * Given a chain b, applying the result to s yields b(a(s)).
 */
infix fun LoginBarcodeUiState.Applier.chain(next: LoginBarcodeUiState.Applier): LoginBarcodeUiState.Applier {
    return copy { oldState ->
        this.apply(oldState).let { newState ->
            next.apply(newState)
        }
    }
}
