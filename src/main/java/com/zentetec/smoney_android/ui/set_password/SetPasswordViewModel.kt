/*
 * Collects a four-digit password one keypad press at a time and, once four digits are in, acts
 * according to pwInputType. SET_NEW holds the entry in needConfirmedPw and raises
 * isShowConfirmPasswordView. CONFIRM compares against that held entry and saves it on a match. The
 * other modes check the entry against the stored password through PasswordProtectHelper. Outcomes
 * reach the UI through LiveData: isPassVerify, userInputNumber for the changed slot, and toast for
 * error string ids. It also requests an emailed verify code through the repository, mapping
 * response codes to verifyMailStatus.
 */
package com.zentetec.smoney_android.ui.set_password

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.data.repository.passwordprotect.PasswordProtectRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.VerifyMailStatus
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.helper.PasswordInputType
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import org.koin.core.annotation.InjectedParam

@KoinViewModel
class SetPasswordViewModel(
    repository: PasswordProtectRepository,
    private val userDataRepository: UserDataRepository,
    @InjectedParam type: PasswordInputType,
) : ViewModel() {
    private val passwordProtectRepository = repository
    var pwInputType = type
    private val tag = SetPasswordViewModel::class.java.simpleName
    private companion object {
        const val delayMillis = 300L
    }

    /**
     * Pairs the affected slot index with the key. Pressing "7" with two digits entered posts (2,
     * "7"), and deleting with three entered posts (2, "_").
     */
    var userInputNumber: MutableLiveData<Pair<Int, String>> = MutableLiveData(null)
    var isPassVerify: MutableLiveData<Boolean> = MutableLiveData(null)
    var isShowConfirmPasswordView: MutableLiveData<Boolean> = MutableLiveData(null)
    var verifyMailStatus: MutableLiveData<VerifyMailStatus> = MutableLiveData(null)

    private val toastErrorId: MutableLiveData<Int> = MutableLiveData(null)
    val toast: LiveData<Int> = toastErrorId

    /**
     * Digits entered so far. It never grows past four, because setSinglePwString ignores digits
     * once four are present.
     */
    private var inputPassword: String = ""
    var needConfirmedPw: String? = null

    private var lastInput: String = ""

    /**
     * Waits delayMillis before storing the first entry and switching views. The entry is held only
     * in memory until CONFIRM mode compares against it.
     */
    private fun confirmPassword(password: String) {
        viewModelScope.launch {
            delay(delayMillis)
            needConfirmedPw = password
            isShowConfirmPasswordView.value = true

        }
    }

    /**
     * CLOSE_PW_PROTECT, MODIFY_PW and ENTER_APP share the same stored-password check and error
     * message. Only CONFIRM checks against the in-memory first entry.
     */
    private fun handlePassword(password: String) {
        when(pwInputType) {
            PasswordInputType.CLOSE_PW_PROTECT -> verifyPasswordInPref(password, R.string.password_wrong)
            PasswordInputType.SET_NEW -> confirmPassword(password)
            PasswordInputType.CONFIRM -> verifyPasswordInMemory(password, R.string.password_re)
            PasswordInputType.MODIFY_PW -> verifyPasswordInPref(password, R.string.password_wrong)
            PasswordInputType.ENTER_APP -> verifyPasswordInPref(password, R.string.password_wrong)
        }
    }

    /**
     * Empty key text is ignored. A deletion with nothing entered is ignored, and so is a fifth
     * digit.
     */
    private fun setSinglePwString(value: String) {
        if (value.isEmpty()) return

        // "_" stands for deleting the last digit
        if (value == "_") {
            if (inputPassword.isEmpty()) return
            userInputNumber.value = Pair(inputPassword.length - 1, value)
            setWholePwString(inputPassword.dropLast(1))
        } else {
            if (inputPassword.length >= 4) return
            userInputNumber.value = Pair(inputPassword.length, value)
            setWholePwString(inputPassword + value)
        }
        lastInput = value
    }

    /**
     * Triggers handlePassword only when the length becomes exactly four. Deleting from four leaves
     * three, so a deletion never triggers a check.
     */
    private fun setWholePwString(value: String) {
        inputPassword = value
        if (inputPassword.length == 4) {
            handlePassword(inputPassword)
        }
    }

    /**
     * The comparison happens before the delay. On a match the password is written to preferences
     * first, and PasswordProtectHelper.verifyPassword is then called with its result unused here.
     */
    private fun verifyPasswordInMemory(password: String, @StringRes errResId: Int) {
        viewModelScope.launch {
            val isSame = (password == needConfirmedPw)
            delay(delayMillis)
            if (isSame) {
                SharedPreferenceManager.getInstance().protectedPassword = password
                PasswordProtectHelper.verifyPassword(password)
                isPassVerify.value = true
            } else {
                isPassVerify.value = false
                toastErrorId.value = errResId
            }
        }
    }

    /**
     * The helper's boolean decides the outcome. On failure the error string id is posted alongside
     * false.
     */
    private fun verifyPasswordInPref(password: String, @StringRes errResId: Int) {
        viewModelScope.launch {
            val isSame = PasswordProtectHelper.verifyPassword(password)
            delay(delayMillis)
            if (isSame) {
                isPassVerify.value = true
            } else {
                isPassVerify.value = false
                toastErrorId.value = errResId
            }
        }
    }

    fun getCurrentUserData(): User = userDataRepository.currentUserData

    /**
     * Passes the code straight to the repository, so callers must be inside a coroutine.
     */
    suspend fun checkVerifyCode(verifyCode: String): Result<Int> {
        return passwordProtectRepository.checkVerifyCode(verifyCode)
    }

    /**
     * The button's own text is taken as the digit.
     */
    fun onClickBtnNumber(view: View) {
        if (view is TextView) {
            setSinglePwString(view.text as String)
        }
    }

    fun onClickBtnBack() {
        setSinglePwString("_")
    }

    /**
     * The range is fixed at the starting length, so with three digits this presses back three
     * times. With an empty entry it runs zero times.
     */
    fun clearPassword() {
        for (i in 1..inputPassword.length) {
            onClickBtnBack()
        }
    }

    /**
     * A response of 200 gives SEND_NOW and 405 gives SEND_ALREADY. Any other code, or a failed
     * call, posts the setup error. getOrThrow only runs after exceptionOrNull has shown success.
     */
    fun onClickAskVerifyCode() {
        viewModelScope.launch {
            val execResult = passwordProtectRepository.askVerifyCode()
            when {
                execResult.exceptionOrNull() == null -> {
                    val code = execResult.getOrThrow()
                    when (code) {
                        200 -> verifyMailStatus.value = VerifyMailStatus.SEND_NOW
                        405 -> verifyMailStatus.value = VerifyMailStatus.SEND_ALREADY
                        else -> toastErrorId.value = R.string.password_setup_error
                    }
                }
                else -> {
                    toastErrorId.value = R.string.password_setup_error
                }
            }
        }
    }

    /**
     * Only updates the status; the observing view decides what entering a code looks like.
     */
    fun onClickEnterVerifyCode() {
        verifyMailStatus.value = VerifyMailStatus.CLICK_ENTER_CODE
    }
}
