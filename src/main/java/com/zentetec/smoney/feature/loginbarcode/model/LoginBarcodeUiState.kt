package com.zentetec.smoney.feature.loginbarcode.model

/**
 * Both properties are read-only, so a new state is always a new instance, for example built by an
 * Applier.
 */
data class LoginBarcodeUiState(
    val isLoading: Boolean,
    val inputState: LoginBarcodeInputState
) {
    /**
     * Wraps an 'apply' function that turns one state into the next.
     * This instance is a thread safe object because it is immutable
     * and its underlying structure cannot be changed during multithreading.
     */
    data class Applier(val apply: (state: LoginBarcodeUiState) -> LoginBarcodeUiState) {

        /**
         * empty is the identity for chain: chaining it on either side leaves the result unchanged.
         */
        companion object {
            /**
             * An instance of an empty 'apply' function implementation that returns
             * any state parameter provided to it each time we call it.
             * This instance is a thread safe object because it is immutable
             * and its underlying structure cannot be changed during multithreading.
             */
            val empty =
                Applier { it }
        }
    }
}
