/*
 * Drives the step of turning an anonymous account into a member where the user enters the SMS
 * verification code sent to a cellphone number passed in through the intent. Verify, resend and
 * countdown requests go to the view model, and its LiveData streams drive the screen: the resend
 * button state, the expiry dialog, error dialogs and filling the field with a received code. A
 * successful verify opens the password screen, and that screen's OK result is passed back to this
 * activity's caller as RESULT_OK. The cellphone field must be set in onCreate before the view
 * model is first used, because the factory reads it.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.verify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.member.application.R
import com.privovio.member.application.databinding.CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding
import com.privovio.member.application.model.analytics.LoggerAdapter
import com.privovio.member.application.model.analytics.event.Click
import com.privovio.member.application.view.anonymousconvert.cellphone.password.AnonymousConvertCellphonePasswordActivity
import com.privovio.member.application.view.anonymousconvert.cellphone.verify.usecase.AnonymousConvertCellphoneVerifyUseCase
import java.util.concurrent.TimeUnit

class AnonymousConvertCellphoneVerifyActivity : AppCompatActivity() {
    private lateinit var binding: CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding
    /**
     * Holds the give-up dialog so it can be dismissed before another one opens; the countdown-end
     * dialog is never stored here.
     */
    private var dialog: AlertDialog? = null
    private var cellphone: String = ""
    /**
     * Lazy, so the factory captures whatever cellphone holds on first access; onCreate sets
     * cellphone before observeViewModel first touches the view model.
     */
    private val viewModel by viewModels<AnonymousConvertCellphoneVerifyViewModel> {
        AnonymousConvertCellphoneVerifyViewModelFactory(cellphone)
    }

    /**
     * Finishes only when the password contract parses a non-null result; cancelling the password
     * screen leaves the user here.
     */
    private val passwordLauncher: ActivityResultLauncher<AnonymousConvertCellphonePasswordActivity.Contract.ExtraData> =
        registerForActivityResult(AnonymousConvertCellphonePasswordActivity.Contract()) { data: Unit? ->
            if (data != null) {
                setResult(Activity.RESULT_OK)
                finishAfterTransition()
            }
        }
    /**
     * Forwards the SMS activity's result code and data to the view model, together with the fixed
     * request code 1006.
     */
    private val smsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onActivityResult(
                1006,
                result.resultCode,
                result.data
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CmoneyMemberActivityAnonymousConvertCellphoneVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.let {
            // A missing extra becomes an empty number, not a crash.
            cellphone = it.getStringExtra(EXTRA_CELLPHONE_KEY) ?: ""
        }
        // Order matters: the views are set up before observeViewModel starts the countdown and SMS
        // listening, whose first emissions update these views.
        initToolbar()
        initReceiveAccountTextView()
        initInputAbout()
        initResendButton()
        initRequestButton()
        observeViewModel()
    }

    /**
     * 前往【匿名轉會員】設定密碼
     */
    private fun goToPassword(resultPassword: String) {
        val data = AnonymousConvertCellphonePasswordActivity.Contract.ExtraData(
            cellphone = cellphone,
            code = resultPassword
        )
        passwordLauncher.launch(data)
    }

    private fun initInputAbout() {
        // toMinutes truncates; for example 90000 ms shows as 1 minute, and 600000 ms shows as 10.
        val countDownMax: Long =
            TimeUnit.MILLISECONDS.toMinutes(AnonymousConvertCellphoneVerifyUseCase.COUNT_DOWN_TIME_MAX)
        binding.verifyCodeInputInfoTextView.text =
            getString(R.string.cmoney_member_verify_code_edit_info, countDownMax)

        binding.verifyCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button is enabled only for non-blank input; setText from a received SMS
                // code also passes through here.
                binding.sendRequestButton.isEnabled = s.isNullOrBlank().not()
            }
        })

        binding.verifyCodeEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                viewModel.verify(textView.text.toString())
                return@setOnEditorActionListener true
            } else return@setOnEditorActionListener false
        }
    }

    private fun initReceiveAccountTextView() {
        binding.verifyAccountTextView.text = cellphone
    }

    private fun initRequestButton() {
        binding.sendRequestButton.setOnClickListener {
            viewModel.verify(binding.verifyCodeEditText.text.toString())
        }
    }

    /**
     * 重新發送驗證碼
     */
    private fun initResendButton() {
        binding.reSendVerifyCodeButton.setOnClickListener {
            // SMS listening is started again before the resend request, so the code in the new
            // message can be picked up.
            viewModel.listenSmsCode(this, smsLauncher)
            viewModel.resend()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarInclude.normalToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarInclude.normalToolbar.setNavigationOnClickListener {
            showGiveUpDialog()
        }
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this) { viewState ->
            if (viewState.countDownState.lastTime == 0L) {
                binding.reSendVerifyCodeButton.isEnabled = false
                showCountdownEndDialog()
            } else {
                setResendAbout(
                    canSend = viewState.resendState.canSend,
                    canSendWaitingTime = viewState.resendState.canSendWaitingTime
                )
            }
        }

        // A failed Result shows an error dialog and stays on this screen. A successful one logs
        // the click event and forwards the returned string as the code for the password step.
        viewModel.verifyEvent.observe(this) { result ->
            result.exceptionOrNull()?.let { error ->
                val errorMessage: String? =
                    when (error) {
                        is ServerException -> error.message
                        is java.net.UnknownHostException -> getString(R.string.cmoney_member_unknown_host_error)
                        else -> getString(R.string.cmoney_member_server_error)
                    }
                AlertDialog.Builder(this)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.cmoney_member_confirm) { _, _ ->
                    }
                    .show()

            } ?: kotlin.run {
                LoggerAdapter
                    .logEvent(Click.anonymousConvertCellphoneVerifySms())
                goToPassword(result.getOrThrow())
            }
        }

        // Mirrors the verify error mapping; a successful resend shows nothing here because the
        // countdown state drives the UI.
        viewModel.resendEvent.observe(this) { result ->
            result.exceptionOrNull()?.let { error ->
                val errorMessage: String? =
                    when (error) {
                        is ServerException -> error.message
                        is java.net.UnknownHostException -> getString(R.string.cmoney_member_unknown_host_error)
                        else -> getString(R.string.cmoney_member_server_error)
                    }
                AlertDialog.Builder(this)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.cmoney_member_confirm) { _, _ ->
                    }
                    .show()
            }
        }

        viewModel.smsCodeEvent.observe(this) { resultSmsCode ->
            if (resultSmsCode.isSuccess) {
                binding.verifyCodeEditText.setText(resultSmsCode.getOrNull() ?: "")
            }
        }

        // Started after every observer is registered.
        viewModel.countDown()
        viewModel.listenSmsCode(this, smsLauncher)
    }

    private fun setResendAbout(canSend: Boolean, canSendWaitingTime: Long) {
        binding.apply {
            reSendVerifyCodeButton.isEnabled = canSend
            // Text appearance is switched as well as the enabled flag, so disabled and enabled
            // states look different.
            reSendVerifyCodeButton.setTextAppearanceBy(isEnabled = canSend)

            if (canSend) {
                // Setting and clearing only the underline bit keeps any other paint flags already
                // on the button.
                reSendVerifyCodeButton.paintFlags =
                    reSendVerifyCodeButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                reSendVerifyCodeButton.text = getString(R.string.cmoney_member_resend)
            } else {
                reSendVerifyCodeButton.paintFlags =
                    reSendVerifyCodeButton.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                reSendVerifyCodeButton.text =
                    getString(
                        R.string.cmoney_member_resend_waitingTime_text,
                        TimeUnit.MILLISECONDS.toSeconds(canSendWaitingTime)
                    )
            }
        }
    }

    private fun showCountdownEndDialog() {
        dialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Not cancelable, so the user must either resend or leave the screen.
        AlertDialog.Builder(this)
            .setTitle(R.string.cmoney_member_operation_is_overTime)
            .setMessage(R.string.cmoney_member_please_resend_verify_code_or_go_back_to_re_do)
            .setPositiveButton(R.string.cmoney_member_resend_verify_code) { _, _ ->
                viewModel.listenSmsCode(this, smsLauncher)
                // Like the resend button, it re-arms SMS listening before asking for a new code.
                viewModel.resend()
            }
            .setNegativeButton(R.string.cmoney_member_back_to_before_page_text) { _, _ ->
                finishAfterTransition()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * 使用者放棄驗證, 點返回
     */
    private fun showGiveUpDialog() {
        // Dismissing the stored dialog first stops repeated taps on the toolbar navigation from
        // stacking give-up dialogs.
        dialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // The positive button has an empty handler; it just closes the dialog so verification can
        // continue.
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.cmoney_member_give_up_verify)
            .setMessage(R.string.cmoney_member_you_do_not_finish_verify_sure_to_go_back)
            .setPositiveButton(R.string.cmoney_member_continue_verify) { _, _ ->
            }
            .setNegativeButton(R.string.cmoney_member_give_up) { _, _ ->
                finishAfterTransition()
            }
            .show()
    }

    companion object {
        private const val EXTRA_CELLPHONE_KEY = "EXTRA_CELLPHONE"

        @JvmStatic
        fun createIntent(
            context: Context,
            cellphone: String
        ): Intent = Intent(context, AnonymousConvertCellphoneVerifyActivity::class.java)
            .putExtra(EXTRA_CELLPHONE_KEY, cellphone)
    }

    /**
     * Lets callers launch this screen with a cellphone number and learn only whether it finished
     * with RESULT_OK.
     */
    class Contract : ActivityResultContract<Contract.ExtraData, Unit?>() {
        data class ExtraData(val cellphone: String)

        override fun createIntent(context: Context, input: ExtraData): Intent =
            createIntent(
                context,
                cellphone = input.cellphone
            )

        override fun parseResult(resultCode: Int, intent: Intent?): Unit? =
            when (resultCode) {
                Activity.RESULT_OK -> Unit
                else -> null
            }
    }
}
