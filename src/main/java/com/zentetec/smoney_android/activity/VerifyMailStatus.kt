/*
 * Names three distinct states and carries no fields or behavior of its own.
 */
package com.zentetec.smoney_android.activity

enum class VerifyMailStatus {
    SEND_NOW,
    SEND_ALREADY,
    CLICK_ENTER_CODE
}
