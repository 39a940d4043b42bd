/*
 * Onboarding screen state holder with one action, which passes the first-enter flag straight to
 * the Koin-injected prefs repository.
 */
package com.zentetec.smoney.feature.onboarding

import androidx.lifecycle.ViewModel
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class OnboardingViewModel(private val prefsRepository: PrefsRepository) : ViewModel() {
    /**
     * Keeps no state of its own; the repository owns the stored flag.
     */
    fun updateIsFirstEnter(isFirstEnter: Boolean) {
        prefsRepository.updateIsFirstEnter(isFirstEnter)
    }
}
