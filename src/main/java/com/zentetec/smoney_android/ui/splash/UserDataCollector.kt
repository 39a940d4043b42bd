/*
 * For each emitted User, sets a language if none is stored, initializes the database, matches
 * night mode to the stored dark-mode flag, then routes and finishes the splash activity. A blank
 * money token means a guest: onboarding on first entry, otherwise main screen after guest token
 * and smart-memo calls. A member clears the first-enter flag and guest token, then goes to main;
 * the password screen is added when checkIsLastUser succeeds with true or fails, and protection is
 * on in both cases.
 */
package com.zentetec.smoney_android.ui.splash

import androidx.appcompat.app.AppCompatDelegate
import com.zentetec.smoney.core.common.DarkMode
import com.zentetec.smoney.core.common.ext.uiDarkMode
import com.zentetec.smoney.core.common.util.systemLanguageId
import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * activity and context are both the splash activity; the first is the receiver for its members,
 * the second is passed to intentToMainScreen.
 */
class UserDataCollector(
    private val activity: SplashActivity,
    private val isDarkMode: Boolean,
    private val isFirstEnter: Boolean,
    private val context: SplashActivity,
    private val isPasswordProtectActivated: Boolean,
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        handleUser(value)
    }

    suspend fun handleUser(user: User) {
        with(activity) {

            //language
            if (viewModel.prefsFlow.value.language == -1) {
                viewModel.updateLanguage(systemLanguageId)
            }

            viewModel.initializeDatabase()

            // 深色模式
            if (!isDarkMode) {
                if (uiDarkMode == DarkMode.Dark)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                if (uiDarkMode == DarkMode.Light)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            // 會員登入還是訪客
            if (user.moneyToken.isBlank()) {
                if (isFirstEnter) {
                    startActivity(router.createOnboardingIntent())
                    finish()
                } else {
                    viewModel.fetchGuessAccessToken()
                    viewModel.checkSmartMemo()
                    intentToMainScreen(context, isPasswordProtectActivated)
                    finish()
                }
            } else {
                viewModel.updateIsFirstEnter(false)
                viewModel.removeGuestAccessToken()
                viewModel.checkSmartMemo()

                val current = viewModel.checkIsLastUser()
                // A null exception means checkIsLastUser succeeded.
                when (current.exceptionOrNull()) {
                    null -> {
                        //不是訪客
                        current.getOrNull()?.let {
                            //下次需要開啟密碼頁
                            if (it && isPasswordProtectActivated) {
                                intentToMainScreen(context, true)
                                finish()
                                // Returning skips the fallback below, so main is not started a
                                // second time.
                                return
                            }
                        }
                        intentToMainScreen(context, false)
                        finish()
                    }

                    else -> {
                        // On failure the stored protection flag alone decides whether the password
                        // screen appears.
                        intentToMainScreen(context, isPasswordProtectActivated)
                        finish()
                    }
                }

            }
        }
    }
}
