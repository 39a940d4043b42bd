/*
 * Runs a phone-number and verification-code login for an invoice carrier barcode, turning UI
 * actions into a UI state plus one-off events. Actions passed to accept go through uiActions. Each
 * ClickToLogin yields two state appliers: one before validation and the login call, and one after.
 * The appliers are folded in order over a starting state. Outcomes such as validation errors,
 * server rejections and network failures are reported on loginBarcodeEvent instead. A successful
 * login writes the returned carrier data to preferences, and the phone number and an encrypted
 * code to the settings store.
 */
package com.zentetec.smoney.feature.loginbarcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.AESHelper
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.database.Setting
import com.zentetec.smoney.core.model.network.CarrierBarcodeLoginResult
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.ConnectionError
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.EmptyPassword
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.EmptyPhoneNumber
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.IllegalPhoneNumberFormat
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.LoginError
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.LoginSuccess
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.OtherError
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.SocketTimeout
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent.VerificationCodeError
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeInputState
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiAction
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiAction.ClickToLogin
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class LoginBarcodeViewModel(
    private val apiRepository: ApiRepository,
    private val prefsRepository: PrefsRepository,
    private val settingRepository: SettingRepository,
    private val userDataRepository: UserDataRepository,
): ViewModel() {
    private val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow
    /**
     * With no replay or buffer, an event emitted while nothing collects loginBarcodeEvent is
     * dropped, and with collectors present emit suspends until each has received it.
     */
    private val mutableLoginEvents = MutableSharedFlow<LoginBarcodeEvent>()
    internal val loginBarcodeEvent: SharedFlow<LoginBarcodeEvent> = mutableLoginEvents.asSharedFlow()

    private val uiActions = MutableSharedFlow<LoginBarcodeUiAction>()
    /**
     * Each action is emitted in its own coroutine so callers never suspend; because uiActions has
     * no replay, actions sent before loginBarcodeUiState gains its first collector (Lazily) are
     * lost.
     */
    internal val accept: (LoginBarcodeUiAction) -> Unit = {
        viewModelScope.launch { uiActions.emit(it) }
    }
    /**
     * transformLatest cancels the handling of an earlier click when a new one arrives, so only the
     * latest login attempt reaches the fold. runningFold applies each applier to the previous
     * state, starting from the same value given to stateIn.
     */
    internal val loginBarcodeUiState: StateFlow<LoginBarcodeUiState> = uiActions
        .transformLatest { action ->
            emitAll(
                flow {
                    when (action) {
                        is ClickToLogin -> {
                            // Sets the state's first flag to true and resets the input state,
                            // clearing field error marks left by an earlier attempt before
                            // validation runs.
                            emit(LoginBarcodeUiState.Applier { it.copy(true, LoginBarcodeInputState()) })
                            // Suspends until validation or the network call finishes; the applier
                            // it returns sets the first flag back to false on every path.
                            val stateApplier = handleAction(action)
                            emit(stateApplier)
                        }
                    }
                }
            )
        }
        .runningFold(LoginBarcodeUiState(false, LoginBarcodeInputState())) { state, applier ->
            applier.apply.invoke(state)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, LoginBarcodeUiState(false, LoginBarcodeInputState()))

    /**
     * Checks run in a fixed order: empty number, number format, empty code, then the network
     * login. The first failing check emits its event and returns an applier that marks the field
     * at fault.
     */
    private suspend fun handleAction(action: ClickToLogin): LoginBarcodeUiState.Applier {
        return action.run {
            if (phoneNumber.isEmpty()) {
                mutableLoginEvents.emit(EmptyPhoneNumber)
                // The first input-state argument marks the phone field and the second marks the
                // code field, as in the EmptyPassword branch.
                LoginBarcodeUiState.Applier { it.copy(false, LoginBarcodeInputState(true)) }
            } else if (!isValidPhoneNumber(phoneNumber)) {
                mutableLoginEvents.emit(IllegalPhoneNumberFormat)
                LoginBarcodeUiState.Applier { it.copy(false, LoginBarcodeInputState(true)) }
            } else if (password.isEmpty()) {
                mutableLoginEvents.emit(EmptyPassword)
                LoginBarcodeUiState.Applier { it.copy(false, LoginBarcodeInputState(false, true)) }
            } else {
                // The money token and the advertising id and uuid are read from current values at
                // call time. The returned Result is folded so that server responses and thrown
                // errors each map to one event.
                apiRepository.loginCarrierBarcode(
                    moneyToken = userDataRepository.currentUserData.moneyToken,
                    aaid = prefsRepository.prefsFlow.value.androidAdvertisingId,
                    uuid = prefsRepository.prefsFlow.value.uuid,
                    mobile = phoneNumber,
                    verifyCode = password,
                ).fold(
                    onSuccess = {
                        when (it) {
                            is CarrierBarcodeLoginResult.Success -> {
                                // Storage completes before LoginSuccess is emitted, so observers
                                // reacting to the event find the new data already saved.
                                saveData(
                                    data = it,
                                    verifyCode = password,
                                )
                                mutableLoginEvents.emit(LoginSuccess)
                            }
                            is CarrierBarcodeLoginResult.Failure -> {
                                // 401 and 403 are reported as a wrong verification code; any other
                                // status is a general login error. Both carry the server's
                                // message.
                                when (it.statusCode) {
                                    401, 403 -> {
                                        mutableLoginEvents.emit(VerificationCodeError(it.message))
                                    }
                                    else -> {
                                        mutableLoginEvents.emit(LoginError(it.message))
                                    }
                                }
                            }
                        }
                        LoginBarcodeUiState.Applier { it.copy(false) }
                    },
                    onFailure = {
                        when (it) {
                            is SocketTimeoutException -> {
                                // Only these two exception types get dedicated events; everything
                                // else is passed through whole in OtherError.
                                mutableLoginEvents.emit(SocketTimeout)
                            }
                            is UnknownHostException -> {
                                mutableLoginEvents.emit(ConnectionError)
                            }
                            else -> {
                                mutableLoginEvents.emit(OtherError(it))
                            }
                        }
                        LoginBarcodeUiState.Applier { it.copy(false) }
                    },
                )
            }
        }
    }

    /**
     * Regex.matches needs the whole string to match, so "0912345678" passes. "091234567" fails the
     * length check with nine characters, and "0812345678" or "09123a5678" fail the pattern.
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val requiredFormat = Regex("09[0-9]+")
        val requiredLength = 10
        return requiredFormat.matches(phoneNumber) && phoneNumber.length == requiredLength
    }

    /**
     * Both the plain code in preferences and the encrypted code in settings are written on every
     * successful login. Later logins overwrite the earlier values.
     */
    private suspend fun saveData(
        data: CarrierBarcodeLoginResult.Success,
        verifyCode: String,
    ) {
        prefsRepository.run {
            updateInvoiceBarcode(data.barcode)
            updateInvoiceCarrierAccessToken(data.accessToken)
            updateInvoiceUserEmail(data.email)
            updateInvoiceUserId(data.userId)
            updateInvoiceUserMobile(data.mobile)
            updateInvoiceVerifyCode(verifyCode)
        }

        // A thrown exception and a failed result from encrypt both collapse to null. In that case
        // the settings row below is stored with a null value, and the login still succeeds.
        val encryptedVerifyCode = runCatching {
            AESHelper.encrypt(
                secret = "AES_SECRET_KEY_PLACEHOLDER",
                plainText = verifyCode,
                format = AESHelper.TextFormat.Base64,
            ).getOrNull()
        }.getOrNull()

        // Both rows use fixed keys, so each upsert replaces the value from a previous login
        // instead of adding rows.
        settingRepository.run {
            upsert(
                item = Setting(
                    key = "invoice_phone_number",
                    value = data.mobile,
                )
            )
            upsert(
                item = Setting(
                    key = "invoice_verify_code_encrypted",
                    value = encryptedVerifyCode,
                )
            )
        }
    }
}
