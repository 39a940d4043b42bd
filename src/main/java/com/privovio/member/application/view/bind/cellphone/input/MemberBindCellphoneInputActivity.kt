/*
 * Collects a cellphone number to bind to a member account and passes it on to a verification
 * screen. onCreate inflates the view binding first, then sets up the toolbar, the country-code
 * spinner, the number field, the next-step button and the terms and privacy links, and finally
 * observes the view model. The keyboard's done action and the next-step button both send the
 * field's raw text to the view model's getSms. Its getSmsResponse then gives either Failed, which
 * is shown in an alert, or Success, which logs an event and launches verification. A non-null
 * verification result makes this activity return RESULT_OK and close.
 */
package com.privovio.member.application.view.bind.cellphone.input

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
import com.privovio.member.application.databinding.CmoneyMemberActivityMemberBindCellphoneInputBinding
import com.privovio.member.application.exception.CellPhoneFormatException
import com.privovio.member.application.model.analytics.LoggerAdapter
import com.privovio.member.application.model.analytics.event.Write
import com.privovio.member.application.view.bind.cellphone.input.data.InputResponse
import com.privovio.member.application.view.bind.cellphone.verify.MemberBindCellphoneVerifyActivity
import com.privovio.member.application.view.custom.CustomSpinnerAdapter
import com.privovio.tools_android.extension.hideKeyBoard
import java.net.UnknownHostException

internal class MemberBindCellphoneInputActivity : AppCompatActivity() {
    /**
     * Obtained through the viewModels delegate, so the same instance, and the getSmsResponse
     * observed below, survives configuration changes.
     */
    private val viewModel: MemberBindCellphoneInputViewModel by viewModels()

    /**
     * A null result means verification ended without binding, so this screen stays open for
     * another try. Only a non-null result sets RESULT_OK and closes this screen as well.
     */
    private val verifyLauncher = registerForActivityResult(contract = MemberBindCellphoneVerifyActivity.Contract()) {
        it ?: return@registerForActivityResult
        //通知有綁定手機
        setResult(Activity.RESULT_OK)
        finishAfterTransition()
    }

    /**
     * Assigned in onCreate before any init call; every init method and listener reads it, so
     * touching it earlier would throw.
     */
    private lateinit var binding: CmoneyMemberActivityMemberBindCellphoneInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CmoneyMemberActivityMemberBindCellphoneInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tapping empty space on the root view dismisses the soft keyboard.
        binding.root.setOnClickListener { this.hideKeyBoard() }

