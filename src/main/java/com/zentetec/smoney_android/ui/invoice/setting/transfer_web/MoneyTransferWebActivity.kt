/*
 * Shows a bank money-transfer web page inside a WebView, logging an analytics event each time the
 * screen is created. Once the activity is started, it sets up the WebView and builds a URL that
 * carries the device uuid and the current user's money token. If the stored invoice barcode and
 * verify code are both non-blank, it sends them as a form-encoded POST body; otherwise it loads
 * the same URL with a plain GET.
 */
package com.zentetec.smoney_android.ui.invoice.setting.transfer_web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityMoneyTransferWebBinding
import com.zentetec.smoney_android.ui.invoice.logRemitMoneyWebPageOpened
import com.zentetec.smoney_android.utils.Utils
import java.net.URLEncoder
import kotlin.text.isBlank
import org.koin.android.ext.android.inject

/**
 * MoneyTransferWebActivity with Web View.
 */
class MoneyTransferWebActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, MoneyTransferWebActivity::class.java)
    }

    private val prefsRepository by inject<PrefsRepository>()
    private val userDataRepository by inject<UserDataRepository>()
    private val analyticsHelper by inject<AnalyticsHelper>()

    /**
     * Assigned in onCreate before initView runs, and initView and its coroutine rely on that
     * order.
     */
    lateinit var binding: ActivityMoneyTransferWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMoneyTransferWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every onCreate, so it logs again when the activity is recreated, such as after
        // rotation.
        analyticsHelper.logRemitMoneyWebPageOpened()
        initView()
    }

    private fun initView() {
        val title = this.getString(R.string.money_transfer_top_bar_title)

        binding.topBar.initDefaultBar(this, title)

        // The block waits until the lifecycle reaches the started state.
        lifecycleScope.launchWhenStarted {
            binding.webView.webViewClient = WebViewClient()
            val webSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.domStorageEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.setSupportMultipleWindows(true)
            webSettings.useWideViewPort = true
            // 設定顯示縮放比例
            webSettings.builtInZoomControls = true
            // 設定螢幕縮放控制
            webSettings.displayZoomControls = false

            // A null uuid becomes an empty string, so the query still contains "uuid=" with no
            // value.
            val uuid = Utils.uuid(this@MoneyTransferWebActivity) ?: ""

            val barCode = prefsRepository.prefsFlow.value.invoiceBarcode ?: ""
            val verifyInfo = prefsRepository.prefsFlow.value.invoiceVerifyCode ?: ""
            // URL-encoding keeps a stray & or = in a value from splitting the form body; for
            // example, "a&b" is sent as "a%26b".
            val postDate = "barcode=${URLEncoder.encode(barCode, "UTF-8")}" +
                "&verifyCode=${URLEncoder.encode(verifyInfo, "UTF-8")}"
            val url = "https://www.transfer-service.example/einv/bank-barcode" +
                "?uuid=$uuid" +
                "&access_token=${userDataRepository.currentUserData.moneyToken}"

            // A POST needs both values; if either is empty or only whitespace, the page opens
            // without a body.
            if (barCode.isBlank() || verifyInfo.isBlank()) {
                binding.webView.loadUrl(url)
            } else {
                binding.webView.postUrl(url, postDate.toByteArray())
            }

            // consume long clicks on the web view
            binding.webView.setOnLongClickListener { true }
        }
    }
}
