/*
 * Shows the subscription purchase screen in Compose and, once the account is synced as VIP, a
 * confirmation screen instead. SubscriptionRoute collects the view model's flows and settles the
 * lifetime-offer countdown and availability. It then hands plain values plus purchase, login and
 * restore callbacks to SubscriptionScreen. SubscriptionScreen picks between the plan overview and
 * the VIP confirmation by UI state and VIP sync result, shows billing toasts, and covers
 * everything with a loading overlay until both the state and the offer flag are known.
 * FeaturesOverviewContent owns the local flags for the plan sheet and the two restore dialogs, and
 * sends signed-out purchases through a login activity.
 */
package com.zentetec.smoney.feature.subscription

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.SubcomposeAsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.Balance_Default
import com.zentetec.smoney.core.designsystem.theme.Black100
import com.zentetec.smoney.core.designsystem.theme.Black1000
import com.zentetec.smoney.core.designsystem.theme.Black400
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyTypography
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.billing.BillingStatus
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.feature.subscription.component.SubscriptionPlanBottomSheet
import com.zentetec.smoney.feature.subscription.model.SubscriptionRemoteUiResource
import kotlin.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The default view model comes from Koin with SMoneyProduct.VipMonth as its parameter. The
 * activity is used only by onPurchase, which passes it to viewModel.subscribe. Nothing is drawn
 * here directly; all UI is delegated to SubscriptionScreen.
 */
@Composable
fun SubscriptionRoute(
    activity: Activity,
    source: String,
    enableLifetimeVipUnlimitedOffer: Boolean,
    onDismissRequest: () -> Unit,
    viewModel: SubscriptionViewModel = koinViewModel(parameters = { parametersOf(SMoneyProduct.VipMonth) }),
) {
    // Each collectAsState keeps a subscription to its flow while this route stays composed, so any
    // emission recomposes the screen with the new value.
    val remoteUiResource by viewModel.remoteUiResource.collectAsState()
    val subscriptionUiState by viewModel.subscriptionUiState.collectAsState()
    val vipSyncResult by viewModel.vipSyncResultFlow.collectAsState()
    val isLogin by viewModel.isLogin.collectAsState()
    val isVip by viewModel.isVip.collectAsState()
    // Starts at ZERO, which hides the countdown badge. With the unlimited offer enabled the value
    // is pinned to INFINITE, which also hides the badge but is forwarded to the plan sheet as
    // true; otherwise it mirrors the view model's flow. It is keyed on the flag, so toggling the
    // flag cancels the collector and restarts the producer.
    val lifetimeVipLimitedOfferLeftTime by produceState(initialValue = Duration.ZERO, key1 = enableLifetimeVipUnlimitedOffer) {
        if (enableLifetimeVipUnlimitedOffer) {
            value = Duration.INFINITE
        } else {
            viewModel.lifetimeVipLimitedOfferLeftTime.collect {
                value = it
            }
        }
    }
    // Null means not known yet: SubscriptionScreen keeps its loading overlay and skips the
    // screen-view log while it is null. Every consumer compares with == true, so null also counts
    // as unavailable. The unlimited flag forces true without reading the view model.
    val isLifetimeVipLimitedOfferAvailable by produceState<Boolean?>(initialValue = null, key1 = enableLifetimeVipUnlimitedOffer) {
        if (enableLifetimeVipUnlimitedOffer) {
            value = true
        } else {
            viewModel.isLifetimeVipLimitedOfferAvailable.collect {
                value = it
            }
        }
    }
    val scope = rememberCoroutineScope()

    // Decides whether the old plan's purchase token goes along with the purchase. Example: with
    // VipMonth ongoing, choosing VipMonth gives null, choosing VipLifetime also gives null, and
    // choosing any other product passes oldPlanInfo.purchaseToken. With no ongoing plan the token
    // is null.
    val onPurchase = { plan: SMoneyProduct, oldPlanInfo: OngoingPlan? ->
        val token = oldPlanInfo?.let {
            val isCurrent = oldPlanInfo.current == plan || plan == SMoneyProduct.VipLifetime
            if (!isCurrent) oldPlanInfo.purchaseToken else null
        }
        viewModel.subscribe(activity, plan, token)
    }

    // After returning from login, close the screen once the account turns out to be VIP
    val onLoginResult: () -> Unit = {
        if (isLogin) {
            // isLogin is read when the login activity returns, not when this callback was built.
            // The coroutine lives in the composition's scope, so it is cancelled if the route
            // leaves composition first. snapshotFlow re-reads the delegated isVip state as it
            // changes, and first suspends until it sees true; if the account never turns VIP it
            // just waits.
            scope.launch {
                snapshotFlow { isVip }.first { it == true }
                onDismissRequest()
            }
        }
    }

    // onRestore keeps only the isVip flag of the restore result; FeaturesOverviewContent closes
    // the screen on true and opens the no-purchase-history dialog on false.
    SubscriptionScreen(
        entrySource = source,
        uiState = subscriptionUiState,
        vipSyncResult = vipSyncResult,
        isLogin = isLogin,
        leftTime = lifetimeVipLimitedOfferLeftTime,
        isLifetimeVipLimitedOfferAvailable = isLifetimeVipLimitedOfferAvailable,
        onBack = onDismissRequest,
        onPurchase = onPurchase,
        onLoginResult = onLoginResult,
        onRestore = { viewModel.restore().isVip },
        remoteUiResource = remoteUiResource,
    )
}

