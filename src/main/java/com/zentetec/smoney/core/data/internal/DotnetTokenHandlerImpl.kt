/*
 * Gives the backend client read and write access to the dotnet token kept in user data, plus the
 * barcode and verify code from preferences.
 */
package com.zentetec.smoney.core.data.internal

import com.zentetec.backend.DotnetTokenHandler
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Single

@Single
class DotnetTokenHandlerImpl(
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
) : DotnetTokenHandler {

    private val prefsData: PrefsData
        get() = prefsRepository.prefsFlow.value

    override suspend fun getDotnetToken(): String {
        // Suspends until the user data flow emits, then takes the token from that first value.
        return userDataRepository.userDataFlow.first().dotnetToken
    }

    override suspend fun setDotnetTokenAndAwait(token: String) {
        userDataRepository.updateDotnetToken(token)
        // Wait until the stored user data reflects the new token
        userDataRepository.userDataFlow.first { it.dotnetToken == token }
    }

    override suspend fun getBarcode(): String {
        // Null preference values become empty strings, and the verify code below is handled the
        // same way.
        return prefsData.invoiceBarcode ?: ""
    }

    override suspend fun getVerifyCode(): String {
        return prefsData.invoiceVerifyCode ?: ""
    }

}
