package com.privovio.crypto.variable

/**
 * Sealed, so a when over key sets must cover all three subclasses or have an else branch.
 */
sealed class SecurityKeySet {

    /**
     * rsa key want to encrypt
     * */
    data class RsaKeySet(
        val alias: String,
        val dataKey: String
    ) : SecurityKeySet()

    /**
     * aes key want to encrypt
     * */
    data class AesKeySet(
        val aesKey: String,
        val ivKey: String,
        val dataKey: String
    ) : SecurityKeySet()

    /**
     * aes key want to encrypt, and rsa can help us get this aes API
     * */
    data class HybridKeySet(
        val alias: String,
        val aesKey: String,
        val ivKey: String,
        val dataKey: String
    ) : SecurityKeySet()
}
