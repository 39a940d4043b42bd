/*
 * Lets the user enter a barcode-card password, checks it through the view model and, on success,
 * stores it and opens the web transfer screen. onCreate inflates the view binding, hosts its root
 * inside Compose with themed system bars, then calls initView, initListener and initObserver in
 * that order. initView fills the masked phone and barcode from the current prefsFlow value, and
 * the password watcher reads those two texts to decide whether the next button is enabled. Tapping
 * next locks the input and shows progress, and the responseState observer (or the offline branch)
 * restores the editable state when the check does not succeed.
 */
package com.zentetec.smoney_android.ui.invoice.setting.transfer_login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityMoneyTransferLoginBinding
import com.zentetec.smoney_android.ui.invoice.setting.transfer_web.MoneyTransferWebActivity
import com.zentetec.smoney_android.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyTransferLoginActivity : AppCompatActivity() {

    /**
     * Resolved lazily through Koin on first access, so it is first created by initView reading
     * prefsFlow.
     */
    private val viewModel by viewModel<MoneyTransferLoginViewModel>()
    /**
     * Assigned in onCreate before any init method runs; touching it earlier would throw because it
     * is lateinit.
     */
    private lateinit var binding: ActivityMoneyTransferLoginBinding

    private fun initListener() {
        // 條碼卡密碼輸入
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only when password, phone and barcode are all non-blank.
                // Phone and barcode are set once in initView, so a blank barcode keeps the button
                // disabled whatever password is typed.
                if (!s.isNullOrBlank() && binding.phoneText.text.isNotBlank() && binding.barcodeText.text.isNotBlank()) {
                    // 下一步啟用
                    binding.finishLayout.alpha = 1f
                    binding.finishLayout.isEnabled = true
                } else {
                    // 下一步灰色
                    binding.finishLayout.alpha = 0.5f
                    binding.finishLayout.isEnabled = false
                }
            }
        })

        // 忘記驗證碼
        binding.forgotVerifyText.setOnClickListener {
            // launchWhenStarted holds the browser launch until the activity is at least STARTED.
            lifecycleScope.launchWhenStarted {
                val webpage: Uri =
                    Uri.parse("https://www.einvoice.nat.gov.tw/accounts/forgot/password/mw")
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
            }
        }

        // 下一步
        binding.finishLayout.setOnClickListener {
            // Input and button are locked before the request so repeated taps cannot send the
            // check twice while loading.
            binding.passwordInput.isEnabled = false
            binding.loginProgress.visibility = View.VISIBLE
            binding.titleText.visibility = View.INVISIBLE
            binding.finishLayout.alpha = 0.5f
            binding.finishLayout.isEnabled = false

            // A null device id is sent as an empty string rather than skipping the call.
            val uuid = Utils.uuid(this) ?: ""
            if (Utils.haveInternet(this)) {
                val barcode = binding.barcodeText.text.toString()
                val barcodePassword = binding.passwordInput.text.toString()
                viewModel.checkVerifyCodeByApi(uuid, barcode, barcodePassword)
            } else {
                // Without a connection no request is made, so this branch restores the same
                // editable state that the observer's failure paths restore.
                binding.passwordInput.isEnabled = true
                binding.loginProgress.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
                binding.finishLayout.alpha = 1f
                binding.finishLayout.isEnabled = true
                Utils.showNormalToast(this, getString(R.string.no_internet))
            }
        }
    }

    private fun initObserver() {
        // Observed with the activity as lifecycle owner, so results arrive only while it is
        // active.
        viewModel.responseState.observe(this) {
            when (it) {
                is MoneyTransferLoginState.OnFailed -> {
                    binding.passwordInput.isEnabled = true
                    binding.loginProgress.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    binding.finishLayout.alpha = 1f
                    binding.finishLayout.isEnabled = true
                    when (it.responseCode) {
                        // For 903 the code itself is formatted into the hint text.
                        903 -> {
                            Utils.showNormalToast(
                                this,
                                getString(R.string.money_transfer_response_code_903_hint, it.responseCode)
                            )
                        }
                        // For 919 the password-input-error message is shown without the code.
                        919 -> {
                            Utils.showNormalToast(
                                this,
                                getString(R.string.barcode_password_input_error)
                            )
                        }
                        else -> {
                            // Any other code is formatted into the generic message.
                            Utils.showNormalToast(
                                this,
                                getString(R.string.money_transfer_response_code_normal, it.responseCode)
                            )
                        }
                    }
                }
                MoneyTransferLoginState.OnSuccess -> {
                    // The password is read from the field at success time; the field stays
                    // disabled during the request, so it still matches what was checked.
                    viewModel.updateInvoiceVerifyCode(binding.passwordInput.text.toString())
                    startActivity(MoneyTransferWebActivity.createIntent(this))
                    // finish removes this screen so back from the web screen does not return here.
                    finish()
                }
                is MoneyTransferLoginState.OnError -> {
                    binding.passwordInput.isEnabled = true
                    binding.loginProgress.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    binding.finishLayout.alpha = 1f
                    binding.finishLayout.isEnabled = true
                    Utils.showNormalToast(
                        this,
                        getString(R.string.money_transfer_other_error)
                    )
                }
            }
        }
    }

    private fun initView() {
        binding.topBar.initDefaultBar(
            this,
            getString(R.string.money_transfer_top_bar_title)
        )

        // 手機號碼
        val phone = viewModel.prefsFlow.value.invoiceUserMobile ?: ""
        // Keeps the first four and everything from index 7 on, e.g. "0912345678" becomes
        // "0912***678"; a blank phone shows nothing.
        val phoneHint =
            if (phone.isNotBlank()) "${phone.substring(0, 4)}***${phone.substring(7)}" else ""
        binding.phoneText.text = phoneHint

        // 條碼卡號碼
        val barcode = viewModel.prefsFlow.value.invoiceBarcode ?: ""
        binding.barcodeText.text = barcode

        // 下一步灰色
        binding.finishLayout.alpha = 0.5f
        binding.finishLayout.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContent because the AndroidView factory returns binding.root, and the
        // init methods below use binding right after.
        binding = ActivityMoneyTransferLoginBinding.inflate(layoutInflater)

        setContent {
            SMoneyTheme {
                val colors = SMoneyTheme.colors
                val systemUiController = rememberSystemUiController()
                // Keyed on the controller and colors, so the bar colors are reapplied when the
                // theme colors change.
                DisposableEffect(systemUiController, colors) {
                    systemUiController.setStatusBarColor(colors.surface, colors.isLight)
                    systemUiController.setNavigationBarColor(colors.background, colors.isLight)
                    onDispose {}
                }
                AndroidView(
                    factory = { context ->
                        binding.root
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // Runs after setContent on the already-inflated binding; initView must come first so the
        // watcher sees filled phone and barcode texts.
        initView()
        initListener()
        initObserver()
    }
}
