/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hex.
 */
package com.privovio.backend2.common.extension

import java.security.MessageDigest

/**
 * 字串生成 MD5 工具
 */
fun String.md5(): String {
    val instance = MessageDigest.getInstance("MD5")
    instance.update(this.toByteArray(Charsets.UTF_8))
    val bs = instance.digest()
    val buffer = StringBuffer()
    for (b in bs) {
        // Masking stops sign extension, so byte -1 gives "ff"; padding single digits keeps the
        // output at 32 characters.
        var temp = Integer.toHexString(b.toInt() and 0xff)
        if (temp.length == 1) {
            temp = "0" + temp
        }
        buffer.append(temp)
    }
    return buffer.toString()
}
