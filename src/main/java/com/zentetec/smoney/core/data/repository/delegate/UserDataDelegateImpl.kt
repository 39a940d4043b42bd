/*
 * Bridges the invoice library's user-data needs to the app: tokens come from the user data
 * repository, and the verify code and barcode come from preferences, each read as one snapshot via
 * first().
 */
package com.zentetec.smoney.core.data.repository.delegate

import com.zentetec.invoice.delegate.UserDataDelegate
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Single

@Single
internal class UserDataDelegateImpl(
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository
) : UserDataDelegate {

    override suspend fun setDotnetToken(dotnetToken: String) {
        userDataRepository.updateDotnetToken(dotnetToken)
    }

    override suspend fun getVerifyCode(): String {
        // A missing verify code or barcode is returned as an empty string rather than null.
        return prefsRepository.prefsFlow.first().invoiceVerifyCode ?: ""
    }

    override suspend fun getBarcode(): String {
        return prefsRepository.prefsFlow.first().invoiceBarcode ?: ""
    }

    override suspend fun getMoneyToken(): String {
        // Tokens are returned as read, with no empty-string fallback, unlike the prefs values
        // above.
        return userDataRepository.userDataFlow.first().moneyToken
    }

    override suspend fun getDotnetToken(): String {
        return userDataRepository.userDataFlow.first().dotnetToken
    }
}
