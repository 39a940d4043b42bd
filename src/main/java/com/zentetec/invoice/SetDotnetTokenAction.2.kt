package com.zentetec.invoice

class SetDotnetTokenAction(
    private val impl: InvoiceRepositoryImpl
) {
    /**
     * Any exception thrown by setDotnetToken reaches the caller unchanged.
     */
    suspend operator fun invoke(token: String) {
        impl.setDotnetToken(token)
    }
}
