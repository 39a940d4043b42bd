/*
 * Parses hex color text into Compose colors, with a throwing wrapper over the nullable parser, and
 * formats a packed value as hex.
 */
package com.zentetec.smoney.feature.subscription.extension

import androidx.compose.ui.graphics.Color

fun String.parseAsComposeColor(): Color? {
    val hex = this.removePrefix("#").removePrefix("0x")

    // 형식이 잘못된 경우 무시
    return when (hex.length) {
        // Six digits get opaque alpha OR-ed in, so "#FF8800" becomes 0xFFFF8800.
        6 -> {
            // RGB 형식 (알파 없음)
            Color(0xFF000000L or hex.toLong(16))
        }

        8 -> {
            // ARGB 형식
            Color(hex.toLong(16))
        }

        else -> {
            null
        }
    }
}

fun String.parseAsComposeColorOrThrow(): Color = parseAsComposeColor()
    ?: throw IllegalArgumentException("Invalid color string: $this")

fun ULong.toHexString(): String = "#%08X".format(this.toLong())
