/*
 * Runs the SMS verification step of binding a cellphone number and reports success back to whoever
 * launched it. onCreate reads the number from the intent and builds the views. It then wires the
 * code field, the submit button and the resend button to the view model, and finally subscribes to
 * the view model's view state and its verify, resend and SMS-code events. The number must be
 * stored before the view model is first touched, because the factory reads it lazily. On a
 * successful verify the activity sets RESULT_OK and finishes, which Contract turns into Unit; any
 * other result comes back as null.
 */
package com.privovio.member.application.view.bind.cellphone.verify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.member.application.R
import com.privovio.member.application.databinding.CmoneyMemberActivityMemberBindCellphoneVerifyBinding
import com.privovio.member.application.model.analytics.LoggerAdapter
import com.privovio.member.application.model.analytics.event.BindSuccess
import com.privovio.member.application.view.bind.cellphone.verify.usecase.MemberBindCellphoneVerifyUseCase
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * 提供給外部的綁定手機號碼 activity
 */
class MemberBindCellphoneVerifyActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any init method runs; every helper below reads views through it.
     */
    private lateinit var binding: CmoneyMemberActivityMemberBindCellphoneVerifyBinding
    /**
     * Empty until onCreate copies the intent extra into it.
     */
    private var cellphone = ""

    /**
     * The factory lambda runs only on the first access to viewModel. In onCreate that access
     * happens after the cellphone line, so the factory receives the real number rather than the
     * initial empty string.
     */
    private val viewModel by viewModels<MemberBindCellphoneVerifyViewModel>(
        factoryProducer = {
            MemberBindCellphoneVerifyViewModelFactory(cellphone = cellphone)
        }
    )

    /**
     * Only showGiveUpDialog stores its dialog here, so both dialog methods can dismiss a visible
     * give-up prompt before showing another one.
     */
    private var giveUpDialog: AlertDialog? = null

    /**
     * Lets callers launch this screen with ExtraData and get Unit back when verification
     * succeeded.
     */
    class Contract : ActivityResultContract<Contract.ExtraData, Unit?>() {
        override fun createIntent(context: Context, input: ExtraData): Intent {
            return MemberBindCellphoneVerifyActivity.createIntent(
                context = context,
                cellphone = input.cellphone
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Unit? {
            // Any code other than RESULT_OK maps to null, including RESULT_CANCELED from leaving
            // the screen without verifying.
            return if (resultCode == Activity.RESULT_OK) Unit else null
        }

        data class ExtraData(
            val cellphone: String
        )
    }

    companion object {
        /**
         * The same key is written by createIntent and read in onCreate.
         */
        const val EXTRA_CELLPHONE_KEY = "EXTRA_CELLPHONE"

        /**
         * @param cellphone 接收簡訊所在的手機號碼
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            cellphone: String
        ): Intent {
            return Intent(context, MemberBindCellphoneVerifyActivity::class.java)
                .putExtra(EXTRA_CELLPHONE_KEY, cellphone)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires. Each result is forwarded to the view model under the fixed
     * request code 1006.
     */
    private val smsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onActivityResult(
            requestCode = 1006,
            resultCode = result.resultCode,
            data = result.data
        )
    }

    private fun initInputAbout() {
        // toMinutes truncates; for example, 300000 ms gives 5 and 90000 ms gives 1.
        val minute = TimeUnit.MILLISECONDS.toMinutes(MemberBindCellphoneVerifyUseCase.COUNT_DOWN_TIME_MAX)
        binding.verifyCodeInputInfoTextView.text = getString(
            R.string.cmoney_member_verify_code_edit_info,
            minute
        )

        /**
         * 監聽 editText 改變，若沒有驗證碼不能送出驗證
         */
        binding.verifyCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text or a null Editable keeps the submit button disabled.
                binding.sendRequestButton.isEnabled = s?.isNotBlank() ?: false
            }
        })

        // Only IME_ACTION_SEND submits the current text and consumes the event; any other action
        // returns false so the default handling still applies.
        binding.verifyCodeEditText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    viewModel.verify(v.text.toString())
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initReceiveAccountTextView() {
        // Shows the number the SMS is sent to; this is blank if the extra was missing.
        binding.verifyAccountTextView.text = cellphone
    }

    private fun initRequestButton() {
        binding.sendRequestButton.setOnClickListener {
            viewModel.verify(binding.verifyCodeEditText.text.toString())
        }
    }

    private fun initResendButton() {
        binding.reSendVerifyCodeButton.setOnClickListener {
            // SMS listening is registered again before a new code is requested, the same order
            // used in the countdown-end dialog and at startup.
            viewModel.listenSmsCode(this, smsLauncher)
            viewModel.resend()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarInclude.normalToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow asks for confirmation through the give-up dialog instead of
        // finishing right away.
        binding.toolbarInclude.normalToolbar.setNavigationOnClickListener {
            showGiveUpDialog()
        }
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this@MemberBindCellphoneVerifyActivity) { viewState ->
            when (viewState.countDownState.lastTime) {
                0L -> {
                    binding.reSendVerifyCodeButton.isEnabled = false
                    showCountdownEndDialog()
                }
                else -> {
                    setResendAbout(
                        isEnable = viewState.resendState.canSend,
                        waitTime = viewState.resendState.canSendWaitingTime
                    )
                }
            }
        }

        viewModel.verifyEvent.observe(this@MemberBindCellphoneVerifyActivity) { result ->
            result.onSuccess {
                // Logs the bind, then sets RESULT_OK before finishing so Contract.parseResult
                // returns Unit.
                LoggerAdapter.logEvent(BindSuccess.mobile())
                setResult(Activity.RESULT_OK)
                finishAfterTransition()
            }.onFailure { error ->
                val errorMessage = when (error) {
                    is ServerException -> {
                        error.message
                    }
                    is UnknownHostException -> {
                        getString(R.string.cmoney_member_unknown_host_error)
                    }
                    else -> {
                        getString(R.string.cmoney_member_server_error)
                    }
                }

                AlertDialog.Builder(this@MemberBindCellphoneVerifyActivity)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.cmoney_member_confirm) { _, _ -> }
                    .show()
            }
        }

        // Only failures are handled here; the resend button's state comes from viewState.
        viewModel.resendEvent.observe(this@MemberBindCellphoneVerifyActivity) { result ->
            result.onFailure { error ->
                val errorMessage = when (error) {
                    is ServerException -> {
                        error.message
                    }
                    is UnknownHostException -> {
                        getString(R.string.cmoney_member_unknown_host_error)
                    }
                    else -> {
                        getString(R.string.cmoney_member_server_error)
                    }
                }

                AlertDialog.Builder(this@MemberBindCellphoneVerifyActivity)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.cmoney_member_confirm) { _, _ -> }
                    .show()
            }
        }

        viewModel.smsCodeEvent.observe(this@MemberBindCellphoneVerifyActivity) { result ->
            result.onSuccess { code ->
                binding.verifyCodeEditText.setText(code ?: "")
            }
        }

        // The countdown and SMS listening start once all observers are attached.
        viewModel.countDown()
        viewModel.listenSmsCode(this, smsLauncher)
    }

    private fun setResendAbout(isEnable: Boolean, waitTime: Long) {
        binding.reSendVerifyCodeButton.isEnabled = isEnable
        // Styling follows the same enable flag as the click state.
        binding.reSendVerifyCodeButton.setTextAppearanceBy(isEnable)
        when (isEnable) {
            true -> {
                // OR adds the underline bit, and AND with the inverted bit removes it, so other
                // paint flags are kept.
                binding.reSendVerifyCodeButton.paintFlags = binding.reSendVerifyCodeButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.reSendVerifyCodeButton.setText(R.string.cmoney_member_resend)
            }
            else -> {
                binding.reSendVerifyCodeButton.paintFlags = binding.reSendVerifyCodeButton.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                binding.reSendVerifyCodeButton.text = getString(
                    R.string.cmoney_member_resend_waitingTime_text,
                    TimeUnit.MILLISECONDS.toSeconds(waitTime)
                )
            }
        }
    }

    private fun showCountdownEndDialog() {
        // Prevents the expiry dialog from stacking on top of an open give-up prompt.
        if (giveUpDialog?.isShowing == true) {
            giveUpDialog?.dismiss()
        }

        AlertDialog.Builder(this@MemberBindCellphoneVerifyActivity)
            .setTitle(R.string.cmoney_member_operation_is_overTime)
            .setMessage(R.string.cmoney_member_please_resend_verify_code_or_go_back_to_re_do)
            .setPositiveButton(R.string.cmoney_member_resend_verify_code) { dialog, _ ->
                viewModel.listenSmsCode(this, smsLauncher)
                viewModel.resend()
            }
            .setNegativeButton(R.string.cmoney_member_back_to_before_page_text) { dialog, which ->
                finishAfterTransition()
            }
            .setCancelable(false)
            .show()
    }

    private fun showGiveUpDialog() {
        if (giveUpDialog?.isShowing == true) {
            giveUpDialog?.dismiss()
        }

        // The positive button only closes the dialog and leaves the user on the screen.
        giveUpDialog = AlertDialog.Builder(this@MemberBindCellphoneVerifyActivity)
            .setTitle(R.string.cmoney_member_give_up_verify)
            .setMessage(R.string.cmoney_member_you_do_not_finish_verify_sure_to_go_back)
            .setPositiveButton(R.string.cmoney_member_continue_verify) { _, _ -> }
            .setNegativeButton(R.string.cmoney_member_give_up) { dialog, _ ->
                finishAfterTransition()
            }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CmoneyMemberActivityMemberBindCellphoneVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null intent or a missing extra leaves cellphone as an empty string.
        cellphone = intent?.getStringExtra(EXTRA_CELLPHONE_KEY) ?: ""
        initToolbar()
        initReceiveAccountTextView()
        initInputAbout()
        initResendButton()
        initRequestButton()

        // Observation comes last so every view and listener exists before state updates arrive.
        observeViewModel()
    }
}
