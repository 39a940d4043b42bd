package com.zentetec.smoney.core.common

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of short texts with a key given as text.
 */
object AESHelper {
    enum class TextFormat { Base64 }

    /**
     * The UTF-8 bytes of [secret] are the AES key, so it must be 16, 24 or 32 bytes long; any
     * failure comes back as a failed Result.
     */
    fun encrypt(secret: String, plainText: String, format: TextFormat): Result<String> = runCatching {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret.toByteArray(), "AES"))
        val bytes = cipher.doFinal(plainText.toByteArray())
        when (format) {
            TextFormat.Base64 -> Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}
