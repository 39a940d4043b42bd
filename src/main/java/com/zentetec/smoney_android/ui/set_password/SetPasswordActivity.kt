/*
 * Runs a PIN-style password screen whose stage (set new, confirm, modify, close protection) comes
 * from the launching intent. The stage is held both here and in the view model. The activity
 * observes the view model's LiveData to redraw digit slots, move between stages and toggle
 * password and biometric protection. It also runs an email verification-code flow that ends by
 * turning protection off and opening PasswordProtectActivity. onCreate must set the stage before
 * anything else touches the view model, because the view model is built from that stage. Each time
 * the screen resumes, it may offer a biometric prompt as a shortcut.
 */
package com.zentetec.smoney_android.ui.set_password

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.VerifyMailStatus
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.databinding.ActivitySetPasswordBinding
import com.zentetec.smoney_android.helper.BiometricAuthHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.PasswordInputType
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.ui.PasswordProtectActivity
import com.zentetec.smoney_android.utils.Utils
import android.content.Intent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the password screen; the current stage in pwInputType decides every branch below.
 */
class SetPasswordActivity : AppCompatActivity() {

    val logTag = "SetPasswordActivity"
    lateinit var binding: ActivitySetPasswordBinding

    /**
     * Koin creates this lazily on first access and passes pwInputType as it is at that moment.
     * onCreate sets the field before touching viewModel, so the view model gets the intent's stage
     * and not the default.
     */
    val viewModel : SetPasswordViewModel by viewModel { parametersOf(pwInputType) }
    private var pwInputType = PasswordInputType.SET_NEW

    val pageTitle = "設定密碼"

