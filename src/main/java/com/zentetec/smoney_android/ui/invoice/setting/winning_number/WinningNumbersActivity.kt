/*
 * Shows a web page inside an activity whose whole content is a Compose tree hosting a view-based
 * layout. onCreate inflates the binding first. It then sets Compose content that colors the system
 * bars from the theme and embeds binding.root through AndroidView. Last, it sets up the top bar
 * and the WebView and starts the page load. The binding is the state all these steps share, so it
 * must be assigned before anything reads it.
 */
package com.zentetec.smoney_android.ui.invoice.setting.winning_number

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityWinningNumbersBinding

class WinningNumbersActivity : AppCompatActivity() {

    lateinit var binding: ActivityWinningNumbersBinding

    companion object {
        /**
         * Callers build the launch intent here; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, WinningNumbersActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because the AndroidView factory returns binding.root, and
        // reading the lateinit property any earlier would throw.
        binding = ActivityWinningNumbersBinding.inflate(layoutInflater)

        setContent {
            SMoneyTheme {
                composeContent()
            }
        }

        // Works on the same view objects that Compose hosts, so the settings made here apply to
        // what is shown on screen.
        bindView(binding, this)
    }

    @Composable
    private fun composeContent() {
        val colors = SMoneyTheme.colors
        val systemUiController = rememberSystemUiController()

        // Runs again whenever the controller or the theme colors change, so a theme switch
        // recolors both bars.
        DisposableEffect(systemUiController, colors) {
            applySystemBarColors(systemUiController, colors)
        }

        // Hosts the inflated view-based layout inside Compose
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context -> createView(context) },
        )
    }

    private fun applySystemBarColors(
        systemUiController: SystemUiController,
        colors: SMoneyColors,
    ): DisposableEffectResult {
        // darkIcons follows isLight, so a light theme gets dark status and navigation icons.
        systemUiController.setStatusBarColor(
            color = colors.surface,
            darkIcons = colors.isLight,
        )
        systemUiController.setNavigationBarColor(
            color = colors.background,
            darkIcons = colors.isLight,
        )
        // Nothing is undone on dispose; the bars keep their colors until the effect runs again.
        return object : DisposableEffectResult {
            override fun dispose() = Unit
        }
    }

    /**
     * Returns the already inflated root instead of building a new view, so the views set up in
     * bindView are the ones AndroidView displays.
     */
    private fun createView(context: Context): View {
        return binding.root
    }

    private fun bindView(binding: ActivityWinningNumbersBinding, context: Context) {
        binding.topBarView.initDefaultBar(context, getString(R.string.invoice_setting_winning_numbers))
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setSupportMultipleWindows(true)
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false

        binding.webView.loadUrl("https://www.invoice-awards.example/invoice-awardslist")
    }
}
