/*
 * Drives a four-digit PIN screen that sets, confirms, changes or switches off password protection,
 * and can also clear protection with an emailed verification code. The launching intent fixes the
 * starting PasswordInputType, which goes both to the view model factory and to the view model
 * itself. SetPasswordViewModel then emits digits, verification results and mail status through
 * LiveData that this activity observes. Observers move the screen between modes (MODIFY_PW to
 * SET_NEW, SET_NEW to CONFIRM) through changePwInputType, and successful steps write the
 * protection flags through Utils before finishing. When the current mode allows it, a biometric
 * prompt is offered on resume.
 */
package com.zentetec.smoney_android.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.databinding.ActivitySetPasswordBinding
import com.zentetec.smoney_android.helper.BiometricAuthHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.PasswordInputType
import com.zentetec.smoney_android.helper.PasswordInputType.CLOSE_PW_PROTECT
import com.zentetec.smoney_android.helper.PasswordInputType.CONFIRM
import com.zentetec.smoney_android.helper.PasswordInputType.MODIFY_PW
import com.zentetec.smoney_android.helper.PasswordInputType.SET_NEW
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.helper.UserHelper
import com.zentetec.smoney_android.utils.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import retrofit2.HttpException

class SetPasswordActivity : AppCompatActivity() {

    private val pageTitle = "設定密碼"

    val logTag = SetPasswordActivity::class.java.simpleName
    /**
     * The factory lambda reads pwInputType when the view model is first created. That first access
     * happens in setPwInputType during onCreate, after the field already holds the intent's value,
     * so the factory receives that type rather than the SET_NEW default.
     */
    private val viewModelLazy = ViewModelLazy(
        SetPasswordViewModel::class, { this.viewModelStore },
        { SetPasswordViewModelFactory(pwInputType) })
    private val viewModel: SetPasswordViewModel get() = viewModelLazy.value

    /**
     * Current mode; it stays in step with the view model and the binding only when changed through
     * setPwInputType or changePwInputType.
     */
    private var pwInputType: PasswordInputType = SET_NEW