    /**
     * Shows the prompt only when the stage allows biometrics and biometric auth was switched on
     * earlier. An error is only logged, so the user can still type the password.
     */
    private fun biometricAuth() {
        if (pwInputType.canUseBiometricAuth && BiometricAuthHelper.isBiometricAuthActivated()) {
            BiometricAuthHelper.showBiometricPrompt(
                activity = this@SetPasswordActivity,
                listener = object : BiometricAuthHelper.BiometricAuthListener {
                    override fun onBiometricAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        Log.e(
                            logTag,
                            "Authentication failed: $errorCode $errString"
                        )
                    }

                    // On success, it records biometricAvailable and, for the close-protection
                    // stage, turns both protections off. It then finishes the screen for every
                    // stage.
                    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
                        SharedPreferenceManager.getInstance().biometricAvailable = true
                        when(pwInputType){
                            PasswordInputType.CLOSE_PW_PROTECT ->{
                                passwordProtect(false)
                            }

                            else -> {}
                        }
                        finish()
                    }

                })
        }
    }

    /**
     * Clears the entered digits first so none carry over into the next stage. It then syncs the
     * stage to the view model and refreshes the bound stage and title.
     */
    private fun changePwInputType(inputType: PasswordInputType) {
        viewModel.clearPassword()
        setPwInputType(inputType)
        binding.pwInputType = pwInputType
        binding.title = pwInputType.bindingTitle
    }

    /**
     * Called once from onCreate, so the top bar keeps the title of the starting stage even after
     * changePwInputType switches stages.
     */
    private fun initView() {
        binding.topBar.initDefaultBar(this, getTopBarTitle())
    }

    /**
     * Password protection and biometric auth always change together here.
     */
    private fun passwordProtect(isEnable: Boolean) {
        PasswordProtectHelper.setPwProtectActivated(isEnable)
        BiometricAuthHelper.setBiometricAuthActivated(isEnable)
    }

    /**
     * All observers are tied to this activity's lifecycle, so they only deliver while it is at
     * least started.
     */
    private fun registerLifeCycleObserver() {
        viewModel.userInputNumber.observe(this,
            Observer { pair ->
                pair?.let {
                    if (Constants.DEBUG) {
                        Log.e(logTag, "inputNumber index: ${pair.first}, str: ${pair.second}")
                    }
                    // The pair is (slot index, one character) and goes straight to updateUI, which
                    // rejects anything else.
                    updateUI(it.first, it.second)
                }
            })

        viewModel.isPassVerify.observe(this,
            Observer { isVerifySuccess ->
                isVerifySuccess?.let {
                    // A passed check in MODIFY_PW means the old password matched, so the screen
                    // moves to SET_NEW. CONFIRM passing means the new password was entered twice,
                    // so protection is switched on. Any other stage just closes.
                    if (it) {
                        when (pwInputType) {
                            PasswordInputType.MODIFY_PW -> {
                                changePwInputType(PasswordInputType.SET_NEW)
                            }
                            PasswordInputType.CLOSE_PW_PROTECT -> {
                                passwordProtect(false)
                                finish()
                            }
                            PasswordInputType.CONFIRM -> {
                                passwordProtect(true)
                                finish()
                            }
                            else -> {
                                finish()
                            }

                        }
                    } else {
                        // A failed check wipes the entry so the user starts the digits over.
                        viewModel.clearPassword()
                    }
                }
            })

        viewModel.toast.observe(this, Observer { stringResId ->
            stringResId?.let {
                val string = getString(stringResId)
                this.showToast(string)
            }
        })

        viewModel.isShowConfirmPasswordView.observe(this,
            Observer { isShowConfirmPasswordView ->
                if (isShowConfirmPasswordView == true) {
                    // Only true moves the screen to the confirm stage; false or null are ignored.
                    changePwInputType(PasswordInputType.CONFIRM)
                }
            })

        viewModel.verifyMailStatus.observe(this, Observer{
            it?.let {
                // Builds the dialog that shows the user's email address under the instruction
                // text. It is used both when the mail was just sent and when it was already sent.
                val showEmailDialog = {
                    val title = getString(R.string.password_email)
                    val comment =
                        getString(R.string.password_email_go).plus("\n").plus(viewModel.getCurrentUserData().email)

                    val optionTitle = getString(R.string.password_email_no)

                    DialogHelper.showRichTextOneOptionDialog(this, title, comment, optionTitle, getString(R.string.confirm), null)
                }
                // The link callback requests a new code. The listener checks the typed code in a
                // coroutine scoped to this activity.
                val showInputVerifyDialog = {
                    val title = getString(R.string.password_verify_code)

                    DialogHelper.showInputTwoOptionDialog(this, title, getString(R.string.cancel), getString(R.string.confirm),
                        linkCallback = {
                            lifecycleScope.launch {
                                viewModel.onClickAskVerifyCode()
                            }
                        }, object : DialogHelper.InputVerifyCodeListener {
                            override fun onClick(isOK: Boolean, verifyCode: String, dialog: AlertDialog) {

                                // Cancel does nothing more here.
                                if (!isOK) return

                                //現在的流程應該是呼叫 check pw verify code API
                                //如果成功-> 去更改密碼
                                //如果失敗-> 顯示失敗訊息

                                lifecycleScope.launch {

                                    // Returns a Result. A thrown error lands in the else branch
                                    // with a plain failure toast. A successful call yields a
                                    // status code.
                                    val checkVerifyCodeResult = viewModel.checkVerifyCode(verifyCode)

                                    when (checkVerifyCodeResult.exceptionOrNull()) {
                                        null -> {
                                            val verifyMailStatusCode = checkVerifyCodeResult.getOrThrow()

                                            val failBaseString = StringBuilder(
                                                resources.getString(R.string.verify_fail)
                                            )
                                            // 405 and 404 append different reasons to the failure
                                            // text. A code other than 405, 404 or 200 shows
                                            // nothing, and only 200 dismisses the dialog here.
                                            when (verifyMailStatusCode) {
                                                405 -> {
                                                    failBaseString.append(
                                                        getString(R.string.password_verify_wrong)
                                                    )
                                                    Utils.showNormalToast(this@SetPasswordActivity, failBaseString.toString())
                                                }
                                                404 -> {
                                                    failBaseString.append(
                                                        getString(R.string.password_verify_re)
                                                    )
                                                    Utils.showNormalToast(this@SetPasswordActivity, failBaseString.toString())
                                                }
                                                200 -> {
                                                    val message =
                                                        resources.getString(R.string.verify_success)

                                                    Utils.showNormalToast(this@SetPasswordActivity, message)
                                                    // Only password protection is cleared here, not
                                                    // biometric auth. Then this screen closes and
                                                    // PasswordProtectActivity is opened.
                                                    PasswordProtectHelper.setPwProtectActivated(false)
                                                    dialog.dismiss()
                                                    finish()
                                                    startActivity(
                                                        Intent(
                                                            this@SetPasswordActivity,
                                                            PasswordProtectActivity::class.java
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            val message = resources.getString(R.string.verify_fail)
                                            Utils.showNormalToast(this@SetPasswordActivity, message)
                                        }
                                    }
                                }
                            }
                        })
                }

                when (it) {
                    VerifyMailStatus.SEND_NOW -> {
                        // first send email
                        showEmailDialog()
                    }
                    VerifyMailStatus.SEND_ALREADY -> {
                        // already send email, show send mail popup
                        showEmailDialog()
                        // Besides the email dialog, a toast tells the user to wait.
                        val waitTime = getString(R.string.password_email_wait)
                        Utils.showNormalToast(this, waitTime)
                    }
                    VerifyMailStatus.CLICK_ENTER_CODE -> showInputVerifyDialog()
                }

            }
        })
    }

    /**
     * Keeps the activity's copy and the view model's copy of the stage identical. Stage changes
     * should go through here.
     */
    private fun setPwInputType(type: PasswordInputType) {
        pwInputType = type
        viewModel.pwInputType = type
    }

    /**
     * Expects exactly one character and an index from 0 to 3, and throws on anything else. For
     * example, (2, "5") sets labelText1 to "5".
     */
    private fun updateUI(index: Int, number: String) {
        if (number.length != 1) {
            throw IllegalArgumentException("Input number size over limit..")
        }

        when (index) {
            0 -> binding.errorText.text = number
            1 -> binding.hintText.text = number
            2 -> binding.labelText1.text = number
            3 -> binding.labelText2.text = number
            else -> throw IllegalArgumentException("Index out of bound. Only 0..3 are acceptable.")
        }
    }

    // The back button is ignored on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password)
        // The intent must carry a PasswordInputType under this key. A missing or different value
        // makes the cast on the next line throw.
        val type = intent.getSerializableExtra(PasswordProtectHelper.PW_INPUT_TYPE)
        // The field is assigned inside setPwInputType before viewModel is first read, which
        // creates the view model with this stage.
        setPwInputType(type as PasswordInputType)
        binding.viewModel = viewModel
        binding.pwInputType = pwInputType
        binding.title = pwInputType.bindingTitle

        initView()
        // Observers are registered after the binding and stage are ready, because updates touch
        // both.
        registerLifeCycleObserver()
    }

    private fun getTopBarTitle(): String {
       // CONFIRM and any other unlisted stage get an empty title.
       return when(pwInputType){
            PasswordInputType.SET_NEW ->{
                getString(R.string.password_set)
            }
           PasswordInputType.MODIFY_PW->{
               getString(R.string.password_change)
           }
           PasswordInputType.CLOSE_PW_PROTECT ->{
               getString(R.string.password_protect_set)
           }
           else -> ""
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen can show the biometric prompt again.
        biometricAuth()
    }

}
