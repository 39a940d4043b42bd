/*
 * Accepts passwords of eight or more letters, digits or underscores containing an uppercase
 * letter, a lowercase letter and a digit.
 */
package com.privovio.member.application.usecase.password

class PasswordStrengthRestrictionUseCase {

    companion object {
        private val passwordRegex =
            "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)\\w{8,}$".toRegex()
    }

    operator fun invoke(password: String): Boolean {
        return passwordRegex.matches(password)
    }
}
