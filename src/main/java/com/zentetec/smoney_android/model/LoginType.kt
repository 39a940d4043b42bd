/*
 * Records which sign-in provider a User used; NONE marks the empty, signed-out user.
 */
package com.zentetec.smoney_android.model

enum class LoginType {
    FACEBOOK, GOOGLE, NONE
}