        initToolbar()
        initCountryCodeSpinner()
        initEditText()
        initNextStepButton()
        initTermsOfServiceAndPrivacyPolicy()
        observeViewModel()
    }

    private fun goToVerify(cellphone: String) {
        verifyLauncher.launch(MemberBindCellphoneVerifyActivity.Contract.ExtraData(cellphone))
    }

    private fun initCountryCodeSpinner() {
        val countryCodes = resources.getStringArray(R.array.cmoney_member_cellphone_countryCodes)
        // Reads one drawable per country-code index and skips indices that yield no drawable. The
        // typed array is recycled once the list is built.
        val countryCodeDrawables = resources.obtainTypedArray(R.array.cmoney_member_cellphone_countryCode_drawables).let {
            val list = mutableListOf<Drawable>()
            for (index in countryCodes.indices) {
                it.getDrawable(index)?.let { drawable -> list.add(drawable) }
            }
            it.recycle()
            list
        }

        val adapter = CustomSpinnerAdapter(
            context = this,
            resource = R.layout.cmoney_member_textview_countrycode_spinner_item,
            textViewResourceId = android.R.id.text1,
            objects = countryCodes,
            drawables = countryCodeDrawables
        )
        adapter.setDropDownViewResource(R.layout.cmoney_member_textview_countrycode_spinner_dropdown_item)
        binding.cellphoneCountryCodeSpinner.adapter = adapter
        binding.cellphoneCountryCodeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // On each selection the typed array is obtained again, the drawable at the same
                // position is read and set as the left compound drawable of the selected row, and
                // the array is recycled. If the view is null or not a TextView, no icon is set.
                resources.obtainTypedArray(R.array.cmoney_member_cellphone_countryCode_drawables).let {
                    val drawable = it.getDrawable(position)
                    (view as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    it.recycle()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.cellphoneCountryCodeSpinner.apply {
            // Posted so it runs after layout, when the spinner's width is measured; the selected
            // row and the drop-down are both stretched to that width.
            post {
                selectedView?.apply {
                    layoutParams?.width = binding.cellphoneCountryCodeSpinner.width
                }
                dropDownWidth = binding.cellphoneCountryCodeSpinner.width
            }
        }

        // 只有一個國碼時關閉選單功能
        if (countryCodes.size == 1) {
            binding.cellphoneCountryCodeSpinner.isEnabled = false
        }
    }

    private fun initEditText() {
        with(binding.cellphoneAccountEditText) {
            // Only IME_ACTION_DONE is consumed, by returning true. Other actions return false and
            // keep their default handling.
            setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    /*
                    點選軟體盤的done鍵
                     */
                    EditorInfo.IME_ACTION_DONE -> {
                        // let discards whatever getSms returns so that the listener reports the
                        // action as handled.
                        viewModel.getSms(v.text.toString()).let { true }
                    }
                    else -> false
                }
            }
            //手機號碼不為空白時，才能點選下一頁按鈕
            this.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                // The button is enabled exactly when the text has a non-blank character, so input
                // like "   " keeps it disabled.
                override fun afterTextChanged(s: Editable?) {
                    //手機號碼不為空白時，才能點選下一頁按鈕
                    binding.nextStepSendRequestButton?.isEnabled = s.isNullOrBlank().not()
                }
            })
        }
    }

    private fun initNextStepButton() {
        // Sends the same unvalidated text as the done action; no format check happens in this
        // activity.
        binding.nextStepSendRequestButton.setOnClickListener {
            viewModel.getSms(binding.cellphoneAccountEditText.text.toString())
        }
    }

    private fun initTermsOfServiceAndPrivacyPolicy() {
        binding.apply {
            termsOfServiceTextView.setOnClickListener {
                // Opens the terms URL from a string resource in a custom tab, passing
                // DefaultLinkFallback for the helper to use.
                CustomTabActivityHelper.openCustomTab(
                    this@MemberBindCellphoneInputActivity, CustomTabsIntent.Builder().build(),
                    Uri.parse(getString(R.string.cmoney_member_terms_of_service_url)), DefaultLinkFallback()
                )
            }
            privacyPolicyTextView.setOnClickListener {
                CustomTabActivityHelper.openCustomTab(
                    this@MemberBindCellphoneInputActivity, CustomTabsIntent.Builder().build(),
                    Uri.parse(getString(R.string.cmoney_member_privacy_policy_url)), DefaultLinkFallback()
                )
            }
        }
    }

    private fun initToolbar() {
        // Set Toolbar
        setSupportActionBar(binding.toolbarInclude.normalToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up navigation closes without setting a result, so the caller gets the default cancelled
        // result.
        binding.toolbarInclude.normalToolbar.setNavigationOnClickListener {
            finishAfterTransition()
        }
    }

    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle, so responses are delivered only while
        // it is active.
        viewModel.getSmsResponse.observe(this) { response ->
            when (response) {
                is InputResponse.Failed -> {
                    // ServerException and CellPhoneFormatException show their own message,
                    // UnknownHostException shows the network-error string, and any other throwable
                    // falls back to the generic server-error string.
                    val errorMessage = when (response.throwable) {
                        is ServerException, is CellPhoneFormatException -> {
                            response.throwable.message
                        }
                        is UnknownHostException -> {
                            this.getString(R.string.cmoney_member_network_error)
                        }
                        else -> this.getString(R.string.cmoney_member_server_error)
                    }
                    // The confirm button only dismisses the dialog, and the user stays on this
                    // screen to edit the number.
                    AlertDialog.Builder(this)
                        .setMessage(errorMessage)
                        .setPositiveButton(R.string.cmoney_member_confirm) { _, _ -> }
                        .show()
                }
                is InputResponse.Success -> {
                    // The bind event is logged before leaving. The number sent to verification
                    // comes from the response, not from the edit text.
                    LoggerAdapter.logEvent(Write.phoneNumberForGeneralBind())
                    goToVerify(response.cellphone)
                }
            }
        }
    }

    companion object {
        /**
         * Create an intent for this class.
         *
         * @param context The context to create an intent.
         *
         * @return The [Intent]
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // Builds an explicit intent with no extras; callers that need to learn whether a phone
            // was bound should start it for a result.
            return Intent(context, MemberBindCellphoneInputActivity::class.java)
        }
    }
}