/**
 * Logs one screen-view event, labelled "lifetime" or "terminable", each time this enters
 * composition or the flag changes; a changed source alone does not log again because it is not an
 * effect key.
 */
@Composable
fun TraceScreenViewed(source: String, isLifetimeVipLimitedOfferAvailable: Boolean) {
    val analyticsHelper = LocalAnalyticsHelper.current
    LaunchedEffect(isLifetimeVipLimitedOfferAvailable) {
        analyticsHelper.logScreenViewed(source, if (isLifetimeVipLimitedOfferAvailable) "lifetime" else "terminable")
    }
}

/**
 * Chooses the body by uiState: Shown renders either the VIP confirmation or the plan overview,
 * while Loading and Failure reuse the overview with an empty plan list. The loading overlay and
 * the screen-view log come after the body in the same Box, so the overlay draws above it.
 */
@Composable
private fun SubscriptionScreen(
    entrySource: String,
    uiState: SubscriptionUiState,
    vipSyncResult: VIPSyncResult?,
    isLogin: Boolean,
    leftTime: Duration,
    isLifetimeVipLimitedOfferAvailable: Boolean?,
    onBack: () -> Unit,
    onPurchase: (SMoneyProduct, OngoingPlan?) -> Unit,
    onLoginResult: () -> Unit,
    onRestore: suspend () -> Boolean,
    modifier: Modifier = Modifier,
    remoteUiResource: SubscriptionRemoteUiResource? = null,
) {
    val context = LocalContext.current
    val smoneyColors = LocalSMoneyColors.current
    val systemUiController = rememberSystemUiController()
    // Fallback background for both bodies when no remote colour is supplied; it follows the light
    // or dark theme.
    val backgroundColor = if (smoneyColors.isLight) Black400 else Black1000

    // Keyed only on the controller, so the theme's isLight is read when the effect starts and a
    // later theme switch does not re-run it. The dispose block is empty, so nothing here resets
    // the bar colours when the screen leaves.
    DisposableEffect(systemUiController) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = false,
        )
        systemUiController.setNavigationBarColor(
            color = Color.Transparent,
            darkIcons = smoneyColors.isLight,
        )
        onDispose { }
    }
    // Runs whenever uiState changes to an unequal value. Billing unavailable and
    // feature-not-supported share one message, and user cancel has its own. Every other status
    // maps to an empty string, which the blank check turns into no toast.
    LaunchedEffect(uiState) {
        when (uiState) {
            is SubscriptionUiState.Loading -> Unit
            is SubscriptionUiState.Shown -> {
                val message = when (val status = uiState.status) {
                    BillingStatus.BillingUnavailable -> context.getString(R.string.subscription_failure_billing_unavailable)
                    is BillingStatus.FeatureNotSupported -> context.getString(R.string.subscription_failure_billing_unavailable)
                    BillingStatus.UserCanceled -> context.getString(R.string.subscription_failure_user_canceled)
                    else -> ""
                }
                if (message.isNotBlank()) {
                    context.showToast(message)
                }
            }
            is SubscriptionUiState.Failure -> Unit
        }
    }
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        when (uiState) {
            is SubscriptionUiState.Shown -> {
                // A null sync result counts as not VIP. The remote resource decides which
                // confirmation is used: its dynamic version with remote colours and localized
                // info, or the built-in Lottie one.
                if (vipSyncResult != null && vipSyncResult.isVip) {
                    if (remoteUiResource != null) {
                        SubscriptionEnableDynamicContent(
                            remoteUiResource.vipOpenPage.colorInfo,
                            remoteUiResource.vipOpenPage.getInfo(uiState.languageValue),
                            isLifetimeVipLimitedOfferAvailable == true,
                            onBack,
                        )
                    } else {
                        SubscriptionEnableContent(
                            value = uiState.languageValue,
                            onActionClick = onBack,
                            background = backgroundColor,
                        )
                    }
                } else {
                    // One-time purchase plans are offered only while the lifetime offer is known
                    // to be available; with the flag false or still null they are dropped. An
                    // empty result disables the main button.
                    val detailList = uiState.detailList
                        .filter { plan ->
                            isLifetimeVipLimitedOfferAvailable == true || plan !is PlanDetail.OneTimePurchase
                        }
                        .toImmutableList()
                    // The purchase lambda binds uiState.ongoing so the route can decide whether to
                    // send the old plan's token. Remote colours and texts are resolved for the
                    // state's language; a null resource leaves every one of them null and the
                    // overview uses its built-in look.
                    FeaturesOverviewContent(
                        list = detailList,
                        freeTrialAvailable = uiState.isFreeTrialAvailable,
                        isLifetime = isLifetimeVipLimitedOfferAvailable == true,
                        language = uiState.languageValue,
                        isLogin = isLogin,
                        countdown = leftTime,
                        mainColor = remoteUiResource?.mainPage?.colorInfo,
                        mainInfo = remoteUiResource?.mainPage?.getInfo(uiState.languageValue),
                        sheetColor = remoteUiResource?.vipPlanSheet?.colorInfo,
                        sheetInfo = remoteUiResource?.vipPlanSheet?.getInfo(uiState.languageValue),
                        onClose = onBack,
                        onPurchase = { product -> onPurchase(product, uiState.ongoing) },
                        onLoginResult = onLoginResult,
                        onRestore = onRestore,
                        fallbackBackground = backgroundColor,
                    )
                }
            }

            is SubscriptionUiState.Loading, is SubscriptionUiState.Failure -> {
                // Placeholder body behind the overlay or on failure. It has no plans, so the main
                // button is disabled, and it uses a fixed Traditional Chinese, no countdown and no
                // remote styling. A purchase from here carries no ongoing plan.
                FeaturesOverviewContent(
                    list = persistentListOf(),
                    freeTrialAvailable = false,
                    isLifetime = false,
                    language = LanguageValue.TraditionalChinese,
                    isLogin = isLogin,
                    countdown = Duration.ZERO,
                    mainColor = null,
                    mainInfo = null,
                    sheetColor = null,
                    sheetInfo = null,
                    onClose = onBack,
                    onPurchase = { onPurchase(it, null) },
                    onLoginResult = onLoginResult,
                    onRestore = onRestore,
                    fallbackBackground = backgroundColor,
                )
            }
        }

        // The overlay shows while loading or while offer availability is unknown. Example: Failure
        // with availability false logs "terminable" and shows no overlay; Shown with availability
        // null keeps the overlay up and logs nothing.
        if (uiState !is SubscriptionUiState.Loading && isLifetimeVipLimitedOfferAvailable != null) {
            TraceScreenViewed(entrySource, isLifetimeVipLimitedOfferAvailable)
        } else {
            // Dimmed overlay with a loading indicator on top of the content
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Black1000.copy(alpha = 0.7f))
                    .clickable(enabled = false) { },
                contentAlignment = Alignment.Center,
            ) {
                SMoneyLoadingView(
                    text = stringResource(R.string.subscription_loading),
                )
            }
        }
    }
}

