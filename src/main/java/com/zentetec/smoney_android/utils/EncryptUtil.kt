/*
 * md5 returns the lowercase hex MD5 of the string's UTF-8 bytes, always 32 characters. Empty input
 * and an unavailable MD5 algorithm both give an empty string.
 */
package com.zentetec.smoney_android.utils

import android.text.TextUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.internal.and

object EncryptUtil {

    fun md5(string: String): String {
        if (TextUtils.isEmpty(string)) return ""
        try {
            val instance = MessageDigest.getInstance("MD5")
            val digest = instance.digest(string.toByteArray())
            return digest.joinToString("") {
                // Masking with 255 maps the signed byte into 0..255, so byte -1 becomes ff.
                // Single-digit results are zero-padded so every byte yields two characters.
                val hex = Integer.toHexString(it and 255)
                if (hex.length == 1) "0$hex" else hex
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }
}
