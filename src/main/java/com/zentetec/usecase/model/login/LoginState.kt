/*
 * Login outcomes: cancelled, succeeded with user details, or failed with the thrown exception.
 */
package com.zentetec.usecase.model.login

sealed class LoginState {
    object Cancel : LoginState()
    /**
     * Only appId is non-null; every other field may be null.
     */
    data class Success(
        val name:String?,
        val email:String?,
        val authToken:String?,
        val authID:String?,
        val avatar:String?,
        val appId:String
    ): LoginState()
    data class Error(val exception: Throwable) : LoginState()
}
