/*
 * Supplies analytics with the invoice barcode, email and user id, reading preferences and user
 * data afresh on each call through getter properties, so values follow the latest state rather
 * than a copy taken at construction.
 */
package com.zentetec.smoney.core.data.internal

import com.zentetec.smoney.core.analytics.AnalyticsUserInfoProvider
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import org.koin.core.annotation.Single

@Single
class AnalyticsUserInfoProviderImpl(
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
) : AnalyticsUserInfoProvider {

    private val prefsData: PrefsData
        get() = prefsRepository.prefsFlow.value
    private val userData: User
        get() = userDataRepository.currentUserData

    override fun getBarcode(): String {
        // A missing barcode is reported as an empty string rather than null.
        return prefsData.invoiceBarcode ?: ""
    }

    override fun getEmail(): String {
        return userData.email
    }

    override fun getUserId(): String {
        return userData.moneyUserId
    }

}