/**
 * Lays out a scrollable top area (close button, optional countdown badge, hero image) above a
 * fixed bottom area with the main button, then hosts the plan sheet and two dialogs outside the
 * Column. The main button only opens the sheet. The sheet's purchase callback goes to onPurchase
 * when logged in or to the login activity otherwise, and its restore callback opens the verify
 * dialog. mainInfo and mainColor override the built-in texts, image and colours when present.
 */
@Composable
private fun FeaturesOverviewContent(
    list: ImmutableList<PlanDetail>,
    freeTrialAvailable: Boolean,
    isLifetime: Boolean,
    language: LanguageValue,
    isLogin: Boolean,
    countdown: Duration,
    mainColor: SubscriptionRemoteUiResource.MainPage.ColorInfo?,
    mainInfo: SubscriptionRemoteUiResource.MainPage.LanguageInfo?,
    sheetColor: SubscriptionRemoteUiResource.VipPlanSheet.ColorInfo?,
    sheetInfo: SubscriptionRemoteUiResource.VipPlanSheet.LanguageInfo?,
    onClose: () -> Unit,
    onPurchase: (SMoneyProduct) -> Unit,
    onLoginResult: () -> Unit,
    onRestore: suspend () -> Boolean,
    fallbackBackground: Color,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val intentRouter = LocalIntentRouter.current
    val colors = LocalSMoneyColors.current
    val typography = LocalSMoneyTypography.current
    val coroutineScope = rememberCoroutineScope()
    // The result code is ignored: every return from the launched activity calls onLoginResult,
    // which checks the login state itself.
    val loginLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLoginResult()
    }
    // Plain remember, so these flags survive recomposition but reset if the activity is recreated.
    var showPlanSheet by remember { mutableStateOf(false) }
    var showRestoreVerifyDialog by remember { mutableStateOf(false) }
    var showNoPurchaseHistoryDialog by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(mainColor?.backgroundColor ?: fallbackBackground)
            .navigationBarsPadding(),
    ) {
        // weight(1f) gives the scroll area only the height left after the bottom Column, keeping
        // the main button pinned at the bottom.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // zIndex keeps the close button above the hero image, which is declared later in the
            // same Box and would otherwise draw over it.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp)
                    .statusBarsPadding()
                    .zIndex(1f),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = mainColor?.closeButtonColor ?: Black100,
                ),
            ) {
                Icon(painter = painterResource(SMoneyIcons.fork), contentDescription = null)
            }
            // Only a finite, nonzero time shows the badge: the initial ZERO and the unlimited
            // offer's INFINITE both hide it.
            if (countdown != Duration.ZERO && countdown != Duration.INFINITE) {
                LifetimeVipLimitedOfferCountdownContent(
                    countdown,
                    language,
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 60.dp)
                        .zIndex(1f),
                )
            }
            if (mainInfo != null) {
                // The lifetime image is used only when isLifetime is true and the remote info has
                // one; otherwise the regular image is used.
                val image = mainInfo.lifeTimeImage?.takeIf { isLifetime } ?: mainInfo.image
                SubcomposeAsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.img_subscription_features_overview),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The analytics event, image URL and button label all follow the same order: lifetime
            // first, then free trial, then plain upgrade. For lifetime, a blank or missing
            // lifetime image URL falls back to the regular image URL. The button is disabled with
            // no plans, and the Loading and Failure bodies always pass an empty list.
            Button(
                onClick = {
                    if (isLifetime) {
                        val lifeTimeImageUrl = mainInfo?.lifeTimeImageUrl ?: ""
                        analyticsHelper.logUpgradeToLifetimeVipActionClicked(
                            if (lifeTimeImageUrl.isBlank()) mainInfo?.imageUrl else lifeTimeImageUrl,
                        )
                    } else if (freeTrialAvailable) {
                        analyticsHelper.logStartFreeTrialActionClicked(mainInfo?.imageUrl)
                    } else {
                        analyticsHelper.logUpgradeToVIPActionClicked(mainInfo?.imageUrl)
                    }
                    showPlanSheet = true
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = list.isNotEmpty(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = mainColor?.buttonColor ?: colors.expense,
                    contentColor = mainColor?.buttonTextColor ?: colors.onExpense,
                ),
                border = BorderStroke(2.dp, colors.border),
                contentPadding = PaddingValues(14.dp),
            ) {
                val text = if (isLifetime) {
                    mainInfo?.lifeTimeButtonText ?: stringResource(SMoneyStrings.upgradeToLifetimeVip)
                } else if (freeTrialAvailable) {
                    mainInfo?.trialVipButtonText ?: stringResource(R.string.subscription_action_freeTrial)
                } else {
                    mainInfo?.buttonText ?: stringResource(R.string.subscription_action_upgradeToVIP)
                }
                Text(text = text, style = typography.b18)
            }
            // The trial hint is hidden in lifetime mode, matching the button text, which prefers
            // the lifetime label.
            if (freeTrialAvailable && !isLifetime) {
                Text(
                    text = stringResource(R.string.subscription_hint_freeTrial),
                    color = Black1000,
                    style = typography.n14,
                )
            }
        }
    }

    // Same URL choice as the button's analytics call, passed to the sheet as its source.
    val imageUrl = if (isLifetime) {
        val lifeTimeImageUrl = mainInfo?.lifeTimeImageUrl ?: ""
        if (lifeTimeImageUrl.isBlank()) mainInfo?.imageUrl else lifeTimeImageUrl
    } else {
        mainInfo?.imageUrl
    }
    // Arguments are positional. The fourth is true only for the unlimited offer, since only that
    // path sets the countdown to INFINITE.
    SubscriptionPlanBottomSheet(
        showPlanSheet,
        list,
        freeTrialAvailable,
        countdown == Duration.INFINITE,
        language,
        sheetColor,
        sheetInfo,
        { showPlanSheet = false },
        { product ->
            if (isLogin) {
                onPurchase(product)
            } else {
                // The chosen product is not stored here; when the login activity returns, only
                // onLoginResult runs.
                loginLauncher.launch(intentRouter.createLoginIntent("subscribe"))
            }
        },
        { showRestoreVerifyDialog = true },
        source = imageUrl,
    )

    if (showRestoreVerifyDialog) {
        SMoneyTwoOptionsDialog(
            stringResource(R.string.subscription_dialog_restore_verify_title),
            stringResource(SMoneyStrings.cancel),
            stringResource(SMoneyStrings.confirm),
            { showRestoreVerifyDialog = false },
            {
                // The dialog closes before the restore starts, so it is not shown while onRestore
                // suspends. Then true closes the screen and false opens the no-purchase-history
                // dialog.
                showRestoreVerifyDialog = false
                coroutineScope.launch {
                    if (onRestore()) {
                        onClose()
                    } else {
                        showNoPurchaseHistoryDialog = true
                    }
                }
            },
            { showRestoreVerifyDialog = false },
        ) {
            Text(
                text = stringResource(R.string.subscription_dialog_restore_verify_message),
                modifier = Modifier.padding(16.dp),
                color = colors.onSurfacePrimary,
                textAlign = TextAlign.Center,
                style = typography.n14,
            )
        }
    }
    // All three actions only dismiss; this dialog has no follow-up step.
    if (showNoPurchaseHistoryDialog) {
        SMoneyTwoOptionsDialog(
            stringResource(R.string.subscription_dialog_no_purchase_history_title),
            stringResource(SMoneyStrings.cancel),
            stringResource(SMoneyStrings.confirm),
            { showNoPurchaseHistoryDialog = false },
            { showNoPurchaseHistoryDialog = false },
            { showNoPurchaseHistoryDialog = false },
        ) {
            Text(
                text = stringResource(R.string.subscription_dialog_no_purchase_history_message),
                modifier = Modifier.padding(16.dp),
                color = colors.onSurfacePrimary,
                textAlign = TextAlign.Center,
                style = typography.n14,
            )
        }
    }
}

