/*
 * MainActivity is the home screen: it hosts Compose content inside a drawer layout and, from
 * onCreate, starts coroutine collectors on its lifecycleScope for incoming intents, VIP sync
 * results, dynamic and one-link deep links, auto-bookkeeping counts, push-token uploads and, via
 * bindState, barcode widget refresh, logout handling, backup toasts and drawer-open analytics. The
 * small classes above each wrap one of these collectors and reach back into the activity's
 * internal fields (viewModel, analyticsHelper, deeplinkHandler, dialogSessionManager). Avatar
 * changes run camera permission, then the cropper, then compression, then AvatarUploader. The
 * language is fixed in attachBaseContext, and onRestart recreates the activity when the stored
 * language has changed.
 */
package com.zentetec.smoney_android.ui.main

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.common.ext.getParcelableExtraCompat
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.data.util.DialogConfig
import com.zentetec.smoney.core.data.util.DialogSessionScope
import com.zentetec.smoney.core.data.util.withDialogSession
import com.zentetec.smoney.core.navigation.DeepLinkCoroutineContext
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.notify.toFCMMessageData
import com.zentetec.smoney_android.widget.BarcodeWidget
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.inappmessaging.inAppMessaging
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.ext.getLanguageContext
import com.zentetec.smoney.core.common.util.systemLanguageId
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.util.CMoneyOneLinkHelper
import com.zentetec.smoney.core.data.util.DialogSessionManager
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.databinding.ActivityHomeBinding
import com.zentetec.smoney_android.ext.intentFlow
import com.zentetec.smoney_android.helper.DatabaseBackupRestoreHelper
import com.zentetec.smoney_android.ui.sharedLedger.inviteMember.InviteMemberActivity
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainActivity
import com.zentetec.smoney_android.utils.NotificationsUtil
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * On logout, turns password protection off.
 */
class LogoutStateCollector(
    private val logoutState: Flow<Boolean>,
) {
    /**
     * Suspends for as long as the flow keeps emitting, so it ends only when the launching
     * coroutine (lifecycleScope in bindState) is cancelled.
     */
    suspend fun collectLogout() {
        logoutState.collect(PwProtectResetCollector)
    }

    /**
     * Only true values act; false emissions are ignored, so this collector never turns password
     * protection back on.
     */
    private object PwProtectResetCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {

            if (value) {
                PasswordProtectHelper.setPwProtectActivated(false)
            }
        }
    }
}

/**
 * Sends the navigation drawer's open and close events into the drawer state flow.
 */
