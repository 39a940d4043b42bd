package com.zentetec.smoney_android.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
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
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.ext.getLanguageContext
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.common.util.getSystemLanguageId
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.util.CMoneyOneLinkHelper
import com.zentetec.smoney.core.data.util.DialogConfig
import com.zentetec.smoney.core.data.util.DialogSessionManager
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.databinding.ActivityHomeBinding
import com.zentetec.smoney_android.ext.intentFlow
import com.zentetec.smoney_android.helper.DatabaseBackupRestoreHelper
import com.zentetec.smoney_android.ui.invoice.main.InvoiceMainActivity
import com.zentetec.smoney_android.ui.sharedLedger.inviteMember.InviteMemberActivity
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainActivity
import com.zentetec.smoney_android.utils.NotificationsUtil
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding
    private val viewModel: MainViewModel by viewModel()
    private val router: IntentRouter by inject()
    private val apiRepository: ApiRepository by inject()

    private val analyticsHelper: AnalyticsHelper by inject()
    private val deeplinkHandler: DeepLinkHandler by inject()
    private val dialogSessionManager: DialogSessionManager by inject()
    private val cMoneyOneLinkHelper: CMoneyOneLinkHelper by inject()
    private val deepLinkHandler: DeepLinkHandler by inject()
    private val prefsRepository: PrefsRepository by inject()
    private var isStartupHandled = false

    private val imageCropperLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val path = result.getUriFilePath(this)
            val file = path?.let { File(it) }
            if (file != null) {
                // compressBitmapBySize returns a Result. On failure the image counts as over the
                // size limit, and the cropped file is deleted so it is not left behind.
                val triple = compressBitmapBySize(file, 200, 200)
                if (triple.isSuccess) {
                    val bitmap = triple.getOrThrow()
                    lifecycleScope.launch {
                        viewModel.considerUpLoadImage(bitmap, file)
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
     * A denied permission does nothing. The cropper opens with camera as its only source.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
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
    private val invoiceResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 10001: the invoice page asks to close the drawer
        if (result.resultCode == 10001) {
            binding.drawerLayout.close()
        }
    }
    /**
     * The listener is attached only while someone collects and is removed 5 s after the last
     * collector stops. Collection must not start before binding is set in onCreate, because the
     * flow body reads binding.drawerLayout. Until the drawer reports an event, the state is
     * Closed.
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

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // attachBaseContext runs before onCreate, so the injected prefs are first read here. A
            // stored language of -1 or null both fall back to the system language id.
            val languageId = prefsRepository.prefsFlow.value.language?.let { language ->
                if (language == -1) {
                    getSystemLanguageId()
                } else {
                    language
                }
            } ?: getSystemLanguageId()
            super.attachBaseContext(it.getLanguageContext(languageId.asLanguageValue()))
        } ?: super.attachBaseContext(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // Only intents routed as WIDGET are handled here. A widget intent without a route
            // extra defaults to the Bookkeep route.
            intentFlow().collect { intent ->
                when (getRouteType(intent)) {
                    RouteType.WIDGET -> {
                        // 從 Intent Extras 取出 route
                        val clickedWidget = intent.getStringExtra(CLICKED_APP_WIDGET_KEY)
                        val route = intent.getParcelableExtra<WidgetIntentRoute>(WIDGET_ROUTE_KEY)
                            ?: WidgetIntentRoute.Bookkeep()
                        processWidgetIntentByExtras(this@MainActivity, route, clickedWidget)
                    }
                    else -> {}
                }
            }
        }
        // 設置 VIP 會員加入同步結果處理
        lifecycleScope.launch {
            val config = DialogConfig("vip_feature_dialog", null, false, false)
            // With collectLatest, if a newer result arrives while an older one is still suspended,
            // the older handling is cancelled. The data refreshes on dismiss only after a
            // successful join.
            viewModel.vipSyncResultFlow.collectLatest { (isSuccess, isCancel) ->

                dialogSessionManager.showDialog(
                    activity = this@MainActivity,
                    config = config,
                    content = {
                        ChannelCommunityDialog(
                            joinSuccess = isSuccess,
                            joinCancel = isCancel
                        )
                    },
                    onDismiss = {
                        if (isSuccess) viewModel.refreshAllData()
                    }
                )
            }
        }

        binding.homeContent.setContent {
            SMoneyTheme {
                MainDrawerContent(activity = this@MainActivity)

            }
        }


        binding.drawerContent.setContent {
            SMoneyTheme {
                DrawerComposeHandler()
            }
        }

        // The flag is cleared right after the toast, so the restore message shows once.
        if (SharedPreferenceManager.getInstance().isCloudRestoreSuccess) {
            Utils.showNormalToast(this, resources.getString(R.string.restore_success))
            SharedPreferenceManager.getInstance().setCloudRestoreSuccess(false)
        }
        bindState(
            context = this,
            lifecycleOwner = this,
            barcodeBindStateFlow = viewModel.isBindBarcodeState(),
            logoutStateFlow = viewModel.userState.map {
                // distinctUntilChanged passes on a value only when the bind state actually
                // changes.
                it.isBindBarcode()
            }.distinctUntilChanged()
        )
        Firebase.inAppMessaging.addClickListener { inAppMessage, action ->
            lifecycleScope.launch(Dispatchers.Main) {
                InAppActionHandler(action, this@MainActivity, inAppMessage = inAppMessage)
            }
        }
        // Only the intent that created this activity is checked for a dynamic link. Intents
        // delivered later do not reach this listener.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener {
            val deepLink = it?.link
            if (null != deepLink) {
                lifecycleScope.launch {
                    handleSharedLedgerDeepLink(this@MainActivity, deepLink)
                }
            }

        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least RESUMED. It stops on pause and
            // restarts on the next resume.
            cMoneyOneLinkHelper.deeplink
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.RESUMED
                )
                .collect {
                    if (it != null) {
                        deepLinkHandler.consumeSharedLinkFromIntents(this@MainActivity)
                    }
                }
        }
        lifecycleScope.launch {
            // An auto-bookkeep request opens the bookkeep page only when channelUuid, token and
            // the autoBookkeepResult value are all non-null. A missing uuid or token shows a toast
            // instead. In every case the state is reset afterwards, so the same request is not
            // handled twice.
            viewModel.autoBookkeepState.collect { (createState, intent) ->
                if (createState.shouldNavigateToBookkeep) {
                    val channelUuid = createState.channelUuid
                    val token = createState.token

                    if (channelUuid != null && token != null) {
                        val paths = createState.autoBookkeepResult.get()
                        val filteredDomainParams = createState.filteredDomainParams
                        val previousPagePath = createState.previousPagePath
                        val remindDays = createState.remindDays
                        val repeatDays = createState.repeatDays
                        val notifyWeeksDaysRule = createState.notifyWeeksDaysRule
                        val notifyMonthDaysRule = createState.notifyMonthDaysRule
                        val notifyMonthWeeksRule = createState.notifyMonthWeeksRule
                        val notifyMonthRule = createState.notifyMonthRule
                        paths?.let { isInstallDomainParam ->
                            startActivity(router.createBookkeepIntent(
                                uuid = channelUuid,
                                domainParams = filteredDomainParams.orEmpty(),
                                autoBookkeep = true,
                                previousPagePath = previousPagePath,
                                autoBookkeepToken = token,
                                autoBookkeepRemindDays = remindDays.toIntOrNull(),
                                autoBookkeepRepeatDays = repeatDays,
                                autoBookkeepWeekNotifyRule = notifyWeeksDaysRule,
                                autoBookkeepMonthNotifyDayRule = notifyMonthDaysRule,
                                autoBookkeepMonthNotifyWeekRule = notifyMonthWeeksRule,
                                autoBookkeepMonthNotifyType = notifyMonthRule,
                                notificationClickTime = intent?.getLongExtra("click_time", -1L),
                                previousDestination = intent?.getStringExtra("previous_destination"),
                            ))
                        }
                    } else {
                        showToast(getString(R.string.auto_bookkeep_create_channel_failed))
                    }

                    // 重置狀態
                    viewModel.resetAutoBookkeepState()
                }
            }
        }

        checkNotificationPermission()
    }





    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        viewModel.considerStartUpPlayReview(this)
    }


    /**
     * 帶有 extras 的 intent
     */
    @UiThread
    private fun processWidgetIntentByExtras(context: Context, route: WidgetIntentRoute, clickedAppWidget: String? = null) {
        when (route) {
            is WidgetIntentRoute.Bookkeep -> {
                // A null secondaryCategoryId is passed as -1, and "widget" is given as the source.
                startActivity(router.createBookkeepIntent(route.secondaryCategoryId ?: -1, "widget"))
            }
            is WidgetIntentRoute.Invoice -> {
                // Not logged in leads to login with source "invoice". Logged in without a bound
                // barcode leads to barcode login. Only a logged-in user with a bound barcode
                // reaches the invoice page.
                if (route.isLogin) {
                    if (route.isBindBarcode) {
                        startActivity(InvoiceMainActivity.createIntent(context))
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
    private fun getCropImageOptions(
        imageSourceIncludeGallery: Boolean,
        imageSourceIncludeCamera: Boolean
    ): CropImageOptions {
        // The crop is an oval with a fixed aspect ratio and PNG output. The background is Black100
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

    /**
     * Handle shared ledger deep link - determine which page to open
     */
    private suspend fun handleSharedLedgerDeepLink(context: Context, deepLink: Uri): Unit =
        withContext(Dispatchers.Main.immediate) {
            val type = deepLink.getQueryParameter("type")
            val email = deepLink.getQueryParameter("email")
            val isAcceptedFromDynamicLink = deepLink.getBooleanQueryParameter("accepted_from_dynamiclink", false)
            val inviterEmail = deepLink.getQueryParameter("inviterEmail")
            // type "0" always opens the invitation flow, whatever the email. A link already
            // accepted through a dynamic link, or one without an email, opens the shared ledger.
            // An email matching Utils.emailRegex is passed on as the member to link. Any other
            // email opens the plain invitation.
            if (type == "0") {
                InvitationHandler(context, deepLink, useBarcodePage = false)
            } else if (isAcceptedFromDynamicLink || email.isNullOrEmpty()) {
                intentToSharedLedger(context)
            } else if (Utils.emailRegex.matches(email)) {
                InvitationHandler(context, deepLink, useBarcodePage = false, autoUseLinkMember = email)
            } else {
                InvitationHandler(context, deepLink, useBarcodePage = false)
            }
        }

    private suspend fun intentToSharedLedger(
        context: Context,
        isAcceptedFromDynamicLink: Boolean = false,
        inviterEmail: String? = null
    ) {

        val result = viewModel.getSharedLedgerMembers()
        if (result.isSuccess) {
            val members = result.getOrThrow()
            // With more than one member, the shared ledger page opens with the member lists. With
            // zero or one member, the invite page opens.
            if (members.data.size > 1) {
                SharedLedgerMainActivity.createIntent(
                    context = context,
                    memberAvatar = ArrayList(members.data.map { it.avatar }),
                    memberEmail = ArrayList(members.data.map { it.email }),
                    memberId = ArrayList(members.data.map { it.userId }),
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
            // isStartupHandled is a plain field, so the startup popup is updated at most once per
            // activity instance. A recreated activity does this again.
            barcodeBindStateFlow.collect { isBindBarcode ->
                if (isBindBarcode && isStartupHandled.not()) {
                    viewModel.updateStartUpGroupPopup(context)
                    isStartupHandled = true
                }
            }
        }


        //確認使用者是否登出
        lifecycleScope.launch {
            logoutStateFlow.collect { }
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
            // Keeps a collector on drawerState for the lifecycleScope, so the drawer listener
            // stays attached and the state is kept current.
            drawerState.collect { }
        }

    }

    /**
     * With notifications off, the push prompt opens only once, because a persisted flag records
     * that it was shown. With notifications on, each periodic notify work is scheduled once,
     * guarded by its own persisted flag.
     */
    private fun checkNotificationPermission() {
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
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            return intent
        }

        const val CLICKED_APP_WIDGET_KEY = "clickedAppWidget"
        const val WIDGET_ROUTE_KEY = "key_widget_route"

        const val URL_V2_KEY = "url_v2"
        /**
         * The route extra may be null. MainActivity then uses the Bookkeep route.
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
