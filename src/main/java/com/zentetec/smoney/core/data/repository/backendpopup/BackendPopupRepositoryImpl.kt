/*
 * Fetches the backend popup windows for the current user over the network and records in
 * preferences storage when each popup was last viewed. Both suspend calls switch to the injected
 * dispatcher, which defaults to IO, and return failures as a Result instead of throwing. The
 * last-shown times are read as a Flow mapping popup id to time.
 */
package com.zentetec.smoney.core.data.repository.backendpopup

import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.datastore.BackendPopupPreferencesDataSource
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.network.BackendPopupWindow
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
import com.zentetec.smoney.core.network.doOnAuthorize
import com.zentetec.smoney.core.network.model.asExternalModel
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

// 백엔드 팝업 Repository 구현
@Single
class BackendPopupRepositoryImpl(
        private val prefsRepository: PrefsRepository,
        private val sMoneyNetworkDataSource: SMoneyNetworkDataSource,
        private val backendPopupPreferencesDataSource: BackendPopupPreferencesDataSource,
        private val userDataRepository: UserDataRepository,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BackendPopupRepository {

    /**
     * Obtained once at construction, so every getLastShownPopupTimeMap call returns this same
     * Flow.
     */
    private val lastShownPopupTimes: Flow<Map<String, ZonedDateTime>> =
            backendPopupPreferencesDataSource.lastShownPopupTimeMap

    /**
     * Reads the current value synchronously, without suspending.
     */
    private fun getPrefsData(): PrefsData = prefsRepository.prefsFlow.value
    private fun getUserData(): User = userDataRepository.currentUserData
    override fun getLastShownPopupTimeMap(): Flow<Map<String, ZonedDateTime>> {
        return lastShownPopupTimes
    }

    override suspend fun getBackendPopupWindows(): Result<List<BackendPopupWindow>> {
        return withContext(dispatcher) {
            runCatching {
                // The user id is moneyUserId unless it is blank, so an empty id falls back to the
                // prefs uuid. A refreshed token is saved through updateUserIdToken. onFailure
                // rethrows, so runCatching turns the error into Result.failure. A null response
                // skips asExternalModel and yields an empty list.
                sMoneyNetworkDataSource.doOnAuthorize(
                        userId = getUserData().moneyUserId.ifBlank { getPrefsData().uuid },
                        token = getUserData().userIdToken,
                        tokenUpdater = { firebaseToken -> userDataRepository.updateUserIdToken(firebaseToken) },
                        block = { idToken ->
                            sMoneyNetworkDataSource.getPopupWindows(idToken)
                        },
                        onSuccess = {
                            it
                        },
                        onFailure = {
                            throw it
                        },
                )?.asExternalModel().orEmpty()
            }
        }
    }

    override suspend fun updatePopupViewed(
            popupId: String,
            time: ZonedDateTime,
    ): Result<Unit> {
        return withContext(dispatcher) {
            // A storage exception becomes Result.failure instead of propagating to the caller.
            runCatching {
                backendPopupPreferencesDataSource.updatePopupViewed(popupId, time)
            }
        }
    }
}
