/*
 * Collects a four-digit PIN from a number pad and, depending on pwInputType, either keeps it for a
 * second entry, compares it with that first entry, or checks it against the saved password; it
 * also asks the server to mail a verification code and checks a code the user enters. Digit and
 * back presses go through setSinglePwString, which publishes each change through userInputNumber
 * before updating wholePwString, and the fourth digit triggers handlePassword. Results reach the
 * screen only through the LiveData fields. needConfirmedPw holds the first entry, and while it is
 * null a CONFIRM check cannot succeed.
 */
package com.zentetec.smoney_android.activity

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.zentetec.smoney_android.api.AppClientManager
import com.zentetec.smoney_android.helper.PasswordInputType
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.utils.Utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class SetPasswordViewModel(pwInputType: PasswordInputType) : ViewModel() {
    val TAG: String = SetPasswordViewModel::class.java.simpleName
    /**
     * Pause in milliseconds before each verify result or confirm-view switch is published.
     */
    private val delayMillis: Long = 300
    /**
     * Each emission is (slot index, character): a digit for a filled slot, or "_" for the slot
     * just cleared.
     */
    var userInputNumber = MutableLiveData<Pair<Int, String>?>(null)
    var isPassVerify = MutableLiveData<Boolean?>(null)
    var toastText = MutableLiveData<String?>("")
    /**
     * Overwritten by the constructor argument in init; it selects the branch taken in
     * handlePassword.
     */
    var pwInputType: PasswordInputType = PasswordInputType.SET_NEW
    var isShowConfirmPasswordView = MutableLiveData<Boolean?>(null)
    var verifyMailStatus = MutableLiveData<VerifyMailStatus?>(null)
    private var wholePwString = ""
    private var pendingText = ""
    var needConfirmedPw: String? = null

    init {
        this.pwInputType = pwInputType
    }

    /**
     * Runs when the fourth digit arrives; an input type outside the listed cases throws
     * IllegalArgumentException.
     */
    private fun handlePassword(password: String) {
        when (pwInputType) {
            PasswordInputType.SET_NEW -> {
                confirmPassword(password)
            }
            PasswordInputType.CONFIRM -> {
                verifyPasswordInMemory(password, "密碼不相符，請重新輸入")
            }
            PasswordInputType.ENTER_APP, PasswordInputType.CLOSE_PW_PROTECT, PasswordInputType.MODIFY_PW -> {
                verifyPasswordInPref(password, "密碼錯誤，請重新輸入")
            }
            else -> throw IllegalArgumentException("Haven't determined")
        }
    }

    // MARK: - Incoming user data from number view
    // 輸入、刪除數字在輸入框上顯示
    fun onClickBtnNumber(view: View) {
        if (view is TextView) {
            val text: String = view.getText() as String
            setSinglePwString(text)
        }
    }

    fun onClickBtnBack() {
        setSinglePwString("_")
    }

    /**
     * Null or empty text is ignored, "_" means delete, and any other text is appended as one slot.
     */
    private fun setSinglePwString(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        if (text == "_") {
            if (wholePwString.isEmpty()) {
                return
            }

            // 先給出上一筆刪除的位址push上去，再更新密碼字串
            userInputNumber.setValue(wholePwString.length - 1 to text)
            setWholePwString(wholePwString.dropLast(1))
        } else {
            // Presses after four characters are dropped, so the length never goes past 4.
            if (wholePwString.length >= 4) {
                return
            }
            // 先給出數字位址push上去，再更新密碼字串
            userInputNumber.setValue(wholePwString.length to text)
            setWholePwString(wholePwString + text)
        }
    }

    private fun setWholePwString(text: String?) {
        text?.let {
            wholePwString = it
            // The check is for exactly 4, so handlePassword runs once per fill; deleting the last
            // digit and retyping it runs it again.
            if (wholePwString.length == 4) {
                handlePassword(wholePwString)
            }
        }
    }

    // MARK - 清除密碼方式
    fun clearPassword() {
        // The repeat count is fixed before the loop starts, and each back press removes one
        // character and emits its index, so the view clears slot by slot from the end.
        repeat(wholePwString.length) {
            onClickBtnBack()
        }
    }

    // MARK: - Input password verify
    // 輸入舊密碼，去核對pref相同
    private fun verifyPasswordInPref(password: String, errText: String) {
        // The coroutine runs in viewModelScope, so no result is published if the view model is
        // cleared during the delay.
        viewModelScope.launch {
            val isPasswordValid = PasswordProtectHelper.verifyPassword(password)
            // 延遲後再更新結果
            delay(delayMillis)
            if (isPasswordValid) {
                isPassVerify.value = true
            } else {
                isPassVerify.value = false
                toastText.value = errText
            }
        }
    }

    // 第一輪輸入新密碼，第二輪輸入確認密碼後去核對
    private fun verifyPasswordInMemory(password: String, errText: String) {
        viewModelScope.launch {
            val isPasswordValid = password == needConfirmedPw
            // 延遲後再更新結果
            delay(delayMillis)
            if (isPasswordValid) {
                // On a match the password is saved under the key "password", then
                // PasswordProtectHelper.verifyPassword is called with it and its result is not
                // used.
                Utils.setStringSet("password", password)
                PasswordProtectHelper.verifyPassword(password)
                isPassVerify.value = true
            } else {
                isPassVerify.value = false
                toastText.value = errText
            }
        }
    }

    private fun confirmPassword(password: String) {
        // 延遲後再顯示確認密碼畫面
        viewModelScope.launch {
            delay(delayMillis)
            // The first entry is stored only after the delay, so a CONFIRM check made before then
            // compares against the earlier value.
            needConfirmedPw = password
            isShowConfirmPasswordView.setValue(true)
        }
    }

    // MARK: - 再次發送驗證碼至mail
    fun onClickAskVerifyCode() {

        // Results are handled on the main thread, so the LiveData fields can be set directly with
        // value.
        AppClientManager.moneyAPI.askVerifyCode("smoney", "android")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { jsonObject ->
                    Log.e(TAG, jsonObject.toString())
                    val statusCode: Int = jsonObject["statusCode"].asInt
                    // A successful response with any other statusCode changes nothing.
                    if (statusCode == 200) {
                        verifyMailStatus.value = VerifyMailStatus.SEND_NOW
                    }
                }
            ) {
                // Check the HTTP error code
                val errorCode: Int? = (it as? HttpException)?.code()
                // An HTTP 405 means a mail is already on its way; any other error, including a
                // non-HTTP one where errorCode is null, is logged and shown as a toast.
                when (errorCode) {
                    405 -> {
                        verifyMailStatus.value = VerifyMailStatus.SEND_ALREADY
                        toastText.value = "驗證信寄送中，請耐心等候"
                    }
                    else -> {
                        Log.e(TAG, "askVerifyCode API error: $it")
                        toastText.value = "發生錯誤, $it"
                    }
                }
            }
    }

    fun onClickEnterVerifyCode() {
        verifyMailStatus.value = VerifyMailStatus.CLICK_ENTER_CODE
    }

    /**
     * Nothing is subscribed here; the caller subscribes and gets true only when the response
     * statusCode is 200.
     */
    fun checkVerifyCode(verifyCode: String): Observable<Boolean> {
        Log.e(TAG, "checkVerifyCode")
        return AppClientManager.moneyAPI.
                    checkVerifyCode("smoney", verifyCode).flatMap(StatusCodeMapper)
    }

    /**
     * Maps a response statusCode of 200 to true and every other code to false, as a single-item
     * Observable.
     */
    object StatusCodeMapper : Function<JsonObject, Observable<Boolean>> {
        override fun apply(it: JsonObject): Observable<Boolean> {
            val statusCode: Int = it["statusCode"].asInt
            return Observable.just(statusCode == 200)
        }
    }
}
