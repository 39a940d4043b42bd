/*
 * Main-screen view model that turns repository and monitor flows into UI state and starts its
 * background coroutines in viewModelScope as it is built. The init block routes UI actions sent
 * through accept into dbState. It also launches collectors for billing status, user token changes,
 * barcode changes and process foreground events, and combines invoice and recurring
 * auto-bookkeeping counts into one pair. Dialogs are ordered through the shared dialogFlowState:
 * VIP sync results wait for the backend popup step, and the widget tip check waits for the VIP
 * step. The public methods are one-shot suspend calls or fire-and-forget launches, and most of
 * them use the current user's moneyToken.
 */
package com.zentetec.smoney_android.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.eventFlow
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.monitor.BarcodeStatusMonitor
import com.zentetec.smoney.core.data.monitor.NewRecordMonitor
import com.zentetec.smoney.core.data.monitor.SyncInvoiceStatusMonitor
import com.zentetec.smoney.core.data.monitor.VipStatusMonitor
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.backendpopup.BackendPopupRepository
import com.zentetec.smoney.core.data.repository.bookkeepstreak.BookkeepStreakRepository
import com.zentetec.smoney.core.data.repository.carrier.CarrierRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.domain.GenerateBookkeepUseCase
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.network.BackendPopupWindow
import com.zentetec.smoney.core.model.network.SharedLedgerAccept
import com.zentetec.smoney.core.model.network.SharedLedgerMembers
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.domain.AutoBookKeepUseCase
import com.zentetec.usecase.LaunchPlayReviewUseCase
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * Constructor parameters without val are used only while properties and init run. The internal val
 * ones stay reachable for helper types in this module that receive this@MainViewModel.
 */
@KoinViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel(
    analyticsHelper: AnalyticsHelper,
    barcodeStatusMonitor: BarcodeStatusMonitor,
    newRecordMonitor: NewRecordMonitor,
    remoteConfigProvider: RemoteConfigProvider,
    syncInvoiceStatusMonitor: SyncInvoiceStatusMonitor,
    vipStatusMonitor: VipStatusMonitor,
    lifetimeVipLimitedOfferManager: LifetimeVipLimitedOfferManager,
    internal val apiRepository: ApiRepository,
    private val prefsRepository: PrefsRepository,
    internal val subscriptionRepository: SubscriptionRepository,
    private val userDataRepository: UserDataRepository,
    internal val backendPopupRepository: BackendPopupRepository,
    internal val bookkeepRepository: BookkeepRepository,
    internal val bookkeepStreakRepository: BookkeepStreakRepository,
    internal val carrierRepository: CarrierRepository,
    internal val categorySecondaryRepository: CategorySecondaryRepository,
    internal val invoiceRepository: InvoiceRepository,
    settingRepository: SettingRepository,
    internal val autoBookKeepUseCase: AutoBookKeepUseCase,
    internal val generateBookkeepUseCase: GenerateBookkeepUseCase,
    private val launchPlayReviewUseCase: LaunchPlayReviewUseCase
) : ViewModel() {

    /**
     * The monitor's repeated equal values are dropped, so collectors react only when the bind
     * state flips.
     */
    val isBindBarcodeState: Flow<Boolean> = barcodeStatusMonitor.isBind()
        .distinctUntilChanged()

    /**
     * Not deduplicated, so every emission from the monitor reaches collectors, including repeated
     * true values.
     */
    val syncInvoiceState: Flow<Boolean> = syncInvoiceStatusMonitor.isAtLeastOneUpdated()

    // Id of the VIP sync this model waits for; VipStatusWatcher answers only that one.
    internal var pendingVipSyncUUID: UUID? = null
    /**
     * No replay and no buffer, so emit suspends until every current subscriber takes the value,
     * and a result emitted with no subscriber is lost.
     */
    internal val vipSyncFlow = MutableSharedFlow<VipSyncResult>()
    /**
     * The onEach lambda reads dialogFlowState only when collected, after construction has assigned
     * it, even though that property is declared below.
     */
    val vipSyncResultFlow: Flow<VipSyncResult> = vipSyncFlow.onEach {
        // 等待後端彈窗流程完成後再發出 VIP 同步結果
        dialogFlowState.awaitCompletion(MainDialogType.BACKEND_POPUPS)
    }

    // ---------- 對話框統一流程管理 ----------
    val dialogFlowState = MainDialogFlowState()

    // 觸發載入後端彈窗
    private val backendPopupTrigger = MutableSharedFlow<List<BackendPopupWindow>>()
    /**
     * The emitted list is ignored and only acts as a trigger. flatMapLatest cancels a refresh
     * still in flight when a new trigger arrives, and Eagerly keeps scheduling working even with
     * no UI collector. The fetched windows are filtered by their last shown times, so a window
     * marked viewed drops out of the list.
     */
    val availableBackendPopupWindowsFlow: Flow<List<BackendPopupWindow>> = backendPopupTrigger
        .flatMapLatest {
            // A failed fetch becomes an empty list, so the refresh yields no popups instead of an
            // error.
            val windows = backendPopupRepository.getBackendPopupWindows().getOrDefault(emptyList())
            // Windows with a null last-shown time are left out of the map, so it maps id to a
            // non-null time; for example {a to t1, b to null} becomes {a to t1}.
            backendPopupRepository.getLastShownPopupTimeMap()
                .map { times -> windows to times.mapNotNull { (id, time) -> time?.let { id to it } }.toMap() }
                .filterEligiblePopupWindows()
        }
        .map { popups -> popups.distinctBy { it.windowId } }
        .distinctUntilChanged()
        .onEach { BackendPopupCheck(remoteConfigProvider, this)(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Exposed as is; collectors see the repository's own StateFlow.
     */
    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    /**
     * The getter reads the repository on every access and caches nothing.
     */
    internal val currentUserData: User get() = userDataRepository.currentUserData

    /**
     * Starts from the current user snapshot, so a value exists before the repository emits;
     * upstream stays active for 5 seconds after the last subscriber leaves.
     */
    val userState: StateFlow<User> = userDataRepository.userDataFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), currentUserData)

    /**
     * Reads 0 until the repository's first value arrives or while no one collects.
     */
    val bookkeepStreakDays: StateFlow<Int> = bookkeepStreakRepository.streakDaysFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    // 連續記帳天數增加事件的識別 id
    internal val streakRewardEvents = MutableSharedFlow<String>()
    /**
     * A StateFlow drops a value equal to its current one, so the same id emitted twice is seen
     * once. Only a new id signals a new increase.
     */
    val streakDaysIncreasedId: StateFlow<String?> = streakRewardEvents
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // 限時終身 VIP 優惠是否可用
    val isLifetimeVipLimitedOfferAvailable: StateFlow<Boolean> = lifetimeVipLimitedOfferManager.isAvailable()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // 手機條碼或驗證碼變更時才發出
    private val currentBarcode: SharedFlow<String?> = prefsFlow
        .distinctUntilChanged { old, new ->
            old.invoiceBarcode == new.invoiceBarcode && old.invoiceVerifyCode == new.invoiceVerifyCode
        }
        .map { it.invoiceBarcode }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * Both vals have no initializer and must be assigned exactly once in init.
     */
    val dbState: StateFlow<DBStateType>
    val accept: (UiAction) -> Unit

    /**
     * Entries auto-booked on the last resume: first from invoices, second from recurring items.
     */
    val autoBookkeepState: StateFlow<Pair<Int, Int>>
    /**
     * Assigned at the end of init, after the VIP-wait chain is built.
     */
    val shallShowWidgetTipsDialog: StateFlow<Boolean>

    /**
     * Runs after the property initializers above, in declaration order, so userState,
     * currentBarcode and prefsFlow already exist here.
     */
    init {
        // --- 使用 action flow 和 accept 模式 ---
        val uiActionFlow = MutableSharedFlow<UiAction>()
        // dbState is recomputed only when an UpdateDBState action is accepted. The shared flow has
        // no replay, so actions emitted while nothing collects dbState are dropped.
        dbState = uiActionFlow
            .filterIsInstance<UiAction.UpdateDBState>()
            .mapDBState(this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DBStateType.NONE)
        // accept does not suspend, so UI callbacks can call it. The launched coroutine suspends on
        // emit until dbState's subscriber has the action.
        accept = { action ->
            viewModelScope.launch { uiActionFlow.emit(action) }
        }

        // Lives as long as viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            VipStatusWatcher(vipStatusMonitor, this@MainViewModel).watch()
        }
        // 更新使用者VIP狀態
        viewModelScope.launch {
            // The collector sees every billing status for the view model's whole lifetime.
            subscriptionRepository.billingStatus.collect(BillingSyncCollector(this@MainViewModel, vipStatusMonitor))
        }

        // 觀察使用者登入狀態並同步購買記錄與終身會員優惠
        viewModelScope.launch {
            // Keyed on moneyToken alone, so only login, logout or account switches reach the
            // collector; other profile changes do not.
            userState
                .distinctUntilChangedBy { it.moneyToken }
                .collect(VipOfferSyncCollector(this@MainViewModel, lifetimeVipLimitedOfferManager))
        }

        // 回到前景或手機條碼變更時同步雲端發票
        viewModelScope.launch {
            // The helper is invoked with the launched coroutine's scope as its argument.
            MainViewModelPrefsNine(this@MainViewModel)(this)
        }

        // 手機條碼變更時同步載具資料
        viewModelScope.launch {
            // currentBarcode emits when the barcode or the verify code changes, so a
            // verify-code-only change hands this collector the same barcode again.
            currentBarcode.collect(CarrierSyncCollector(this@MainViewModel))
        }
        // 啟動時和從後台返回前台時檢查並顯示彈窗
        viewModelScope.launch {
            // The block starts each time the app process reaches STARTED and is cancelled when it
            // stops. This fires a popup refresh at launch and on every return to the foreground.
            ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                backendPopupTrigger.emit(emptyList())
            }
        }

        // 記帳後計算連續記帳天數，增加時發出新的 id
        viewModelScope.launch {
            // The empty collect body is deliberate: collecting is what runs the flow, and its work
            // happens inside the flow itself.
            BookkeepStreakFlow(bookkeepStreakRepository.selectedDayInfoFlow, this@MainViewModel, analyticsHelper).collect {}
        }

        // 每次 App 回到前景時檢查發票與定期收支的自動記帳
        val invoiceAutoBookkeepFlow = combine(
            currentBarcode, // 手機條碼
            settingRepository.invoiceIsAutoBookkeepEnabled, // 自動記帳開關
            settingRepository.invoiceAutoBookkeepTime,      // 自動記帳時間
        ) { barcode, isEnabled, autoBookkeepTime -> Triple(barcode, isEnabled == true, autoBookkeepTime) }
            .flatMapLatestInvoiceSync(this) { syncCloudEvent, barcode, autoBookkeepTime ->
                InvoiceSyncFlow(
                    NonEmptyInvoiceFlow(
                        flow {
                            // Items are collected with the outer flow builder's collector, so they
                            // are emitted into the invoice auto-bookkeep flow.
                            InvoiceListFlow(SyncCompletionFilterFlow(syncCloudEvent.filterNotNull()), this@MainViewModel, barcode, autoBookkeepTime)
                                .collect(UnbookedItemsCollector(this))
                        },
                    ),
                    this,
                )
            }
        // Driven by process lifecycle events, so recurring entries are checked on foreground
        // resume independently of the barcode.
        val regularAutoBookkeepFlow = MainViewModelTimesFlow(
            LifecycleResumeFlow(ProcessLifecycleOwner.get().lifecycle.eventFlow),
            this,
        )
        // combine emits only after both sides have emitted once; until then the state stays (0,
        // 0).
        autoBookkeepState = combine(invoiceAutoBookkeepFlow, regularAutoBookkeepFlow, ::Pair)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Pair(0, 0))

        // VIP 對話框流程完成後才判斷是否顯示小工具提示
        shallShowWidgetTipsDialog = prefsFlow
            .map { !it.hasShownWidgetTipsDialog }
            .distinctUntilChanged()
            .transformLatest { shallShow ->
                WidgetTipCheck(newRecordMonitor, this@MainViewModel)(shallShow)
                // Emits only after WidgetTipCheck returns. transformLatest cancels a pending check
                // if the preference changes meanwhile, and onStart below holds everything until
                // the VIP dialog step completes.
                emit(shallShow)
            }
            .onStart { dialogFlowState.awaitCompletion(MainDialogType.VIP) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    /**
     * mapCatching turns a successful but null body into a failed Result, because the
     * NullPointerException from !! is caught.
     */
    suspend fun acceptSharedLedgerMember(code: String): Result<SharedLedgerAccept> =
        apiRepository.acceptSharedLedgerInviteRequest(getCurrentUserData().moneyToken, code)
            .mapCatching { it!! }

    /**
     * Prompts only if the last completed review is more than three months old and at least
     * minBookkeepCount entries exist (6 by default).
     */
    fun considerStartUpPlayReview(activity: FragmentActivity, minBookkeepCount: Int = 6) {
        viewModelScope.launch {
            // Stored as epoch milliseconds and converted in the system zone. plusMonths keeps the
            // day of month where it can and uses the month's last day otherwise.
            val previousPlayReviewCompletedTimestamp =
                SharedPreferenceManager.getInstance().previousPlayReviewCompletedTimestamp
            // now is captured once, so the three-month check and the saved timestamp use the same
            // instant.
            val now = ZonedDateTime.now()
            // 距離上次完成評論需超過三個月
            if (!now.isAfter(
                    ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli(previousPlayReviewCompletedTimestamp),
                        ZoneId.systemDefault()
                    ).plusMonths(3)
                )
            ) {
                // A time exactly three months later is not after, so it also returns here.
                return@launch
            }
            // If the count fails it is read as 0, which never meets the minimum, so no prompt is
            // shown.
            if (bookkeepRepository.getCount().getOrDefault(0) >= minBookkeepCount) {
                launchPlayReviewUseCase.execute(
                    activity,
                    {
                        // The timestamp is saved only in the first callback; the second callback
                        // does nothing, so the three-month wait starts only on that path.
                        SharedPreferenceManager.getInstance().previousPlayReviewCompletedTimestamp =
                            now.toInstant().toEpochMilli()
                    },
                    { }
                )
            }
        }
    }

    /**
     * Returns the same snapshot as currentUserData; it is not a stream.
     */
    fun getCurrentUserData(): User = currentUserData

    suspend fun getSharedLedgerMembers(): Result<SharedLedgerMembers> =
        apiRepository.getSharedLedgerMembers(getCurrentUserData().moneyToken)

    /**
     * Fire-and-forget; the caller gets no result, and the time defaults to the moment of the call.
     */
    fun setBackendPopupViewed(popupId: String, time: ZonedDateTime = ZonedDateTime.now()) {
        viewModelScope.launch {
            backendPopupRepository.updatePopupViewed(popupId, time)
        }
    }

    /**
     * On success the local user data gets the returned avatar, and map then drops the value. A
     * failure passes through unchanged and nothing is updated.
     */
    suspend fun updateAvatar(file: File): Result<Unit> =
        apiRepository.changeAvatar(getCurrentUserData().moneyToken, file)
            .onSuccess { avatar -> userDataRepository.updateAvatar(avatar) }
            .map { }

    /**
     * Saving true flips shallShowWidgetTipsDialog to false through prefsFlow once the VIP step has
     * completed.
     */
    fun updateHasShownWidgetTipsDialog(hasShown: Boolean) {
        prefsRepository.updateHasShownWidgetTipsDialog(hasShown)
    }

    fun updateIsCheckPushPermission(isCheckPushPermission: Boolean) {
        prefsRepository.updateIsCheckPushPermission(isCheckPushPermission)
    }

    fun updateIsSetFirstPush(isSetFirstPush: Boolean) {
        prefsRepository.updateIsSetFirstPush(isSetFirstPush)
    }

    fun updateIsSetupRegularIncomeNotify(isSetupRegularIncomeNotify: Boolean) {
        prefsRepository.updateIsSetupRegularIncomeNotify(isSetupRegularIncomeNotify)
    }

    fun updateIsShownVipFeatureDialog(isShownVipFeatureDialog: Boolean) {
        prefsRepository.updateIsShownVipFeatureDialog(isShownVipFeatureDialog)
    }
}
