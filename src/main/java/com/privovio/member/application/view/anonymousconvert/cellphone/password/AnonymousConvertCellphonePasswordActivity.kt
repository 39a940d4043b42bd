/*
 * Collects a new password and its confirmation for turning an anonymous member into a cellphone
 * account, using the cellphone and code passed in the launch intent. Text watchers push each
 * field's text into the view model. The next-step button or the keyboard Done action calls
 * convertToCellphone. Observers on passwordInputState and convertStateSet then enable the button,
 * show the field errors, and either finish with RESULT_OK or show an error dialog. Contract wraps
 * createIntent and turns the activity result into Unit or null.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.member.application.R
import com.privovio.member.application.databinding.CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding
import com.privovio.member.application.model.analytics.LoggerAdapter
import com.privovio.member.application.model.analytics.event.Click
import com.privovio.member.application.view.anonymousconvert.cellphone.password.data.ConvertState
import com.privovio.tools_android.extension.hideKeyBoard

class AnonymousConvertCellphonePasswordActivity : AppCompatActivity() {

    /**
     * The factory lambda runs lazily on the first access of viewModel, which happens after
     * onCreate has read the extras. Touching viewModel before then would build it with empty
     * cellphone and code.
     */
    private val viewModel: AnonymousConvertCellphonePasswordViewModel by viewModels {
        AnonymousConvertCellphonePasswordViewModelFactory(
            cellphone = cellphone,
            code = code
        )
    }
    private lateinit var binding: CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding
    /**
     * Stays empty until onCreate reads the extra. A missing extra or a null intent also leaves it
     * empty, through orEmpty.
     */
    private var cellphone: String = ""
    private var code: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            CmoneyMemberActivityAnonymousConvertCellphonePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cellphone = intent?.getStringExtra(EXTRA_CELLPHONE).orEmpty()
        code = intent?.getStringExtra(EXTRA_CODE).orEmpty()

        // The view model is first created here in observeViewModel or by the first text change,
        // which is after cellphone and code are assigned above.
        initToolbar()
        initRoot()
        initEditText()
        initNextStepButton()
        
        observeViewModel()
    }

    private fun initEditText() {
        binding.passwordInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged fires on every edit, so the view model always holds the field's
                // whole current text rather than a delta.
                viewModel.setPassword(password = s.toString())
            }
        })
        binding.passwordAgainEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setPasswordAgain(passwordAgain = s.toString())
            }
        })
        // Returning true consumes the Done action. Any other action returns false and falls
        // through to the default editor handling.
        binding.passwordAgainEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.convertToCellphone()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initNextStepButton() {
        binding.nextStepSendRequestButton.setOnClickListener {
            viewModel.convertToCellphone()
        }
    }

    private fun initRoot() {
        // Tapping the background outside the input fields dismisses the soft keyboard.
        binding.root.setOnClickListener {
            hideKeyBoard()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarInclude.normalToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarInclude.normalToolbar.setNavigationOnClickListener {
            // Finishing here never calls setResult, so the result stays cancelled and
            // Contract.parseResult yields null.
            finishAfterTransition()
        }
    }

    private fun observeViewModel() {
        // The button is enabled only when both fields are non-blank. For example, "abc" with "  "
        // keeps it disabled, since whitespace-only counts as blank.
        viewModel.passwordInputState.observe(this) { passwordInputState ->
            binding.nextStepSendRequestButton.isEnabled =
                passwordInputState.input.isNotBlank() && passwordInputState.again.isNotBlank()
        }

        // Each emission redraws both error labels from set membership. isInvisible keeps their
        // layout space, so the form does not shift when errors toggle. The loop then handles the
        // request outcome; states other than Success and Exception are ignored here.
        viewModel.convertStateSet.observe(this) { convertStateSet ->
            binding.passwordInputErrorInfoTextView.isInvisible =
                !convertStateSet.contains(ConvertState.PasswordWrongFormat)
            binding.passwordAgainErrorInfoTextView.isInvisible =
                !convertStateSet.contains(ConvertState.PasswordAgainNotTheSame)
            convertStateSet.forEach { convertState ->
                when (convertState) {
                    ConvertState.Request.Success -> {
                        LoggerAdapter.logEvent(event = Click.anonymousConvertCellphoneRegister(isSuccess = true))
                        // Sets RESULT_OK before finishing, so the caller's Contract maps this
                        // outcome to Unit.
                        setResult(RESULT_OK)
                        finishAfterTransition()
                    }
                    is ConvertState.Request.Exception -> {
                        LoggerAdapter.logEvent(event = Click.anonymousConvertCellphoneRegister(isSuccess = false))
                        val exception = convertState.throwable
                        // A ServerException supplies its own message as the dialog title. Any
                        // other throwable gets the generic server-error string instead.
                        if (exception is ServerException) {
                            AlertDialog
                                .Builder(this)
                                .setTitle(exception.message)
                                .show()
                        } else {
                            AlertDialog
                                .Builder(this)
                                .setTitle(R.string.cmoney_member_server_error)
                                .show()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Launches this screen with the cellphone and code, and reports completion as Unit or null
     * rather than exposing an Intent.
     */
    class Contract : ActivityResultContract<Contract.ExtraData, Unit?>() {
        override fun createIntent(context: Context, input: ExtraData): Intent {
            return AnonymousConvertCellphonePasswordActivity.createIntent(
                context = context,
                cellphone = input.cellphone,
                code = input.code
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Unit? {
            // Only RESULT_OK maps to Unit. A back press, a toolbar up action, or any other code
            // gives null.
            return if (resultCode != Activity.RESULT_OK) null else Unit
        }

        data class ExtraData(
            val cellphone: String,
            val code: String
        )
    }

    companion object {
        const val EXTRA_CELLPHONE = "extra_cellphone"
        const val EXTRA_CODE = "extra_code"

        /**
         * These extra keys must match the ones onCreate reads. Otherwise the view model would
         * receive empty strings.
         */
        fun createIntent(
            context: Context,
            cellphone: String,
            code: String
        ): Intent {
            return Intent(context, AnonymousConvertCellphonePasswordActivity::class.java)
                .putExtra(EXTRA_CELLPHONE, cellphone)
                .putExtra(EXTRA_CODE, code)
        }
    }
}
