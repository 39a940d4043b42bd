/*
 * An in-memory DotnetTokenHandler. Barcode and verify code are fixed at construction, while the
 * token starts empty and each setDotnetTokenAndAwait replaces it immediately.
 */
package com.zentetec.backend.test

import com.zentetec.backend.DotnetTokenHandler

class TestDotnetTokenHandler(
    val barcode: String = "",
    val verifyCode: String = "",
) : DotnetTokenHandler {
    var dotnetToken: String = ""
    override suspend fun getBarcode(): String {
        return barcode
    }

    override suspend fun getDotnetToken(): String {
        return dotnetToken
    }

    override suspend fun getVerifyCode(): String {
        return verifyCode
    }

    override suspend fun setDotnetTokenAndAwait(token: String) {
        dotnetToken = token
    }
}
