/*
 * Builds random strings of a requested length from three pools: the ten digits, the 52 upper- and
 * lower-case Latin letters, and their 62-character union. Each generator appends independent picks
 * from kotlin.random's default Random, so a length of zero or less gives an empty string.
 */
package com.privovio.captcha

import androidx.annotation.VisibleForTesting
import kotlin.random.Random

object Captcha {

    @VisibleForTesting
    internal val DIGIT = (('0'..'9').toList())

    @VisibleForTesting
    internal val LATIN_ALPHABET = ((('a'..'z') + ('A'..'Z')))

    @VisibleForTesting
    internal val ALPHANUMERIC_CHARACTER = DIGIT+ LATIN_ALPHABET

    /**
     * 取得亂數的英數字
     */
    fun randomAlphaNumericCharters(length: Int): String {
        return buildString {
            repeat(length) {
                // The upper bound of nextInt is exclusive, so passing size allows any index from 0
                // to size - 1.
                append(ALPHANUMERIC_CHARACTER[Random.nextInt(0, ALPHANUMERIC_CHARACTER.size)])
            }
        }
    }

    /**
     * 取得亂數的英文字母
     */
    fun randomLatinAlphabet(length: Int): String {
        return buildString {
            repeat(length) {
                append(LATIN_ALPHABET[Random.nextInt(0, LATIN_ALPHABET.size)])
            }
        }
    }

    /**
     * 取得亂數的數字
     */
    fun randomNumber(length: Int): String {
        return buildString {
            repeat(length) {
                append(DIGIT[Random.nextInt(0, DIGIT.size)])
            }
        }
    }
}
