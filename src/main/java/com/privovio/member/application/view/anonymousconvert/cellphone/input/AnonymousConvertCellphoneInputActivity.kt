/*
 * Lets the user enter a cellphone number so that an SMS can be requested, then hands the number to
 * the verify screen. Either the keyboard Done action or the next-step button calls the view
 * model's getSms, and the activity observes getSmsResponse for the outcome. A Failed response
 * shows an error dialog. A Success response logs a click event and launches the verify activity
 * through verifyLauncher, and a non-null result from that screen closes this one with RESULT_OK.
 * The screen also fills a country code spinner with flag drawables and opens the terms and privacy
 * links in a custom tab.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.input

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.browser.CustomTabActivityHelper
import com.privovio.browser.DefaultLinkFallback
import com.privovio.member.application.R
import com.privovio.member.application.databinding.CmoneyMemberActivityAnonymousConvertCellphoneInputBinding
import com.privovio.member.application.exception.CellPhoneFormatException
import com.privovio.member.application.model.analytics.LoggerAdapter
import com.privovio.member.application.model.analytics.event.Click
import com.privovio.member.application.view.anonymousconvert.cellphone.input.data.InputResponse
import com.privovio.member.application.view.anonymousconvert.cellphone.verify.AnonymousConvertCellphoneVerifyActivity
import com.privovio.member.application.view.custom.CustomSpinnerAdapter
import com.privovio.tools_android.extension.hideKeyBoard
import java.net.UnknownHostException

class AnonymousConvertCellphoneInputActivity : AppCompatActivity() {

    /**
     * Provided by viewModels(), so it is scoped to this activity and keeps its state across
     * configuration changes.
     */
    private val viewModel: AnonymousConvertCellphoneInputViewModel by viewModels()

    /**
     * Assigned in onCreate before any init method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CmoneyMemberActivityAnonymousConvertCellphoneInputBinding

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AnonymousConvertCellphoneInputActivity::class.java)
        }
    }

    private fun goToVerify(cellphone: String) {
        // The contract carries the number to the verify screen, and its result comes back to the
        // verifyLauncher callback.
        verifyLauncher.launch(
            AnonymousConvertCellphoneVerifyActivity.Contract.ExtraData(
                cellphone = cellphone
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            CmoneyMemberActivityAnonymousConvertCellphoneInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tapping any empty part of the layout dismisses the soft keyboard.
        binding.root.setOnClickListener {
            hideKeyBoard()
        }
        initToolbar()
        initCountryCodeSpinner()
        initEditText()
        initNextStepButton()
        initTermsOfServiceAndPrivacyPolicy()
        observeViewModel()
    }

    /**
     * Registered in a property initializer, which meets the rule that result launchers are
     * registered before the activity starts. A null result leaves this screen open so the user can
     * try again.
     */
    private val verifyLauncher =
        registerForActivityResult(AnonymousConvertCellphoneVerifyActivity.Contract()) {
            if (it != null) {
                setResult(Activity.RESULT_OK)
                finishAfterTransition()
            }
        }

    //送簡訊成功後跳去驗證，失敗則顯示錯誤訊息
    private fun observeViewModel() {
        with(viewModel) {
            getSmsResponse.observe(this@AnonymousConvertCellphoneInputActivity) {
                when (it) {
                    is InputResponse.Failed -> {
                        // ServerException and CellPhoneFormatException carry a message meant for
                        // the user. UnknownHostException, which is thrown when a host name cannot
                        // be resolved, maps to the network error string, and every other throwable
                        // maps to the generic server error.
                        val errorMessage = when (it.throwable) {
                            is ServerException, is CellPhoneFormatException -> {
                                it.throwable.message
                            }
                            is UnknownHostException -> {
                                getString(R.string.cmoney_member_network_error)
                            }
                            else -> {
                                getString(R.string.cmoney_member_server_error)
                            }
                        }
                        // The confirm button has an empty handler, so it only dismisses the
                        // dialog.
                        AlertDialog.Builder(this@AnonymousConvertCellphoneInputActivity)
                            .setMessage(errorMessage).setPositiveButton(
                                R.string.cmoney_member_confirm
                            ) { _, _ -> }
                            .show()
                    }
                    is InputResponse.Success -> {
                        // The event is logged only when the SMS request succeeds, and before
                        // navigation.
                        LoggerAdapter.logEvent(Click.anonymousConvertCellphoneSendSms())
                        goToVerify(it.cellphone)
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarInclude.normalToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarInclude.normalToolbar.setNavigationOnClickListener {
            // Closing through the toolbar sets no result, so the caller receives the default
            // RESULT_CANCELED.
            finishAfterTransition()
        }
    }

    private fun initCountryCodeSpinner() {
        // The code strings and the drawable array are read as parallel arrays, matched by index.
        val countryCodeString =
            resources.getStringArray(R.array.cmoney_member_cellphone_countryCodes)
        val drawablesArray =
            resources.obtainTypedArray(R.array.cmoney_member_cellphone_countryCode_drawables)
        val drawables = arrayListOf<Drawable>()
        // The loop runs over the code indices, and any index whose drawable is null is left out of
        // the list.
        for (index in countryCodeString.indices) {
            val drawable = drawablesArray.getDrawable(index)
            if (drawable != null) {
                drawables.add(drawable)
            }
        }
        // The TypedArray has to be recycled after its last read and must not be used afterwards.
        drawablesArray.recycle()
        val adapter = CustomSpinnerAdapter(
            context = this,
            resource = R.layout.cmoney_member_textview_countrycode_spinner_item,
            textViewResourceId = android.R.id.text1,
            objects = countryCodeString,
            drawables = drawables
        )
        adapter.setDropDownViewResource(R.layout.cmoney_member_textview_countrycode_spinner_dropdown_item)
        binding.cellphoneCountryCodeSpinner.adapter = adapter
        binding.cellphoneCountryCodeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A fresh TypedArray is obtained on each selection because the one above was
                // already recycled. The position is used directly as the index, so selecting item
                // 2 shows the third drawable as the left compound drawable.
                val drawablesArray =
                    resources.obtainTypedArray(R.array.cmoney_member_cellphone_countryCode_drawables)
                val drawable = drawablesArray.getDrawable(position)
                (view as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                drawablesArray.recycle()
            }
        }
        // Posting defers the work until after layout; before that, the spinner's width is still 0.
        binding.cellphoneCountryCodeSpinner.post {
            // match the selected item and the dropdown to the spinner's width
            binding.cellphoneCountryCodeSpinner.selectedView?.layoutParams?.width =
                binding.cellphoneCountryCodeSpinner.width
            binding.cellphoneCountryCodeSpinner.dropDownWidth =
                binding.cellphoneCountryCodeSpinner.width
        }
        // With only one country code there is nothing to choose, so the spinner is disabled.
        if (countryCodeString.size == 1) {
            binding.cellphoneCountryCodeSpinner.isEnabled = false
        }
    }

    private fun initEditText() {
        // The Done action submits the same text as the button. Returning true consumes the action;
        // other actions return false and keep their default handling.
        binding.cellphoneAccountEditText.setOnEditorActionListener { textView, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.getSms(textView.text.toString())
                true
            } else {
                false
            }
        }
        binding.cellphoneAccountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The button is enabled only when the text has a non-whitespace character, so input
            // such as "   " leaves it disabled.
            override fun afterTextChanged(editable: Editable?) {
                binding.nextStepSendRequestButton.isEnabled =
                    !(editable == null || editable.isBlank())
            }
        })
    }

    private fun initNextStepButton() {
        binding.nextStepSendRequestButton.setOnClickListener {
            // The raw text is sent without checks here; format problems come back as a Failed
            // response and are shown in the dialog.
            viewModel.getSms(binding.cellphoneAccountEditText.text.toString())
        }
    }

    private fun initTermsOfServiceAndPrivacyPolicy() {
        binding.termsOfServiceTextView.setOnClickListener {
            // The URL comes from a string resource, and DefaultLinkFallback is passed to the
            // helper as the fallback.
            val intent = CustomTabsIntent.Builder().build()
            val uri = Uri.parse(getString(R.string.cmoney_member_terms_of_service_url))
            CustomTabActivityHelper.openCustomTab(
                this,
                intent,
                uri,
                DefaultLinkFallback()
            )
        }
        binding.privacyPolicyTextView.setOnClickListener {
            // Same flow as the terms link, with the privacy policy URL.
            val intent = CustomTabsIntent.Builder().build()
            val uri = Uri.parse(getString(R.string.cmoney_member_privacy_policy_url))
            CustomTabActivityHelper.openCustomTab(
                this,
                intent,
                uri,
                DefaultLinkFallback()
            )
        }
    }
}
