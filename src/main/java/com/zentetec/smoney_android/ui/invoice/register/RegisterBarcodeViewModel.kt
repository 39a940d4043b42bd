/*
 * Runs a three-step carrier barcode registration. Step 1 checks the phone number locally, then
 * asks the server whether it is already registered. Step 2 sends an email and a captcha answer for
 * that number. Step 3 logs in with the SMS code and stores the returned carrier data in
 * preferences. Each step reports its result by emitting a RegisterBarcodeState on one shared flow,
 * and the phone number accepted in step 1 is kept here and reused by steps 2 and 3, so the steps
 * must run in that order.
 */
package com.zentetec.smoney_android.ui.invoice.register

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.network.CarrierBarcodeLoginResult
import com.zentetec.smoney_android.api.AppClientManager
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class RegisterBarcodeViewModel(
    private val apiRepository: ApiRepository,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository
) : ViewModel() {

    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    /**
     * replay = 1 makes a collector that subscribes late, for example a recreated view, get the
     * last emitted state at once; emitting Started replaces that replayed value with the starting
     * state.
     */
    private val stateEvents = MutableSharedFlow<RegisterBarcodeState>(replay = 1)
    val registerBarcodeState: SharedFlow<RegisterBarcodeState> = stateEvents

    /**
     * Set only when step 1's server check answers 404. It stays empty until then, and steps 2 and
     * 3 send whatever it holds as the mobile field.
     */
    private var phoneNumber: String = ""

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun fetchCaptcha(context: Context, imageView: ImageView, isLogin: Boolean = false) {
        viewModelScope.launch {
            loadCaptcha(isLogin, context, imageView)
        }
    }

    // No captcha endpoint is named in this tree (the stub server checks none), so the image is only
    // cleared; the typed answer is still sent with the request.
    private fun loadCaptcha(isLogin: Boolean, context: Context, imageView: ImageView) {
        imageView.setImageDrawable(null)
    }

    /**
     * Each call adds a new observer, so registering the same lifecycle twice would emit Started
     * twice on destroy.
     */
    fun registerLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(ViewLifecycleObserver())
    }

    /**
     * The format check runs inside the coroutine because emitting the error state is a suspending
     * call.
     */
    fun doOnStep1InputFinish(phoneNumber: String) {
        viewModelScope.launch {
            if (isValidPhoneNumber(phoneNumber)) {
                checkPhoneNumber(phoneNumber)
            } else {
                stateEvents.emit(RegisterBarcodeState.IllegalPhoneNumberFormat)
            }
        }
    }

    fun doOnStep2InputFinish(emailAddress: String, captcha: String) {
        viewModelScope.launch {
            checkRegisterEmail(emailAddress, captcha)
        }
    }

    /**
     * The money token and the preference values are read when the call runs, and the mobile number
     * comes from step 1 rather than from this call's arguments.
     */
    fun doOnStep3InputFinish(smsCode: String, captcha: String) {
        viewModelScope.launch {
            val moneyToken = userDataRepository.currentUserData.moneyToken
            val preferences = prefsRepository.prefsFlow.value
            val advId = preferences.androidAdvertisingId
            val uuid = preferences.uuid

            apiRepository.loginCarrierBarcode(
                moneyToken = moneyToken,
                aaid = advId,
                uuid = uuid,
                mobile = phoneNumber,
                verifyCode = smsCode
            ).onSuccess { result ->
                when (result) {
                    is CarrierBarcodeLoginResult.Success -> {
                        // The preference updates are requested before Step3Finish is emitted, so
                        // the view hears of the finished step only after saving has been started.
                        saveData(result, smsCode)
                        stateEvents.emit(RegisterBarcodeState.Step3Finish)
                    }

                    is CarrierBarcodeLoginResult.Failure -> {
                        // A 401 or 403 from the login is reported as a wrong SMS code. Any other
                        // failure status, such as 500, becomes CaptchaInputError.
                        if (result.statusCode == 401 || result.statusCode == 403) {
                            stateEvents.emit(RegisterBarcodeState.VerificationCodeError)
                        } else {
                            stateEvents.emit(RegisterBarcodeState.CaptchaInputError)
                        }
                    }
                }
            }.onFailure {
                // Any failed request, not only a network error, gives step 3 its button back.
                stateEvents.emit(RegisterBarcodeState.SocketTimeout)
            }
        }
    }

    private suspend fun checkPhoneNumber(phoneNumber: String) {
        try {
            val response = AppClientManager.getMoneyAPI().registerPhoneNumber(phoneNumber)
            // Error responses carry the same JSON shape in their error body
            val jsonObject: JsonObject = if (response.isSuccessful) {
                response.body() ?: throw NullPointerException("response.body() return null.")
            } else {
                val gson = Gson()
                // Reading the error body is blocking I/O, so it runs on the IO dispatcher. If
                // there is no error body, Gson returns null for the null string, and the !! throws
                // into the catch below.
                val errorBody = withContext(Dispatchers.IO) { response.errorBody()?.string() }
                gson.fromJson<JsonObject>(errorBody, object : TypeToken<JsonObject>() {}.type)!!
            }

            // The server answers 404 when the number is not yet registered, which is the case that
            // lets registration go on; 200 means the number already exists. Any other code ends the
            // request as a timeout, so step 1 gives its button back for a retry.
            when (jsonObject.getAsJsonPrimitive("statusCode").asInt) {
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    // The number is stored only in this branch, so an already-registered number or
                    // a failed check leaves the earlier value in place.
                    this.phoneNumber = phoneNumber
                    stateEvents.emit(RegisterBarcodeState.Step1Finish)
                }

                HttpURLConnection.HTTP_OK -> {
                    stateEvents.emit(RegisterBarcodeState.PhoneNumberIsExisted)
                }

                else -> stateEvents.emit(RegisterBarcodeState.SocketTimeout)
            }
        } catch (exception: Exception) {
            // A network error, a null body, a missing "statusCode" or unparseable JSON is reported
            // as a timeout too.
            stateEvents.emit(RegisterBarcodeState.SocketTimeout)
        }
    }

    private suspend fun checkRegisterEmail(emailAddress: String, captcha: String) {
        try {
            val response = AppClientManager.getMoneyAPI().registerEmail(
                aaid = prefsRepository.prefsFlow.value.androidAdvertisingId,
                uuid = prefsRepository.prefsFlow.value.uuid,
                mobile = phoneNumber,
                email = emailAddress,
                captcha = captcha
            )
            // Error responses carry the same JSON shape in their error body
            val jsonObject: JsonObject = if (response.isSuccessful) {
                response.body() ?: throw NullPointerException("response.body() return null.")
            } else {
                val gson = Gson()
                val errorBody = withContext(Dispatchers.IO) { response.errorBody()?.string() }
                gson.fromJson<JsonObject>(errorBody, object : TypeToken<JsonObject>() {}.type)!!
            }

            // Both fields are read before branching. A response with no "message" therefore throws
            // into the catch and ends as SocketTimeout, even when its statusCode is 200.
            val statusCode = jsonObject.getAsJsonPrimitive("statusCode").asInt
            val message = jsonObject.getAsJsonPrimitive("message").asString

            when (statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    stateEvents.emit(RegisterBarcodeState.Step2Finish)
                }

                HttpURLConnection.HTTP_FORBIDDEN -> {
                    stateEvents.emit(RegisterBarcodeState.EmailIsAlreadyUsed)
                }

                // For 402 and 405, a state is emitted only when the message equals the exact text
                // given. With any other message, nothing is emitted for this request.
                402 -> {
                    if (message == "圖形驗證失敗，請重新輸入") {
                        stateEvents.emit(RegisterBarcodeState.CaptchaInputError)
                    }
                }

                405 -> {
                    if (message == "Email格式錯誤") {
                        stateEvents.emit(RegisterBarcodeState.IllegalEmailFormat)
                    }
                }

                // Any other code, like any failure below, ends the request as a timeout, which
                // gives step 2 its button back.
                else -> stateEvents.emit(RegisterBarcodeState.SocketTimeout)
            }
        } catch (exception: Exception) {
            stateEvents.emit(RegisterBarcodeState.SocketTimeout)
        }
    }

    /**
     * "0912345678" matches "09" followed by digits and has 10 characters, so it passes.
     * "091234567" fails on length, and "0912-345678" fails the regex because of the dash.
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val phoneRegex = Regex("09\\d+")

        return phoneRegex.matches(phoneNumber) && phoneNumber.length == 10
    }

    /**
     * Writes six invoice values from the login result. The stored verify code is the SMS code the
     * user typed, not a value sent back by the server.
     */
    private fun saveData(data: CarrierBarcodeLoginResult.Success, verifyCode: String) {
        prefsRepository.updateInvoiceBarcode(data.barcode)
        prefsRepository.updateInvoiceCarrierAccessToken(data.accessToken)
        prefsRepository.updateInvoiceUserEmail(data.email)
        prefsRepository.updateInvoiceUserId(data.userId)
        prefsRepository.updateInvoiceUserMobile(data.mobile)
        prefsRepository.updateInvoiceVerifyCode(verifyCode)
    }

    /**
     * An inner class so it can emit on the enclosing view model's stateEvents. Only ON_DESTROY
     * acts; every other event is listed so the when covers all cases.
     */
    inner class ViewLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    source.lifecycleScope.launch {
                        stateEvents.emit(RegisterBarcodeState.Started)
                    }
                }

                Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_CREATE,
                Lifecycle.Event.ON_START,
                Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_ANY -> { /*NOOP*/
                }
            }
        }
    }

    /**
     * Emits Started so the view goes back to the first step. The stored phoneNumber keeps its
     * value until a later step 1 succeeds.
     */
    fun returnBackToStep1() {
        viewModelScope.launch {
            stateEvents.emit(RegisterBarcodeState.Started)
        }
    }
}
