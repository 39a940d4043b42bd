/*
 * Asks the API whether the current money token still belongs to the last user. If it does not, the
 * user is logged out and shown a toast, and a failed logout is recorded in Crashlytics. A failed
 * check while offline falls back to local user data.
 */
package com.zentetec.smoney_android

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney_android.helper.UserHelper
import com.zentetec.smoney_android.utils.Utils

internal class LastUserCheckJob(private val application: MyApplication) {

    suspend fun run() {
        val apiRepository = application.apiRepository
        val currentUserMoneyToken = application.userDataRepository.currentUserData.moneyToken
        apiRepository
            .checkIsLastUser(moneyToken = currentUserMoneyToken)
            .onSuccess { isLastUser ->
                if (isLastUser) return
                application
                    .logoutUseCase
                    .execute()
                    .onSuccess {
                        application.showToast(
                            application.getString(R.string.login_another)
                        )
                    }
                    .onFailure { error ->
                        FirebaseCrashlytics.getInstance()
                            .recordException(
                                error
                            )
                    }
            }
            .onFailure {
                // A failed check only triggers the local update when there is no connection; a
                // failure while online does nothing.
                if (!Utils.haveInternet(application.applicationContext)) {
                    UserHelper.updateFromLocal()
                }
            }
    }
}
