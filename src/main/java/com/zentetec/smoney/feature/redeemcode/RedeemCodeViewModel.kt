/*
 * Holds the redeem-code screen's state: each Sync action waits two seconds, runs a subscription
 * sync and yields a new state built from current prefs, user data and the sync result. isSyncing
 * is true while that work runs, and accept forwards UI actions into the pipeline.
 */
package com.zentetec.smoney.feature.redeemcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class RedeemCodeViewModel(
	private val prefsRepository: PrefsRepository,
	private val subscriptionRepository: SubscriptionRepository,
	private val userDataRepository: UserDataRepository,
) : ViewModel() {
	
	private val mutableSyncing = MutableStateFlow(false)
	val isSyncing: StateFlow<Boolean> = mutableSyncing
	
	
	/**
	 * A shared flow with no replay, so actions emitted while nothing collects redeemCodeUiState
	 * are dropped rather than queued.
	 */
	private val actionStateFlow = MutableSharedFlow<RedeemCodeUiAction>()
	val redeemCodeUiState: StateFlow<RedeemCodeUiState>
	
	val accept: (RedeemCodeUiAction) -> Unit
	
	/**
	 * prefsData and userData are getters with no backing field, so reading them here works even
	 * though they are declared below.
	 */
	init {
		// 初始状态
		val preState = RedeemCodeUiState(
			moneyToken = userData.moneyToken,
			languageValue = LanguageValue.values().getOrElse(prefsData.language) { LanguageValue.English },
			isDarkMode = prefsData.isDarkMode,
			isVip = userData.isVip,
		)
		// Only Sync actions change the state; any other action type is filtered out.
		redeemCodeUiState = actionStateFlow
			.filterIsInstance<RedeemCodeUiAction.Sync>()
			.map {
				mutableSyncing.value = true
				// 等待 2 秒后再同步订阅状态
				delay(2000)
				// The sync counts as successful when its throwable is null, and isVip comes from
				// the sync result rather than the stored user.
				val res = subscriptionRepository.sync()
				mutableSyncing.value = false
				RedeemCodeUiState(
					moneyToken = userData.moneyToken,
					languageValue = LanguageValue.values().getOrElse(prefsData.language) { LanguageValue.English },
					isDarkMode = prefsData.isDarkMode,
					isSyncSuccess = res.throwable == null,
					throwable = res.throwable,
					isVip = res.isVip,
				)
			}
			.stateIn(
				scope = viewModelScope,
				started = SharingStarted.WhileSubscribed(5_000),
				initialValue = preState,
			)
		accept = { action ->
			viewModelScope.launch {
				actionStateFlow.emit(action)
			}
		}
	}
	
	/**
	 * Each read takes the repositories' current values, so every new state reflects the latest
	 * settings.
	 */
	private val prefsData: PrefsData
		get() = prefsRepository.prefsFlow.value
	private val userData: User
		get() = userDataRepository.currentUserData
}
