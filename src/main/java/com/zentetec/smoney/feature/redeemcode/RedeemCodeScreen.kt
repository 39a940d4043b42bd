/*
 * Shows a redeem-code web page under a top bar with a back button, and turns signals from that
 * page into sync requests on a view model. RedeemCodeRoute collects the view model's UI state and
 * syncing flag and passes them to RedeemCodeScreen, whose sync callback sends
 * RedeemCodeUiAction.Sync back. The page URL comes from requestUrl with the state's language and
 * dark-mode values, and the state's token goes out as a bearer header. A URL carrying _t=_resub,
 * or the dialog's retry button, requests a sync. Each new state then either reports success or
 * opens the failure dialog.
 */
package com.zentetec.smoney.feature.redeemcode

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.core.ui.SMoneyWebViewClient
import com.zentetec.smoney.core.ui.WebView
import com.zentetec.smoney.core.ui.produceDelayedLoading
import com.zentetec.smoney.core.ui.rememberWebViewState
import kotlin.time.Duration.Companion.milliseconds
import org.koin.androidx.compose.koinViewModel

/**
 * Upper bound for the top bar; heightIn only caps the height, so the bar may lay out shorter than
 * this.
 */
private val TopBarHeight = 56.dp

/**
 * Stateful entry point: the parameter named modifier holds the view model, which Koin supplies
 * unless the caller passes one, and both of its flows are collected so each emission recomposes
 * the screen.
 */
@Composable
fun RedeemCodeRoute(
    title: String,
    requestUrl: (language: LanguageValue, isDark: Boolean) -> String,
    onDismissRequest: () -> Unit,
    onSyncSuccess: () -> Unit,
    modifier: RedeemCodeViewModel = koinViewModel(),
) {
    val viewModel = modifier
    val uiState by viewModel.redeemCodeUiState.collectAsState()
    val isSyncing by viewModel.isSyncing.collectAsState()

    RedeemCodeScreen(
        title = title,
        requestUrl = requestUrl,
        uiState = uiState,
        isSyncing = isSyncing,
        onDismissRequest = onDismissRequest,
        onSyncRequest = {
            viewModel.accept(RedeemCodeUiAction.Sync)
        },
        onSyncSuccess = onSyncSuccess,
    )
}

/**
 * Stateless part: it keeps only the failure-dialog flag and the web view state, and reports page
 * and user events through its callbacks.
 */
@Composable
private fun RedeemCodeScreen(
    title: String,
    requestUrl: (language: LanguageValue, isDark: Boolean) -> String,
    uiState: RedeemCodeUiState,
    isSyncing: Boolean,
    onDismissRequest: () -> Unit,
    onSyncRequest: () -> Unit,
    onSyncSuccess: () -> Unit,
) {
    val colors = LocalSMoneyColors.current
    val systemUiController = rememberSystemUiController()
    var showRedeemFailureDialog by remember { mutableStateOf(false) }
    // The URL and header map are rebuilt from the current uiState on every recomposition; whether
    // a changed value reloads the page is decided by rememberWebViewState.
    val state = rememberWebViewState(
        url = requestUrl.invoke(uiState.languageValue, uiState.isDarkMode),
        mapOf(
            "X-Money" to "Bearer ${uiState.moneyToken}",
        ),
        true,
    )
    // The overlay below is driven by this delayed value, derived from isSyncing with a 500 ms
    // delay, rather than by isSyncing itself.
    val delaySyncing by produceDelayedLoading(isSyncing, 500.milliseconds)


    // Keyed on the controller, so the status and navigation bar colors are set when the effect
    // first runs and again only if a different controller is returned; nothing is restored on
    // dispose.
    DisposableEffect(systemUiController) {
        systemUiController.setStatusBarColor(
            color = colors.background,
            darkIcons = colors.isLight,
        )
        systemUiController.setNavigationBarColor(
            color = colors.background,
            darkIcons = colors.isLight,
        )
        onDispose {}
    }

    // Restarts for every uiState that differs from the last one. A success with isVip calls
    // onSyncSuccess, a success without it opens the dialog, and a success wins over a throwable. A
    // state with neither flag set does nothing.
    LaunchedEffect(uiState) {
        if (uiState.isSyncSuccess) {
            if (uiState.isVip) {
                onSyncSuccess.invoke()
            } else {
                // 兑换码有效，但VIP同步失败
                showRedeemFailureDialog = true
            }
        } else if (uiState.throwable != null) {
            // 兑换码失效或中台接口调用报错
            showRedeemFailureDialog = true
        }

    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            },
            modifier = Modifier.heightIn(max = TopBarHeight),
            navigationIcon = {
                IconButton(onClick = onDismissRequest) {
                    Icon(
                        painter = painterResource(id = SMoneyIcons.arrowBackIos),
                        contentDescription = "back button"
                    )
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = colors.background,
                navigationIconContentColor = colors.onBackground,
                titleContentColor = colors.onBackground,
            )
        )

        Divider(thickness = 1.dp, color = colors.divider)

        // The loading box is placed after the WebView in this Box, so it is drawn on top of the
        // page.
        Box(contentAlignment = Alignment.TopStart) {
            WebView(
                state = state,
                onDismissRequest = {},
                modifier = Modifier.fillMaxSize(),
                enabled = false,
                onCreated = {
                    it.settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }
                },
                webViewClient = object : SMoneyWebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // A null URL stops here, and non-hierarchical URIs such as mailto: are
                        // skipped because getQueryParameter throws on opaque URIs.
                        url ?: return
                        val uri = Uri.parse(url)
                        if (!uri.isHierarchical) return
                        // "_t=_resub" in the page URL asks the app to sync again
                        val transaction = uri.getQueryParameter("_t")
                        // The nullable equals with ignoreCase returns false when _t is absent,
                        // while a URL ending in ?_t=_RESUB still matches.
                        if (transaction.equals("_resub", ignoreCase = true)) {
                            onSyncRequest.invoke()
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        // Returning false lets the WebView load the URL itself. The resub branch
                        // also returns false, so the page navigates while the sync is requested;
                        // other hierarchical URLs defer to SMoneyWebViewClient, and a null request
                        // or opaque URI returns false.
                        val result: Boolean
                        val uri = request?.url ?: return false
                        if (!uri.isHierarchical) {
                            result = false
                        } else {
                            val transaction = uri.getQueryParameter("_t")
                            if (transaction.equals("_resub", ignoreCase = true)) {
                                result = false
                                onSyncRequest.invoke()
                            } else {
                                result = super.shouldOverrideUrlLoading(view, request)
                            }
                        }

                        return result
                    }
                },
                loadingContent = {}
            )

            // While delaySyncing is true, a full-size box with an empty, ripple-free click handler
            // takes all taps, so the page beneath cannot be used, and it shows the loading view
            // centred.
            if (delaySyncing) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {},
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    SMoneyLoadingView()
                }
            }
        }
    }


    // Only the effect above sets this flag. Dismissing the dialog clears it, while retry clears it
    // and requests another sync, whose result arrives as a new uiState.
    if (showRedeemFailureDialog) {
        SMoneyTwoOptionsDialog(
            title = stringResource(id = R.string.redeem_code_dialog_failure_title),
            leftText = stringResource(id = SMoneyStrings.cancel),
            rightText = stringResource(id = SMoneyStrings.tryAgain),
            onDismissRequest = { showRedeemFailureDialog = false },
            onRightClick = {
                showRedeemFailureDialog = false
                onSyncRequest.invoke()
            },
            onLeftClick = {},
            rightFontWeight = FontWeight.Bold,
        ) {}
    }
}
