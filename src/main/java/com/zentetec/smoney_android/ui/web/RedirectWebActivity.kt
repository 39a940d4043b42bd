/*
 * Shows a web page passed in through the intent, wrapped in a WebView with JavaScript and DOM
 * storage turned on. createIntent stores the URL under URL_EXTRA, and onCreate reads it back and
 * calls loadUrl. loadUrl adds an X-Money bearer header only for the listed hosts.
 * RedirectWebViewClient sends some links out to other apps instead of loading them. The chrome
 * client connects page file pickers to a system content picker.
 */
package com.zentetec.smoney_android.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney_android.databinding.ActivityRedirectWebBinding
import org.koin.android.ext.android.inject

class RedirectWebActivity : AppCompatActivity() {

    lateinit var binding: ActivityRedirectWebBinding
    private val userDataRepository: UserDataRepository by inject()

    /**
     * Builds a new map on each call, so the token is read from the repository at the moment the
     * page loads.
     */
    private fun generateXMoneyHeader() = HashMap<String, String>().apply {
        this["X-Money"] = "Bearer ${userDataRepository.currentUserData.moneyToken}"
    }

    private fun loadUrl(webView: WebView, url: String) {
        // A missing extra turns into an empty string, so the WebView is left blank.
        if (url.isNotBlank()) {
            // Own sites get the user's token as an extra header
            val host = Uri.parse(url).host.orEmpty()
            // A host matches if it equals a listed domain or ends with a dot plus that domain:
            // "app.finance.example" gets the header, while "myfinance.example" does not.
            if (
                host == "finance.example" || host.endsWith(".finance.example") ||
                host == "partner.example" || host.endsWith(".partner.example")
            ) {
                webView.loadUrl(url, generateXMoneyHeader())
            } else {
                webView.loadUrl(url)
            }
        }
    }

    /**
     * Back steps through the WebView's history first and only closes the activity when there is no
     * history left.
     */
    override fun onBackPressed() {
        if (binding.wv.canGoBack()) {
            binding.wv.goBack()
        } else {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedirectWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.extras?.getString(URL_EXTRA).orEmpty()

        binding.wv.webViewClient = RedirectWebViewClient()
        binding.wv.webChromeClient = object : WebChromeClient() {
            // Keeps the page's callback between onShowFileChooser and the picker result, and is
            // cleared once the chosen URIs are delivered.
            private var pendingFilePathCallback: ValueCallback<Array<Uri>>? = null

            // Created while the object is built inside onCreate, so the launcher is registered
            // before the activity starts, as the result API requires.
            private val chooserLauncher = registerForActivityResult(
                ActivityResultContracts.GetMultipleContents()
            ) { result ->
                pendingFilePathCallback?.onReceiveValue(result.toTypedArray())
                pendingFilePathCallback = null
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Only the first accept type is passed to the picker as its MIME filter; a blank
                // type falls back to WebChromeClient's default handling.
                val mimeType = fileChooserParams?.acceptTypes?.get(0).orEmpty()
                if (mimeType.isBlank()) {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                }
                pendingFilePathCallback = filePathCallback
                chooserLauncher.launch(mimeType)
                return true
            }
        }

        binding.wv.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        // Long presses are consumed, so the WebView's default long-press behaviour never runs.
        binding.wv.setOnLongClickListener { true }

        loadUrl(binding.wv, url)
    }

    inner class RedirectWebViewClient : WebViewClient() {
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val requestUri = request?.url ?: return false
            // getQueryParameter needs a hierarchical URI, so opaque ones such as "mailto:" are
            // left to the WebView.
            if (!requestUri.isHierarchical) return false

            // A link like "…?_t=_TOP" (case ignored) goes to an external ACTION_VIEW handler. If
            // no app can start, the error is swallowed, and true still stops the WebView from
            // loading the link.
            if ("_top".contentEquals(requestUri.getQueryParameter("_t"), true)) {
                val targetIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = requestUri
                }
                runCatching {
                    startActivity(targetIntent)
                }
                return true
            }

            return if (requestUri.toString().startsWith("intent://")) {
                val targetIntent = Intent.parseUri(
                    requestUri.toString(),
                    Intent.URI_INTENT_SCHEME
                ).apply {
                    // The component and selector are cleared and BROWSABLE is added, so the parsed
                    // intent can only reach activities that accept browsable links.
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
                runCatching {
                    startActivity(targetIntent)
                }
                return true
            } else {
                // All other links keep the default result, and the WebView loads them itself.
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    companion object {
        const val URL_EXTRA = "url"

        fun createIntent(
            context: Context,
            url: String
        ): Intent {
            return Intent(context, RedirectWebActivity::class.java).apply {
                putExtra(URL_EXTRA, url)
            }
        }
    }

}
