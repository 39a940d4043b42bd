/*
 * Holds the two password entries the user types for the conversion.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.password.data

internal data class PasswordInputState(
    /**
     * 使用者輸入的密碼
     */
    val input: String,
    /**
     * 使用者再次輸入的密碼
     */
    val again: String
)
