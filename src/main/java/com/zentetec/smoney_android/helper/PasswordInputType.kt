/*
 * Lists the situations in which the password entry screen can be shown and derives from each one
 * its title text and which features the screen offers. Every property is an exhaustive when over
 * the constants, so adding a constant fails to compile until each property covers it.
 */
package com.zentetec.smoney_android.helper

enum class PasswordInputType {

    SET_NEW,
    CONFIRM,
    ENTER_APP,
    CLOSE_PW_PROTECT,
    MODIFY_PW;


    /**
     * SET_NEW, ENTER_APP and CLOSE_PW_PROTECT return the same string; only CONFIRM and MODIFY_PW
     * have their own titles.
     */
    val bindingTitle: String
        get() {
            return when(this) {
                SET_NEW -> "請輸入四位數密碼"
                CONFIRM -> "請再次確認新密碼"
                ENTER_APP -> "請輸入四位數密碼"
                CLOSE_PW_PROTECT -> "請輸入四位數密碼"
                MODIFY_PW -> "輸入舊密碼"
            }
        }


    /**
     * ENTER_APP is the only full-page mode, and it is also the only one that offers forgot
     * password.
     */
    val isFullPage: Boolean
        get() {
            return when(this) {
                SET_NEW,
                CONFIRM,
                CLOSE_PW_PROTECT,
                MODIFY_PW -> false
                ENTER_APP -> true
            }
        }

    val canUseForgotPassword: Boolean
        get() {
            return when(this) {
                ENTER_APP -> true
                SET_NEW,
                CONFIRM,
                CLOSE_PW_PROTECT,
                MODIFY_PW -> false
            }
        }

    /**
     * Biometric entry is offered for ENTER_APP and CLOSE_PW_PROTECT only; MODIFY_PW still has to
     * be typed.
     */
    val canUseBiometricAuth: Boolean
        get() {
            return when(this) {
                ENTER_APP,
                CLOSE_PW_PROTECT -> true
                SET_NEW,
                CONFIRM,
                MODIFY_PW -> false
            }
        }
}
