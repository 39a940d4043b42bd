/*
 * Renders the detail page for one notification. The route sends an Initialize action to the view
 * model. It can also mark the notification not-new and read, and collects the UI state. The screen
 * draws a top bar above a content area that shows a spinner, an error view or a WebView, depending
 * on that state. The WebView page gets a bridge object built from two share callbacks. Share data
 * it reports is kept in screen state and shows a share button. Either path opens the system share
 * chooser, and going back reports the mark-as results to the caller.
 */
package com.zentetec.smoney.feature.notificationdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalDeepLinkHandler
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.model.notification.NotificationContentType
import com.zentetec.smoney.core.ui.SMoneyWebViewClient
import com.zentetec.smoney.core.ui.WebView
import com.zentetec.smoney.core.ui.floatContentLambda
import com.zentetec.smoney.core.ui.rememberWebViewState
import com.zentetec.smoney.feature.notificationdetail.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Upper bound for the top app bar height, applied through heightIn(max = ...) rather than a fixed
 * height.
 */
internal val TopBarHeight = 56.dp

/**
 * Centered icon, bold title and secondary message. Used both for the Failure UI state and as the
 * WebView's own errorContent, so both failures look the same.
 */
@Composable
internal fun ErrorContent(
    modifier: Modifier = Modifier,
) {
    val colors = LocalSMoneyColors.current
    Box(
        modifier = modifier
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Icon(
                painter = painterResource(SMoneyIcons.bookkeepError),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = colors.onSurfacePrimary,
            )

            Text(
                text = stringResource(R.string.notification_detail_paging_error_title),
                modifier = Modifier.padding(top = 16.dp),
                color = colors.onSurfacePrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(R.string.notification_detail_paging_error_message),
                modifier = Modifier.padding(top = 8.dp),
                color = colors.onSurfaceTertiary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The lint warnings are suppressed because onCreated turns on JavaScript and registers a
 * JavaScript interface on the WebView.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
private fun NotificationDetailContent(
    state: NotificationDetailUiState,
    onBack: () -> Unit,
    onReceiveShareData: (title: String, shareLink: String) -> Unit,
    onShareActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val deepLinkHandler = LocalDeepLinkHandler.current
    val colors = LocalSMoneyColors.current
    val scope = rememberCoroutineScope()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // One branch per NotificationDetailUiState type; only Shown creates a WebView.
        when (state) {
            is NotificationDetailUiState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(8.dp),
                    color = colors.expense,
                )
            }

            is NotificationDetailUiState.Failure -> {
                ErrorContent(
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is NotificationDetailUiState.Shown -> {
                // Builds the page URL from state.webUrl plus the current theme. For example, light
                // colors whose themeId matches WarmOrange append "theme=light&style=warm_orange"
                // after any query the URL already has.
                val url = run {
                    val themeName = if (colors.isLight) "light" else "dark"
                    // An unknown themeId falls back to Classic. Because the when is used as an
                    // expression it must cover every ThemeValue entry, so adding an entry means
                    // adding a branch here.
                    val styleName = when (
                        ThemeValue.values().find {
                            it.id == colors.themeId
                        } ?: ThemeValue.Classic
                    ) {
                        ThemeValue.Classic -> "classic"
                        ThemeValue.WarmOrange -> "warm_orange"
                        ThemeValue.TrendyBlue -> "trendy_blue"
                        ThemeValue.FashionPurple -> "fashion_purple"
                        ThemeValue.SteadyBrown -> "steady_brown"
                        ThemeValue.ModernGreen -> "modern_green"
                        ThemeValue.FreshBlue -> "fresh_blue"
                        ThemeValue.HazyYellow -> "hazy_yellow"
                        ThemeValue.SweetPink -> "sweet_pink"
                    }
                    // appendQueryParameter encodes the value and keeps existing parameters instead
                    // of replacing the query.
                    Uri
                        .parse(state.webUrl)
                        .buildUpon()
                        .appendQueryParameter("theme", themeName)
                        .appendQueryParameter("style", styleName)
                        .toString()
                }

                val webState = rememberWebViewState(
                    url = url,
                    appendAgentOsWithVersion = false,
                )

                // Remembered without keys, so the bridge keeps the callbacks from the first
                // composition. This works because those callbacks only read or write the
                // remembered share state and the route's context-bound chooser.
                val javaObject = remember {
                    NotificationDetailJsObject(
                        onReceiveShareData = onReceiveShareData,
                        onShareActionClick = onShareActionClick,
                    )
                }

                // onCreated enables JavaScript and DOM storage and exposes the bridge to page
                // scripts as a global named "sharing". Renaming that string breaks the page's
                // calls.
                WebView(
                    state = webState,
                    onDismissRequest = onBack,
                    modifier = Modifier.fillMaxSize(),
                    onCreated = {
                        it.settings.javaScriptEnabled = true
                        it.settings.domStorageEnabled = true
                        it.addJavascriptInterface(
                            javaObject,
                            "sharing",
                        )
                    },
                    webViewClient = remember { object : SMoneyWebViewClient() {

                        /**
                         * Returning true stops the WebView from loading the URL itself.
                         * Hierarchical URIs the deep-link handler accepts are handed to it
                         * instead. Opaque URIs, such as mailto: ones, and unhandled links go to
                         * SMoneyWebViewClient's default handling.
                         */
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): Boolean {
                            val uri: Uri? = request?.url
                            return if (uri != null && uri.isHierarchical) {
                                if (deepLinkHandler.canHandleDeepLink(uri.toString())) {
                                    // The callback is synchronous, so the deep link is handled in
                                    // a coroutine and the method returns true at once. The scope
                                    // comes from rememberCoroutineScope and is cancelled when this
                                    // content leaves composition.
                                    scope.launch {
                                        deepLinkHandler.handleDeepLink(uri.toString())
                                    }
                                    true
                                } else {
                                    super.shouldOverrideUrlLoading(view, request)
                                }
                            } else {
                                super.shouldOverrideUrlLoading(view, request)
                            }
                        }
                    } },
                    errorContent = {
                        ErrorContent(
                            modifier = Modifier.fillMaxSize(),
                        )
                    },
                    loadingContent = floatContentLambda,
                )
            }
        }
    }
}

/**
 * Entry composable. It wires the Koin view model to the screen and turns the page's share data
 * into an ACTION_SEND chooser.
 */
@Composable
fun NotificationDetailRoute(
    id: String,
    type: NotificationContentType?,
    requireSetNotNew: Boolean,
    requireSetRead: Boolean,
    onDismissRequest: (isNotNew: Boolean?, isRead: Boolean?) -> Unit,
    viewModel: NotificationDetailViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // Restarts when id changes. Stays null if the update was not requested or has not finished
    // yet; otherwise holds whether the returned Result succeeded.
    val isNotNewState = produceState<Boolean?>(initialValue = null, id) {
        value = if (requireSetNotNew) viewModel.setNotNew(id).isSuccess else null
    }
    val isReadState = produceState<Boolean?>(initialValue = null, id) {
        value = if (requireSetRead) viewModel.setRead(id).isSuccess else null
    }
    // Recomposes the screen whenever the view model emits a new NotificationDetailUiState.
    val uiState by viewModel.notificationDetailUiState.collectAsState()

    // Keyed on Unit, so Initialize is sent once on first composition and not again if id changes
    // later.
    DisposableEffect(key1 = Unit) {
        viewModel.accept(
            NotificationDetailUiAction.Initialize(
                id = id,
            ),
        )

        onDispose { }
    }

    // Back, from the top bar or from the WebView's dismiss request, reports the current mark-as
    // values. Leaving before an update completes reports null for it.
    NotificationDetailScreen(
        id = id,
        type = type,
        state = uiState,
        onBack = {
            onDismissRequest.invoke(
                isNotNewState.value,
                isReadState.value,
            )
        },
        onReceiveShareData = { title, shareLink ->

            Intent().apply {
                // The shared text is the title, a newline and the link. For example, title "Sale"
                // and link L give "Sale\nL".
                action = Intent.ACTION_SEND
                val shareBody = buildString {
                    append(title)
                    append("\n")
                    append(shareLink)
                }
                putExtra(Intent.EXTRA_TEXT, shareBody)
                // this.type is required because the route's type parameter shadows Intent.type
                // inside apply, and assigning to that val would not compile.
                this.type = "text/plain"
                // createChooser with a null title uses the system's default chooser heading;
                // startActivity uses the composition's LocalContext.
                context.startActivity(Intent.createChooser(this, null))
            }
        },
    )
}

/**
 * Holds the share title and link reported by the page. Also sets system bar colors and lays out
 * the top bar, a divider and the content area.
 */
@Composable
private fun NotificationDetailScreen(
    id: String,
    type: NotificationContentType?,
    state: NotificationDetailUiState,
    onBack: () -> Unit,
    onReceiveShareData: (title: String, shareLink: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val colors = LocalSMoneyColors.current
    val systemUIController = rememberSystemUiController()
    // Both start empty and are filled only by the page's share callback. The share button stays
    // hidden while either one is blank.
    var shareTitle by remember {
        mutableStateOf("")
    }
    var shareLink by remember {
        mutableStateOf("")
    }
    // Re-applies status and navigation bar colors whenever colors change. Dark icons are used on
    // light themes, and nothing is restored on dispose.
    DisposableEffect(systemUIController, colors) {
        systemUIController.setStatusBarColor(
            color = colors.surface,
            darkIcons = colors.isLight,
        )
        systemUIController.setNavigationBarColor(
            color = colors.background,
            darkIcons = colors.isLight,
        )
        onDispose { }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = colors.background,
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = when (type) {
                        // A null type gives an empty title instead of hiding the title slot.
                        NotificationContentType.Personal -> stringResource(id = SMoneyStrings.notificationPersonal)
                        NotificationContentType.Featured -> stringResource(id = SMoneyStrings.notificationFeatured)
                        null -> ""
                    },
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W700,
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = onBack,
                ) {
                    Icon(
                        painter = painterResource(SMoneyIcons.arrowBackIos),
                        contentDescription = null,
                    )
                }
            },
            actions = {
                if (shareTitle.isNotBlank() && shareLink.isNotBlank()) {
                    // Only this button logs the share analytics event. A share started by the page
                    // skips it.
                    IconButton(
                        onClick = {
                            analyticsHelper.logNotificationShareIconClicked(id = id)
                            onReceiveShareData.invoke(shareTitle, shareLink)
                        },
                    ) {
                        Icon(
                            painter = painterResource(SMoneyIcons.add),
                            contentDescription = null,
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = colors.surface,
                titleContentColor = colors.onSurface,
                navigationIconContentColor = colors.onSurface,
                actionIconContentColor = colors.onSurface,
            ),
            modifier = Modifier.heightIn(max = TopBarHeight),
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = colors.divider,
        )
        // weight(1f) gives the content all the height left under the bar and divider.
        // onReceiveShareData here only stores the data. onShareActionClick opens the chooser with
        // whatever was last stored, which may still be empty strings.
        NotificationDetailContent(
            state = state,
            onBack = onBack,
            onReceiveShareData = { title, link ->
                shareTitle = title
                shareLink = link
            },
            onShareActionClick = {
                onReceiveShareData.invoke(shareTitle, shareLink)
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
    }
}
