/*
 * Shows a full-screen Compose page that loads a fixed policy web page in a WebView, with a top bar
 * above it and a button below it. Both the bar and the button close the activity. Callers build
 * the launching intent with the companion's createIntent, and onCreate reads the source string
 * back and passes it to the screen-view event. The WebView runs with JavaScript and DOM storage
 * on, and its client refuses every navigation request, so links inside the page go nowhere.
 */
@file:JvmName("PrivacyPolicyWebViewKt")

package com.zentetec.smoney_android.ui.privacy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.black400
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.ui.SMoneyWebViewClient
import com.zentetec.smoney.core.ui.TrackScreenViewEvent
import com.zentetec.smoney.core.ui.WebView
import com.zentetec.smoney.core.ui.rememberWebViewState
import com.zentetec.smoney_android.R

class PrivacyPolicyActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_SOURCE = "source"

        /**
         * The source is stored under EXTRA_SOURCE. If the activity is started by another intent
         * without this extra, getStringExtra in onCreate yields null, and that null is what
         * TrackScreenViewEvent receives.
         */
        fun createIntent(context: Context, source: String): Intent {
            return Intent(context, PrivacyPolicyActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
            }
        }
    }

    /**
     * This is used as an upper bound through heightIn(max = ...), so the app bar can be shorter
     * than this but never taller.
     */
    private val toolbarHeight = 56.dp
    private val backgroundColor = black100
    private val titleColor = black900
    private val dividerColor = black400
    private val borderColor = black900

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra(EXTRA_SOURCE)

        setContent {
            SMoneyTheme {
                val systemUiController = rememberSystemUiController()
                // appendPath adds one encoded segment after the base address's existing path. The
                // string is rebuilt on every recomposition, but it is always the same value for
                // the same base.
                val url = Uri.parse("https://www.app-site.example").buildUpon()
                    .appendPath("copyright")
                    .build()
                    .toString()
                val webViewState = rememberWebViewState(url, emptyMap(), true)

                TrackScreenViewEvent("Enter_Policy", source)
                // Keyed on the controller, so the bar colours are set once when the controller is
                // first remembered, not on every recomposition. Both the status and navigation
                // bars get the page background with dark icons. The empty onDispose leaves those
                // colours in place after this screen leaves composition.
                DisposableEffect(systemUiController) {
                    systemUiController.setStatusBarColor(
                        color = backgroundColor,
                        darkIcons = true
                    )
                    systemUiController.setNavigationBarColor(
                        color = backgroundColor,
                        darkIcons = true
                    )
                    onDispose { }
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The back arrow calls finish directly, the same action as the bottom button.
                    // Its contentDescription is null, so screen readers get no label for it.
                    CenterAlignedTopAppBar(
                        title = {
                            Text(
                                text = stringResource(R.string.policy),
                                style = SMoneyTheme.typography.b18
                            )
                        },
                        modifier = Modifier.heightIn(max = toolbarHeight),
                        navigationIcon = {
                            IconButton(
                                onClick = ::finish,
                                content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
                            )
                        },
                        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                            containerColor = backgroundColor,
                            navigationIconContentColor = titleColor,
                            titleContentColor = titleColor
                        )
                    )
                    HorizontalDivider(thickness = 1.dp, color = dividerColor)
                    // weight(1f) gives the WebView all the height left between the divider and the
                    // button, so the button stays pinned to the bottom. onCreated hands the new
                    // view to configureWebView.
                    WebView(
                        webViewState,
                        { },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        enabled = false,
                        onCreated = { it.configureWebView() },
                        webViewClient = object : SMoneyWebViewClient() {
                            // Returning true for every request tells the platform WebView that the
                            // app has handled the navigation, so the current page stays put.
                            // Because nothing else is done with the request, tapped links are
                            // simply dropped rather than opened elsewhere.
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                // Block navigation away from the loaded page
                                return true
                            }
                        },
                        loadingContent = { }
                    )
                    // The label is hard-coded rather than taken from string resources, unlike the
                    // title. Pressing the button only calls finish; no result or agreement flag is
                    // set for the caller here.
                    Button(
                        onClick = ::finish,
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SMoneyTheme.colors.expense,
                            contentColor = SMoneyTheme.colors.onExpense
                        ),
                        border = BorderStroke(
                            width = 2.dp,
                            color = borderColor
                        ),
                        contentPadding = PaddingValues(vertical = 16.dp),
                        content = { Text(text = "同意條款") }
                    )
                }
            }
        }
    }
}

/**
 * Enables JavaScript and DOM storage (the page's localStorage and sessionStorage) on the view's
 * settings. It is called once for each created WebView through the onCreated callback.
 */
private fun WebView.configureWebView() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
}