/**
 * Confirmation shown after VIP sync: plays a localized Lottie animation once, logs a screen view,
 * then fades in a confirm button. Both the button and the close icon call onActionClick.
 */
@Composable
private fun SubscriptionEnableContent(
    value: LanguageValue,
    onActionClick: () -> Unit,
    background: Color,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val colors = LocalSMoneyColors.current
    // Chooses one of six animations by theme and language. The when expressions have no else, so
    // they compile only while these three cases cover LanguageValue; a new language needs new
    // entries here.
    val lottieRes = if (colors.isLight) {
        when (value) {
            LanguageValue.TraditionalChinese -> R.raw.subscription_enable
            LanguageValue.English -> R.raw.subscription_enable_en
            LanguageValue.SimplifiedChinese -> R.raw.subscription_enable_zh_rcn
        }
    } else {
        when (value) {
            LanguageValue.TraditionalChinese -> R.raw.subscription_enable_night
            LanguageValue.English -> R.raw.subscription_enable_en_night
            LanguageValue.SimplifiedChinese -> R.raw.subscription_enable_zh_rcn_night
        }
    }
    // The composition is null until the raw resource has loaded.
    val lottieComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRes)).value
    val animatable = rememberLottieAnimatable()
    var showActionButton by remember { mutableStateOf(false) }

    // Keyed on Unit, so the event is logged once each time this content enters composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        analyticsHelper.logSubscriptionEnableScreenViewed(null)
        onDispose { }
    }
    // Reveal the action button once the animation has played through
    LaunchedEffect(lottieComposition) {
        // animate suspends until one full playthrough ends, so the button appears only afterwards.
        // While the composition stays null nothing plays and the button stays hidden, leaving the
        // close icon as the way out.
        if (lottieComposition != null) {
            animatable.animate(lottieComposition)
            showActionButton = true
        }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(background)
            .navigationBarsPadding(),
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // Progress comes from the animatable driven by the effect above, so the view stays at
            // progress zero until animate runs.
            LottieAnimation(
                composition = lottieComposition,
                progress = { animatable.progress },
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // Declared after the animation in the same Box, so it draws above it without a zIndex.
            IconButton(
                onClick = onActionClick,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp)
                    .statusBarsPadding(),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = Black100,
                ),
            ) {
                Icon(painter = painterResource(SMoneyIcons.fork), contentDescription = null)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            AnimatedVisibility(
                visible = showActionButton,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Button(
                    onClick = onActionClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.expense,
                        contentColor = colors.onExpense,
                    ),
                    border = BorderStroke(2.dp, colors.border),
                    contentPadding = PaddingValues(14.dp),
                ) {
                    Text(text = stringResource(SMoneyStrings.confirm))
                }
            }
        }
    }
}

