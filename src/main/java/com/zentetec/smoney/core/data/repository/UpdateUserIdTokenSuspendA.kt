/*
 * Hands idToken to userDataRepository.updateUserIdToken without adding any logic.
 */
package com.zentetec.smoney.core.data.repository

internal suspend fun ApiRepository.updateUserIdTokenSuspendA(idToken: String) {
    this.userDataRepository.updateUserIdToken(idToken)
}