class DrawerStateListener(
    private val scope: ProducerScope<DrawerState>,
) : DrawerLayout.DrawerListener {
    /**
     * trySend does not suspend, which suits listener callbacks invoked outside any coroutine; if
     * the channel cannot take the value, the event is dropped rather than thrown.
     */
    override fun onDrawerClosed(drawerView: View) {
        scope.channel.trySend(DrawerState.Closed)
    }

    override fun onDrawerOpened(drawerView: View) {
        scope.channel.trySend(DrawerState.Opened)
    }

    /**
     * Slide and drag-state callbacks are not forwarded, so only finished opens and closes reach
     * the flow.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerStateChanged(newState: Int) {}
}

/**
 * Handle navigation drawer opened events
 */
class NavDrawerOpenedCollector(
    private val activity: MainActivity,
) : FlowCollector<DrawerState> {
    /**
     * Only Opened acts. It refreshes the DB state, logs the open together with the current
     * isStartupHandled value, then clears the flag, so a true flag is reported for at most one
     * open.
     */
    override suspend fun emit(value: DrawerState) {
        when (value) {
            DrawerState.Opened -> {
                activity.viewModel.accept(UiAction.UpdateDBState)
                activity.analyticsHelper.logNavDrawerOpened(activity.isStartupHandled)
                activity.isStartupHandled = false
            }
            else -> {}
        }
    }
}

/**
 * Saves the avatar bitmap to a temporary file and uploads the avatar, unless the file is over 10 MB.
 */
class AvatarUploader(
    private val bitmap: Bitmap,
    private val tempFile: File,
    private val activity: MainActivity,
    private val uploadFile: File
) {
    /**
     * Steps run in order: write the bitmap as PNG to tempFile, check its size, upload or refuse,
     * then delete tempFile whichever branch ran.
     */
    suspend fun upload() {
        // 1. store avatar temporarily
        val fos = FileOutputStream(tempFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)

        // 2. upload avatar to server
        if(tempFile.length() > (10*1024*1024)) {
            activity.showToast(activity.getString(R.string.avatar_sizeOverLimit))
        } else {
            // updateAvatar returns a Result, and its success or failure alone picks the analytics
            // call and the toast.
            val result = activity.viewModel.updateAvatar(uploadFile)
            if(result.isSuccess) {
                activity.analyticsHelper.logAvatarSuccessChanged()
                activity.showToast(activity.getString(R.string.avatar_changeSuccess))
            } else {
                activity.showToast(activity.getString(R.string.avatar_changeError))
            }
        }

        // 3. remove temp file
        if(tempFile.exists()) tempFile.delete()
    }
}

/**
 * Handles incoming intents: FCM notification clicks, app widget clicks, widget routes and deep links.
 */
class IntentExtrasCollector(
    private val activity: MainActivity,
) : FlowCollector<Intent> {
    /**
     * Four independent checks run in sequence: FCM click logging, widget click analytics, widget
     * route handling, then deep link handling, which comes last because it returns early.
     */
    override suspend fun emit(value: Intent) {
        val fcmMessageData = value.extras?.toFCMMessageData()
        if (fcmMessageData != null) {
            val customEventKey = fcmMessageData.parameter.customEventKey
            if (customEventKey != null) {
                // A missing value becomes an empty string, but nothing is logged without a key.
                val customEventValue = fcmMessageData.parameter.customEventValue ?: ""
                // MainScope() creates a new scope that nothing here cancels, so the logging call
                // is not tied to this collector or the activity lifecycle.
                MainScope().launch {
                    activity.apiRepository.logFCMNotificationClicked(customEventKey, customEventValue)
                }
            }
        }

        // This literal, "key_widget_route" and "url_v2" below must match the companion's
        // CLICKED_APP_WIDGET_KEY, WIDGET_ROUTE_KEY and URL_V2_KEY.
        val clickedAppWidget = value.getStringExtra("clickedAppWidget")
        if (clickedAppWidget != null) {
            activity.analyticsHelper.logAppWidgetClicked(clickedAppWidget)
        }

        val widgetRoute = value.getParcelableExtraCompat("key_widget_route", WidgetIntentRoute::class.java)
        if (widgetRoute != null) {
            activity.processWidgetIntentByExtras(activity, widgetRoute, clickedAppWidget)
        }

        // Returns with no action if the extra is absent or the handler reports it cannot handle
        // the link.
        val deepLink = value.getStringExtra("url_v2") ?: return
        if (!activity.deeplinkHandler.canHandleDeepLink(deepLink)) return
        activity.deeplinkHandler.handleDeepLink(deepLink, DeepLinkCoroutineContext(true))
    }
}

/**
 * Collect barcode bind state changes and update barcode widgets
 */
class BarcodeBindStateCollector(
    private val barcodeBindState: Flow<Boolean>,
    private val context: Context,
    private val activity: MainActivity
) {
    /**
     * Every emission, true or false, triggers a widget update.
     */
    suspend fun collectBarcodeBindState() {
        barcodeBindState.collect(BarcodeWidgetUpdater(context, activity))
    }

    private class BarcodeWidgetUpdater(
        private val context: Context,
        private val activity: MainActivity
    ) : FlowCollector<Boolean> {
        /**
         * The emitted value is not read; each emission broadcasts ACTION_APPWIDGET_UPDATE with the
         * ids of all BarcodeWidget instances, so the provider redraws them. With no widgets
         * placed, ids is an empty array and the broadcast is still sent.
         */
        override suspend fun emit(value: Boolean) {
            val intent = Intent(context, BarcodeWidget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val ids = AppWidgetManager.getInstance(activity.application)
                    .getAppWidgetIds(ComponentName(activity.application, BarcodeWidget::class.java))
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            }
            activity.sendBroadcast(intent)
        }
    }
}

/**
 * Shows the VIP features dialog to non-VIP users once, then marks the VIP dialog step complete.
 */
class VipDialogCoordinator(
    private val activity: MainActivity,
    private val dialogConfig: DialogConfig
) {
    /**
     * Three cases: a non-VIP who has not seen the dialog gets it inside a dialog session and is
     * marked as shown; a VIP is marked as shown without a dialog, so it stays hidden later; a
     * non-VIP who already saw it gets nothing. In every case the VIP step is marked complete once
     * withDialogSession returns.
     */
    suspend fun handleSyncResult(result: VipSyncResult) {

        // Show the VIP features dialog only to non-VIP users who have not seen it yet
        if (!result.isVip && !activity.viewModel.prefsFlow.value.isShownVipFeatureDialog) {
            activity.dialogSessionManager.withDialogSession(dialogConfig, true) {
                DialogHelper.showVipFeaturesDialog(
                    activity,
                    activity.viewModel.prefsFlow.value.language,
                    VipDialogShower.onDialogDismissed(this)
                ).also {
                    // The shown flag is set as soon as the show call returns, not when the dialog
                    // is dismissed.
                    activity.viewModel.updateIsShownVipFeatureDialog(true)
                }
            }
        } else if (result.isVip) {
            activity.viewModel.updateIsShownVipFeatureDialog(true)
        }

        // notifying dialog flow state manager that the VIP dialog is complete
        activity.viewModel.dialogFlowState.markComplete(MainDialogType.VIP)
    }

    private object VipDialogShower {
        /**
         * The returned lambda is the dialog's dismiss callback; it tells the dialog session that
         * the dialog has closed.
         */
        fun onDialogDismissed(scope: DialogSessionScope): () -> Unit = {
            scope.notifyDialogDismissed()
        }
    }
}

/**
 * Fields marked internal are read by the collector and coordinator classes above, which receive
 * this activity as a parameter.
 */
class MainActivity : AppCompatActivity() {
    internal lateinit var binding: ActivityHomeBinding
    internal val viewModel: MainViewModel by viewModel()
    internal val router: IntentRouter by inject()
    internal val apiRepository: ApiRepository by inject()

    internal val analyticsHelper: AnalyticsHelper by inject()
    /**
     * This is the handler used by IntentExtrasCollector and by the Deeplink widget route.
     */
    internal val deeplinkHandler: DeepLinkHandler by inject()
    internal val dialogSessionManager: DialogSessionManager by inject()
    private val cMoneyOneLinkHelper: CMoneyOneLinkHelper by inject()
    internal val deepLinkHandler: DeepLinkHandler by inject()
    private val prefsRepository: PrefsRepository by inject()
    /**
     * Read and cleared by NavDrawerOpenedCollector on the next drawer open.
     */
    internal var isStartupHandled = false
    internal var drawerOpenRequested = false

    /**
     * A failed crop, or a null file path from the result, ends the callback with no toast.
     */
    internal val imageCropperLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val path = result.getUriFilePath(this)
            val file = path?.let { File(it) }
            if (file != null) {
                // compressBitmapBySize returns a Result. On failure, or when the file cannot be
                // decoded, the image counts as over the size limit, and the cropped file is
                // deleted so it is not left behind.
                val bitmap = file.compressBitmapBySize(200, 200).getOrNull()
                if (bitmap != null) {
                    lifecycleScope.launch {
                        // The same cropped file serves as both the temp and the upload file, so
                        // the uploader overwrites it with the compressed PNG, uploads it, then
                        // deletes it.
                        AvatarUploader(bitmap, file, this@MainActivity, file).upload()
                    }
                } else {
                    showToast(getString(R.string.avatar_sizeOverLimit))
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * A denied permission does nothing. When it is granted, the source is logged and the cropper
     * opens with no input URI and camera-only source options.
     */
    internal val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            analyticsHelper.logImageSourceSelected("camera")
            imageCropperLauncher.launch(
                CropImageContractOptions(
                    null, getCropImageOptions(
                        imageSourceIncludeGallery = false,
                        imageSourceIncludeCamera = true
                    )
                )
            )
        }
    }
    internal val invoiceResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 10001: the invoice page asks to close the drawer
        if (result.resultCode == 10001) {
            binding.drawerLayout.close()
        }
    }
    /**
     * The listener is added only when the flow is first collected, so binding must already be set,
     * which onCreate does before bindState starts collecting. WhileSubscribed(5000) keeps the
     * listener for 5 seconds after the last collector stops, after which awaitClose removes it. As
     * a StateFlow starting at Closed, it does not re-emit a state equal to the current one, so a
     * second Opened in a row reaches collectors only once.
     */
    val drawerState: Flow<DrawerState> = callbackFlow {
        val listener = object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                trySend(DrawerState.Opened)
            }

            override fun onDrawerClosed(drawerView: View) {
                trySend(DrawerState.Closed)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        }
        binding.drawerLayout.addDrawerListener(listener)
        awaitClose {
            binding.drawerLayout.removeDrawerListener(listener)
        }
    }.stateIn(
        lifecycleScope,
        SharingStarted.WhileSubscribed(5000),
        DrawerState.Closed
    )

    /** The language id that attachBaseContext made this instance's resources for. */
    private var languageId: Int? = null

    /** A stored language of -1 or null both fall back to the system language id. */
    private fun storedLanguageId() = prefsRepository.prefsFlow.value.language?.let { language ->
        if (language == -1) {
            // For example, a stored 2 is returned as 2, while -1 or null give systemLanguageId.
            systemLanguageId
        } else {
            language
        }
    } ?: systemLanguageId

    /**
     * With a null base, super gets null and languageId stays null; storedLanguageId never returns
     * null, so the comparison in onRestart then always differs and the activity is recreated.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // attachBaseContext runs before onCreate, so the injected prefs are first read here.
            val languageId = storedLanguageId()
            this.languageId = languageId
            // The wrapped context makes this activity's resources resolve in the chosen language.
            super.attachBaseContext(it.getLanguageContext(languageId.asLanguageValue()))
        } ?: super.attachBaseContext(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set before any collector that touches it (drawerState,
        // invoiceResultLauncher) can run.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // FCM clicks, app widget clicks, widget routes and url_v2 deep links.
            intentFlow().collect(IntentExtrasCollector(this@MainActivity))
        }
        // 設置 VIP 會員加入同步結果處理
        lifecycleScope.launch {
            // A single config instance is reused for every sync result.
            val config = DialogConfig("vip_feature_dialog", null, false, false)
            // With collectLatest, if a newer result arrives while an older one is still suspended,
            // the older handling is cancelled.
            viewModel.vipSyncResultFlow.collectLatest {
                VipDialogCoordinator(this@MainActivity, config).handleSyncResult(it)
            }
        }

        // homeContent and drawerContent are Compose hosts inside the view-based drawer layout,
        // both wrapped in the app theme.
        binding.homeContent.setContent {
            SMoneyTheme {
                MainActivityContent(this@MainActivity)()

            }
        }


        binding.drawerContent.setContent {
            SMoneyTheme {
                DrawerComposeHandler(this@MainActivity).renderDrawer()
            }
        }

        // A one-shot flag: the restore toast shows once, and the flag is then cleared so later
        // launches do not repeat it.
        if (SharedPreferenceManager.getInstance().isCloudRestoreSuccess) {
            Utils.showNormalToast(this, resources.getString(R.string.restore_success))
            SharedPreferenceManager.getInstance().isCloudRestoreSuccess = false
        }
        // The logout flow is derived from viewModel.userState through MoneyTokenBlankFlow.
        bindState(
            context = this,
            lifecycleOwner = this,
            barcodeBindStateFlow = viewModel.isBindBarcodeState,
            logoutStateFlow = MoneyTokenBlankFlow(viewModel.userState)
        )
        // The click listener is registered on each onCreate, and its handling runs on the main
        // dispatcher in this activity's scope.
        Firebase.inAppMessaging.addClickListener { inAppMessage, action ->
            lifecycleScope.launch(Dispatchers.Main) {
                InAppActionHandler(action, this@MainActivity, inAppMessage = inAppMessage)
            }
        }
        // Only the intent that created this activity is checked for a dynamic link; a null link is
        // ignored.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener {
            val deepLink = it?.link
            if (null != deepLink) {
                lifecycleScope.launch {
                    SharedDeepLinkHandler(this@MainActivity, deepLink)
                }
            }

        }
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least RESUMED, stopping on
            // pause and restarting on resume.
            cMoneyOneLinkHelper.deeplink
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.RESUMED
                )
                .collect(ConsumableDeepLinkCollector(this@MainActivity))
        }
        lifecycleScope.launch {
            // Toasts how many entries were auto-booked from invoices and from recurring items.
            viewModel.autoBookkeepState.collect(AutoBookkeepCollector(this@MainActivity))
        }
        lifecycleScope.launch {
            // Uploads the phone's push token for the user's moneyToken each time it changes (a login, a logout).
            MoneyTokenFlow(viewModel.userState).distinctUntilChanged()
                .collect { FcmTokenUploader(this, viewModel).upload(it) }
        }

        // Runs on every onCreate, so the notification-enabled state is logged each launch.
        checkNotificationPermission()
    }





    override fun onRestart() {
        super.onRestart()
        // The language takes effect in attachBaseContext only, so one changed meanwhile (Settings)
        // needs a new instance.
        if (storedLanguageId() != languageId) recreate()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume; any limit on how often a review is requested is up to the view
        // model.
        viewModel.considerStartUpPlayReview(this)
    }


    /**
     * 帶有 extras 的 intent
     */
    @UiThread
    internal fun processWidgetIntentByExtras(context: Context, route: WidgetIntentRoute, clickedAppWidget: String? = null) {
        // Bookkeep passes -1 when secondaryCategoryId is null, with source "widget". Invoice:
        // logged in and bound opens the invoice main screen; logged in but unbound opens barcode
        // login; not logged in shows a toast and opens login with source "invoice". Deeplink is
        // handled in a coroutine.
        when (route) {
            is WidgetIntentRoute.Bookkeep -> {
                startActivity(router.createBookkeepIntent(route.secondaryCategoryId ?: -1, "widget"))
            }
            is WidgetIntentRoute.Invoice -> {
                if (route.isLogin) {
                    if (route.isBindBarcode) {
                        startActivity(router.createInvoiceMainIntent())
                    } else {
                        startActivity(router.createLoginBarcodeIntent(BarcodeLoginType.Default))
                    }
                } else {
                    showToast(getString(R.string.barcode_need_login))
                    startActivity(router.createLoginIntent("invoice"))
                }
            }
            is WidgetIntentRoute.Deeplink -> {
                lifecycleScope.launch {
                    deeplinkHandler.handleDeepLink(route.deeplink)
                }
            }
        }
    }


    /**
     * 取得自定義的 CropImageOptions
     */
    internal fun getCropImageOptions(
        imageSourceIncludeGallery: Boolean,
        imageSourceIncludeCamera: Boolean
    ): CropImageOptions {
        // The crop is an oval with a fixed aspect ratio and PNG output; the background is Black100
        // in light mode and Black1000 in dark mode.
        val cropImageOptions = CropImageOptions(
            imageSourceIncludeGallery = imageSourceIncludeGallery,
            imageSourceIncludeCamera = imageSourceIncludeCamera,
            cropShape = CropImageView.CropShape.OVAL,
            fixAspectRatio = true,
            outputCompressFormat = Bitmap.CompressFormat.PNG,
            activityBackgroundColor = if (viewModel.prefsFlow.value.isDarkMode.not())
                ContextCompat.getColor(this, R.color.Black100)
            else
                ContextCompat.getColor(this, R.color.Black1000),
        )
        return cropImageOptions
    }

    internal suspend fun intentToSharedLedger(
        context: Context,
        isAcceptedFromDynamicLink: Boolean = false,
        inviterEmail: String? = null
    ) {

        // getSharedLedgerMembers returns a Result; a failure shows only the error toast.
        val result = viewModel.getSharedLedgerMembers()
        if (result.isSuccess) {
            val members = result.getOrThrow()
            // For example, two members open the shared ledger screen, while one or zero open the
            // invite screen.
            if (members.data.size > 1) {
                SharedLedgerMainActivity.createIntent(
                    context = context,
                    avatars = ArrayList(members.data.map { it.avatar }),
                    emails = ArrayList(members.data.map { it.email }),
                    userIds = ArrayList(members.data.map { it.userId }),
                    isAcceptedFromDynamicLink = isAcceptedFromDynamicLink,
                    inviterEmail = inviterEmail
                ).let(::startActivity)
            } else {
                InviteMemberActivity.createIntent(context)
                    .let(::startActivity)
            }
        } else {
            showToast(getString(R.string.error_sharedLedger_getMember))
        }
    }

    private fun bindState(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        barcodeBindStateFlow: Flow<Boolean>,
        logoutStateFlow: Flow<Boolean>,
    ) {
        //確認是否同步過手機條碼
        lifecycleScope.launch {
            // Kept alive for the activity's lifetime by lifecycleScope, as are the other
            // collectors here.
            BarcodeBindStateCollector(barcodeBindStateFlow, context, this@MainActivity).collectBarcodeBindState()
        }


        //確認使用者是否登出
        lifecycleScope.launch {
            LogoutStateCollector(logoutStateFlow).collectLogout()
        }


        //監聽手機備份還原結果
        DatabaseBackupRestoreHelper.toastText.observe(lifecycleOwner) { text ->
            if (!text.isNullOrEmpty()) {
                viewModel.accept(UiAction.UpdateDBState)
                Utils.showNormalToast(context, text)
            }
        }

        //監聽側邊欄是否展開
        lifecycleScope.launch {
            drawerState.collect(NavDrawerOpenedCollector(this@MainActivity))
        }

    }

    private fun checkNotificationPermission() {
        // When notifications are off, push settings open at most once, guarded by
        // isCheckPushPermission. When they are on, each periodic work is started once, guarded by
        // its own preference flag, which is set right after scheduling.
        val areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        analyticsHelper.logNotificationsEnabled(areNotificationsEnabled)
        if (!areNotificationsEnabled) {
            if (!viewModel.prefsFlow.value.isCheckPushPermission) {
                NotificationsUtil.openPush(this)
                viewModel.updateIsCheckPushPermission(true)
            }
        } else {
            if (!viewModel.prefsFlow.value.isSetFirstPush) {
                NotificationsUtil.startupPeriodicNotifyWork(this)
                viewModel.updateIsSetFirstPush(true)
            }
            if (!viewModel.prefsFlow.value.isSetupRegularIncomeNotify) {
                NotificationsUtil.startupPeriodicRegularIncomeNotifyWork(this)
                viewModel.updateIsSetupRegularIncomeNotify(true)
            }
        }
    }


    companion object {
        /**
         * A plain launch intent with no extras, so IntentExtrasCollector finds nothing to route.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        const val CLICKED_APP_WIDGET_KEY = "clickedAppWidget"
        const val WIDGET_ROUTE_KEY = "key_widget_route"

        const val URL_V2_KEY = "url_v2"
        /**
         * The keys below are the ones IntentExtrasCollector reads back. A null route is still
         * written under WIDGET_ROUTE_KEY, and reading it back yields null, so no widget route is
         * processed.
         */
        fun createIntent(context: Context, clickedAppWidget: String, widgetIntentRoute: WidgetIntentRoute?): Intent {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra(CLICKED_APP_WIDGET_KEY, clickedAppWidget)
                putExtra(WIDGET_ROUTE_KEY, widgetIntentRoute)
            }
            return intent
        }
    }


}