/**
 * Pill badge with a clock icon and the remaining offer time. Its only caller passes finite,
 * nonzero values.
 */
@Composable
private fun LifetimeVipLimitedOfferCountdownContent(
    leftTime: Duration,
    languageValue: LanguageValue,
    modifier: Modifier = Modifier,
) {
    val typography = LocalSMoneyTypography.current
    Row(
        modifier = modifier
            .background(Black100, CircleShape)
            .border(2.dp, Balance_Default, CircleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(SMoneyIcons.clock),
            contentDescription = null,
            tint = Balance_Default,
        )
        // inWholeDays truncates, so 47 hours counts as 1 day and 48 hours as 2. Two or more whole
        // days use the day-count string resource.
        val text = if (leftTime.inWholeDays >= 2L) {
            stringResource(R.string.subscription_lifetime_vip_limited_offer_left_time_1, leftTime.inWholeDays)
        } else if (leftTime.inWholeDays >= 1L) {
            // For exactly one whole day, English gets a hard-coded singular sentence, e.g. 1 day 5
            // hours gives "Limited Offer: 1 day left", while other languages reuse the day-count
            // resource.
            if (languageValue == LanguageValue.English) {
                "Limited Offer: ${leftTime.inWholeDays} day left"
            } else {
                stringResource(R.string.subscription_lifetime_vip_limited_offer_left_time_1, leftTime.inWholeDays)
            }
        } else {
            // Under a day the time is shown as hours, minutes and seconds, e.g. 3h 4m 5s gives
            // "03:04:05". toComponents gives hours as Long and minutes and seconds as Int; below
            // one day hours is at most 23, so all three fit two digits.
            leftTime.absoluteValue.toComponents { hours, minutes, seconds, _ ->
                stringResource(
                    R.string.subscription_lifetime_vip_limited_offer_left_time_2,
                    "${hours.twoDigits()}:${minutes.twoDigits()}:${seconds.twoDigits()}",
                )
            }
        }
        Text(
            text = text,
            color = Black1000,
            style = typography.b16,
        )
    }
}

/**
 * Zero-pads to at least two digits using the device default locale, which the lint suppression
 * allows. %d needs an integral value, such as the Long and Int values passed above.
 */
@SuppressLint("DefaultLocale")
private fun Number.twoDigits(): String = String.format("%1$02d", this)

/**
 * Preview of the overview with free trial on and no plans, so the trial label and hint show over a
 * disabled button.
 */
@Preview
@Composable
private fun FeaturesOverviewContentPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        FeaturesOverviewContent(
            list = persistentListOf(),
            freeTrialAvailable = true,
            isLifetime = false,
            language = LanguageValue.English,
            isLogin = true,
            countdown = Duration.ZERO,
            mainColor = null,
            mainInfo = null,
            sheetColor = null,
            sheetInfo = null,
            onClose = {},
            onPurchase = {},
            onLoginResult = {},
            onRestore = { false },
            fallbackBackground = Black400,
        )
    }
}

/**
 * Preview of the confirmation in the light theme and English, on a small device frame.
 */
@Preview(device = "id:Nexus S")
@Composable
private fun SubscriptionEnableContentPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        SubscriptionEnableContent(
            value = LanguageValue.English,
            onActionClick = {},
            background = Black400,
        )
    }
}
