/*
 * Thrown for a badly formatted phone number, with a default Chinese message.
 */
package com.privovio.member.application.exception

internal class CellPhoneFormatException(
    override val message: String = "電話號碼格式錯誤"
) : Exception()
