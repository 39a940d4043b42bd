/*
 * Backs the splash screen: it exposes the prefs and user streams, runs database setup and does
 * one-time startup chores against the repositories and the API. checkSmartMemo copies bookkeeping
 * entries into smart memos once and publishes progress through loadingProcess as a 0–100
 * percentage. fetchGuessAccessToken gets a guest token and user id from the API only when neither
 * a money token nor a complete guest login exists, and removeGuestAccessToken disables and clears
 * a stored guest token. Pref checks read prefsFlow.value, the current snapshot, at call time.
 */
package com.zentetec.smoney.feature.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class SplashViewModel(
    private val apiRepository: ApiRepository,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val bookkeepRepository: BookkeepRepository,
    private val settingRepository: SettingRepository,
    private val smartMemoRepository: SmartMemoRepository,
    private val initializeDatabaseUseCase: InitializeDatabaseUseCase
) : ViewModel() {

    /**
     * Set with value, which LiveData only accepts on the main thread, so setupSmartMemos must run
     * there.
     */
    private val _loadingProcess = MutableLiveData<Int>()
    val loadingProcess: LiveData<Int> = _loadingProcess

    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow
    val userDataFlow: Flow<User> = userDataRepository.userDataFlow
    val currentUserData: User
        get() = userDataRepository.currentUserData

    suspend fun initializeDatabase(): Result<Unit> {
        return initializeDatabaseUseCase.execute()
    }

    fun updateIsFirstEnter(isFirstEnter: Boolean) {
        prefsRepository.updateIsFirstEnter(isFirstEnter)
    }

    suspend fun updateLanguage(languageId: Int): Result<Unit> {
        return prefsRepository.updateLanguage(languageId)
    }

    suspend fun checkSmartMemo() {
        try {
            // Once prefs record the import, later launches skip every query below.
            if (prefsFlow.value.isSmartMemoImported.not()) {
                val rtn = settingRepository.getSetting(SettingValue.IsSmartMemoImported.key).getOrNull()

                // String?.toBoolean gives true only for "true" in any case, so a missing or failed
                // setting reads as false.
                val oldData = rtn?.value.toBoolean()

                // A failed count becomes 0, which blocks the import; a failed smart memo count
                // also becomes 0, which does not.
                val numberOfRows = bookkeepRepository.getCount().getOrDefault(0)

                val numberOfSmartMemoRows = smartMemoRepository.getCount().getOrDefault(0)

                // Imports only with no legacy flag, at least one bookkeep row and an empty smart
                // memo table, e.g. 5 rows and 0 memos imports, while 5 rows and 2 memos does not.
                if (oldData || numberOfRows <= 0 || numberOfSmartMemoRows != 0) {
                } else {
                    setupSmartMemos()
                    prefsRepository.updateIsSmartMemoImported(true)
                }

                // Moves a true legacy setting into prefs so the check stops running.
                if (oldData) {
                    prefsRepository.updateIsSmartMemoImported(true)
                }
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; other errors are swallowed
            // and leave the flag unset, so the next launch retries.
            throw ex
        } catch (ex: Throwable) {
        }
    }

    suspend fun fetchGuessAccessToken() {
        // A user with a money token needs no guest token.
        if (currentUserData.moneyToken.isNotBlank()) return

        // A stored non-blank guest token only counts when a user id also exists; otherwise a new
        // one is fetched.
        prefsFlow.value.guessAccessToken?.let { token ->
            if (token.isBlank().not() && currentUserData.moneyUserId.isNotBlank()) return
        }

        apiRepository.crumbsPicking(prefsFlow.value.uuid).onSuccess {
            prefsRepository.updateGuessAccessToken(
                guessAccessToken = it.accessToken
            )

            // A null user id is stored as an empty string.
            userDataRepository.updateMoneyUserId(
                moneyUserId = it.userId?.toString() ?: ""
            )
        }
    }

    suspend fun checkIsLastUser(): Result<Boolean> {
        return apiRepository.checkIsLastUser(moneyToken = currentUserData.moneyToken)
    }

    suspend fun removeGuestAccessToken() {
        val token = prefsFlow.value.guessAccessToken
        if (token.isNullOrBlank()) return

        // The token is cleared only on success, so a failed call keeps it for a later attempt.
        apiRepository.crumbsDisable(
            moneyToken = currentUserData.moneyToken,
            uuid = prefsFlow.value.uuid
        ).onSuccess {
            prefsRepository.updateGuessAccessToken(null)
        }
    }

    private suspend fun setupSmartMemos() {
        val smartMemos = bookkeepRepository.getBookkeepAsSmartMemo().getOrDefault(emptyList())

        if (smartMemos.isEmpty())
            return

        // With 3 memos each step adds 33.33, giving 33, 66 and 100 after truncation.
        val singleProcess = (100f / smartMemos.size)

        smartMemos.forEachIndexed { index, bookkeepAsSmartMemoEntity ->
            smartMemoRepository.upsert(
                name = bookkeepAsSmartMemoEntity.name,
                primaryId = bookkeepAsSmartMemoEntity.primaryId,
                secondaryId = bookkeepAsSmartMemoEntity.secondaryId,
                amount = bookkeepAsSmartMemoEntity.amount,
                count = 1
            )

            _loadingProcess.value = ((index + 1) * singleProcess).toInt()
        }
    }
}
