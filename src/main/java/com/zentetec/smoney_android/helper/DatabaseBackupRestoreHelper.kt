/*
 * Uploads the local database as a backup from a coroutine. It chooses between a no-internet
 * result, a guest upload and a logged-in upload, and can publish the outcome message through the
 * toastText LiveData for an observer to show. The repositories come from Koin and are resolved
 * only on first use.
 */
package com.zentetec.smoney_android.helper

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.main.logUploadDatabaseSuccess
import com.zentetec.smoney_android.utils.Utils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object DatabaseBackupRestoreHelper : KoinComponent {

    private val apiRepositoryLazy: Lazy<ApiRepository> = inject()
    private val analyticsHelperLazy: Lazy<com.zentetec.smoney.core.analytics.AnalyticsHelper> = inject()
    private val userDataRepositoryLazy: Lazy<UserDataRepository> = inject()
    private val prefsRepositoryLazy: Lazy<PrefsRepository> = inject()

    private val analyticsHelper: com.zentetec.smoney.core.analytics.AnalyticsHelper by lazy { analyticsHelperLazy.value }
    private val apiRepository: ApiRepository by lazy { apiRepositoryLazy.value }
    private val prefsRepository: PrefsRepository by lazy { prefsRepositoryLazy.value }
    private val userDataRepository: UserDataRepository by lazy { userDataRepositoryLazy.value }

    var toastText: MutableLiveData<String> = MutableLiveData()

    suspend fun backup(
        context: Context,
        isManual: Boolean,
        isNeedToast: Boolean
    ) {
        val resultMessage: String
        val guestToken = prefsRepository.prefsFlow.value.guessAccessToken ?: ""
        // True only when a guest token is stored. A null token falls back to a blank string and
        // gives false.
        val isLoginUser = guestToken.isBlank() == false

        resultMessage = if (Utils.haveInternet(context).not()) {
            context.getString(R.string.no_internet)
        } else if (userDataRepository.isNotLogin) {
            // A user who is not logged in but has a guest token still gets the guest database
            // uploaded. The returned message is no_login in both cases.
            if (isLoginUser) {
                apiRepository.uploadGuestDb()
            }
            context.getString(R.string.no_login)
        } else {
            val result = apiRepository.uploadDb()
            // Analytics is logged only on success and records whether the backup was manual. The
            // message below uses the equivalent check on the exception.
            if (result.isSuccess) {
                analyticsHelper.logUploadDatabaseSuccess(isManual)
            }
            if (result.exceptionOrNull() == null) {
                context.resources.getString(R.string.backup_success)
            } else {
                context.resources.getString(R.string.backup_fail)
            }
        }
        if (isNeedToast) {
            // LiveData's value setter must be called on the main thread, so the calling coroutine
            // has to run there.
            toastText.value = resultMessage
        }
    }
}