    private lateinit var binding: ActivitySetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password)
        // The intent must carry a PasswordInputType under PW_INPUT_TYPE, since a missing extra
        // makes the non-null cast throw. This call also creates the view model, so it has to run
        // before binding.viewModel is assigned.
        setPwInputType(intent.getSerializableExtra(PasswordProtectHelper.PW_INPUT_TYPE) as PasswordInputType)
        binding.viewModel = this.viewModel
        binding.pwInputType = pwInputType
        binding.title = pwInputType.bindingTitle

        initView()
        registerLifeCycleObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen shows the biometric prompt again
        // whenever the mode and the helper allow it.
        biometricAuth()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    private fun biometricAuth() {

        if (pwInputType.canUseBiometricAuth) {
            if (BiometricAuthHelper.isBiometricAuthActivated()) {
                BiometricAuthHelper.showBiometricPrompt(
                    activity = this, listener = object : BiometricAuthHelper.BiometricAuthListener {
                        // Errors are only logged; the screen stays open so the PIN can still be
                        // typed.
                        override fun onBiometricAuthenticationError(errorCode: Int, errString: CharSequence) {
                            Log.e(
                                logTag, "Authentication failed: $errorCode $errString"
                            )
                        }

                        // On success the screen finishes in every mode. Only CLOSE_PW_PROTECT also
                        // turns protection off; other modes change nothing stored apart from the
                        // biometric flag.
                        override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
                            Utils.setBooleanSet("biometric", true)
                            when (pwInputType) {
                                CLOSE_PW_PROTECT -> {
                                    passwordProtect(false)
                                }
                                else -> {
                                }
                            }
                            finish()
                        }
                    })
            }
        }
    }

    /**
     * Clears any typed digits before switching so the new mode starts with an empty PIN, then
     * updates the activity, the view model and the layout binding together. The top bar title is
     * not refreshed here.
     */
    private fun changePwInputType(pwInputType: PasswordInputType) {
        viewModel.clearPassword()
        setPwInputType(pwInputType)
        with(binding) {
            this.pwInputType = pwInputType
            title = pwInputType.bindingTitle
        }
    }

    /**
     * Read only once, from initView, so the bar keeps the starting mode's title; CONFIRM and any
     * other unlisted mode get an empty title.
     */
    private fun getTopBarTitle(): String = when (pwInputType) {
        SET_NEW -> "設定密碼"
        CLOSE_PW_PROTECT -> "密碼保護設定"
        MODIFY_PW -> "修改密碼"
        else -> ""
    }


    private fun initView() {
        with(binding) {

            topBar.initDefaultBar(this@SetPasswordActivity, getTopBarTitle())

        }
    }

    private fun passwordProtect(isActivated: Boolean) {

        // The PIN-protection and touch ID flags are always written with the same value.
        Utils.setBooleanSet(this@SetPasswordActivity, "isPwProtectActivated", isActivated)
        Utils.setBooleanSet(this@SetPasswordActivity, "isTouchIdActivated", isActivated)

        val msg = if (isActivated) "密碼保護設定完成" else "密碼保護功能已關閉"
        Utils.showNormalToast(this@SetPasswordActivity, msg)
    }

    private fun registerLifeCycleObserver() {

        // Mark: Observer
        viewModel.userInputNumber.observe(this, Observer {
            // Each emission is an (index, digit) pair for one of the four digit boxes; for example
            // (2, "7") fills the third box.
            if (it != null) {
                if (Constants.DEBUG) Log.e(logTag, "inputNumber index: ${it.first}")
                updateUI(it.first, it.second)
            }
        })

        viewModel.isPassVerify.observe(this, Observer {
            if (it != null) {

                if (it) {

                    // A passed check finishes the screen except in MODIFY_PW. There, verifying the
                    // old PIN switches to SET_NEW and returns before finish, so the user can enter
                    // the new one.
                    when (pwInputType) {
                        CONFIRM -> passwordProtect(true)
                        CLOSE_PW_PROTECT -> passwordProtect(false)
                        MODIFY_PW -> {
                            changePwInputType(SET_NEW)
                            return@Observer
                        }
                        else -> {
                        }
                    }

                    finish()
                }
                else {
                    // A failed check empties the entered digits so the user retypes from the first
                    // box.
                    viewModel.clearPassword()
                }
            }
        })

        viewModel.toastText.observe(this, Observer { text ->
            if(!text.isNullOrEmpty()) Utils.showNormalToast(this@SetPasswordActivity, text)
        })
        // After a new PIN is entered the screen moves to CONFIRM; a later pass in CONFIRM enables
        // protection and finishes.
        viewModel.isShowConfirmPasswordView.observe(this, Observer { isShow ->

            if (isShow == true) {
                changePwInputType(CONFIRM)
            }
        })

        // Drives the email-code path for turning protection off.
        viewModel.verifyMailStatus.observe(this, Observer {

            if (it != null)
                when (it) {
                    VerifyMailStatus.SEND_NOW, VerifyMailStatus.SEND_ALREADY -> {

                        // The newly sent and already sent cases show the same notice, which
                        // includes the user's stored email.
                        DialogHelper.showRichTextOneOptionDialog(
                            this@SetPasswordActivity,
                            "驗證信將於24小時內發送",
                            "請前往您的登入信箱收信\n${UserHelper.email}",
                            "*若無收到，請確認垃圾信箱或重發驗證碼",
                            "確認",
                            null
                        )
                    }
                    VerifyMailStatus.CLICK_ENTER_CODE -> {
                        // when we click enter code, start to ask verify code
                        DialogHelper.showInputTwoOptionDialog(
                            this@SetPasswordActivity,
                            "請輸入驗證碼",
                            "取消",
                            "確認",
                            View.OnClickListener {
                                // Handed to the dialog as its View.OnClickListener, so that dialog
                                // click runs the view model's onClickAskVerifyCode.
                                viewModel.onClickAskVerifyCode()
                            },
                            object : DialogHelper.InputVerifyCodeListener {
                                override fun onClick(isOK: Boolean, verifyCode: String, dialog: AlertDialog) {
                                    // Choosing the cancel option does nothing further here.
                                    if (!isOK) return

                                    // The result is observed on the main thread because both
                                    // callbacks show toasts, and the success path also starts an
                                    // activity.
                                    viewModel.checkVerifyCode(verifyCode).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                        { isVerifySuccess ->

                                            if (isVerifySuccess) {
                                                Utils.showNormalToast(this@SetPasswordActivity, resources.getString(
                                                    R.string.verify_success))

                                                //取消密碼保護功能
                                                PasswordProtectHelper.isPwProtectActivated = false
                                                // The dialog is dismissed and this screen finished
                                                // before PasswordProtectActivity is started; finish
                                                // only schedules the close, so startActivity still
                                                // runs from this context.
                                                dialog.dismiss()
                                                finish()

                                                startActivity(Intent(
                                                    this@SetPasswordActivity, PasswordProtectActivity::class.java))
                                            } else {
                                                Utils.showNormalToast(this@SetPasswordActivity, resources.getString(
                                                    R.string.verify_fail))
                                            }
                                        },
                                        { throwable ->
                                            (throwable as? HttpException)?.let { httpException ->
                                                val errorCode = httpException.code()

                                                val errorMsgBuilder = StringBuilder()
                                                errorMsgBuilder.append(resources.getString(R.string.verify_fail))
                                                // The toast text is the verify_fail string followed
                                                // by a reason. A 405 response appends the hint to
                                                // check the code, while an unlisted code such as 500
                                                // appends the exception message.
                                                when (errorCode) {
                                                    404 -> errorMsgBuilder.append("無請求紀錄，請重新申請驗證碼")
                                                    405 -> errorMsgBuilder.append("請檢查驗證碼是否正確")
                                                    else -> errorMsgBuilder.append(throwable.message)
                                                }
                                                Utils.showNormalToast(this@SetPasswordActivity, errorMsgBuilder.toString())

                                                if (Constants.DEBUG) Log.e(logTag, throwable.toString())
                                            }
                                        })

                                }
                            }
                        )
                    }
                }
        })
    }

    private fun setPwInputType(value: PasswordInputType) {
        pwInputType = value
        viewModel.setPwInputType(value)
    }

    private fun updateUI(index: Int, string: String) {

        // Each update must carry exactly one character; anything else throws.
        if (string.length != 1) throw IllegalArgumentException("Input number size over limit..")

        // Index 0 to 3 selects one of the four digit views; any other index throws.
        when (index) {
            0 -> binding.tvNumber1.setText(string)
            1 -> binding.tvNumber2.setText(string)
            2 -> binding.tvNumber3.setText(string)
            3 -> binding.tvNumber4.setText(string)
            else -> throw IllegalArgumentException("Index out of bound. Only 0..3 are acceptable.")
        }
    }

}
