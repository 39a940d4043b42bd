/*
 * Turns the invoice manager's cloud-sync events into one UI progress state and passes the
 * manager's invoice, prize and matching flows through to the screen. The init block collects
 * syncCloudEvent for the ViewModel's lifetime. It maps start, per-period progress and completion
 * into InvoiceOperateState values, and after each completion it asks the status monitor to sync.
 * fetchInvoices waits for an OnCompletion event before it either starts a manual cloud sync or
 * switches the displayed period. Smaller methods store a tooltip flag through SettingRepository
 * and a showcase flag through PrefsRepository, and render a view to a cached PNG that is shared
 * through a content Uri.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.data.monitor.SyncInvoiceStatusMonitor
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.CloudInvoiceSyncState
import com.zentetec.smoney.core.model.database.Setting
import com.zentetec.smoney.core.model.invoice.InvoiceOperateState
import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import com.zentetec.smoney_android.MyApplication
import com.zentetec.smoney_android.ui.invoice.InvoiceManager
import com.zentetec.smoney_android.ui.invoice.InvoicePeriod
import com.zentetec.smoney_android.utils.Utils
import java.time.format.DateTimeFormatter
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class InvoiceMainViewModel(
    private val application: Application,
    private val syncInvoiceStatusMonitor: SyncInvoiceStatusMonitor,
    private val prefsRepository: PrefsRepository,
    private val settingRepository: SettingRepository,
    private val invoiceManager: InvoiceManager
) : ViewModel() {

    /**
     * Holds the id returned by syncInvoiceStatusMonitor.sync() after the latest completion, and is
     * null until the first one.
     */
    private var syncId: UUID? = null

    /**
     * Starts at None, and only the init collector writes to it.
     */
    private val mutableFetchInvoiceState = MutableStateFlow<InvoiceOperateState>(InvoiceOperateState.None)

    val fetchInvoiceState: StateFlow<InvoiceOperateState> = mutableFetchInvoiceState

    val localLoadingState = invoiceManager.loadingState

    val prefsFlow = prefsRepository.prefsFlow

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last subscriber
     * leaves, and replay = 1 hands late subscribers the latest list.
     */
    val invoiceWithInvoiceItemsList = invoiceManager.currentInvoicesFlow.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        replay = 1
    )

    /**
     * Eagerly keeps this map, and so the shared list above, subscribed for the whole
     * viewModelScope. With associateBy, the last invoice wins when two share the same key.
     */
    val invoiceWithInvoiceItemsMap =
        invoiceWithInvoiceItemsList.map { list ->
            list.associateBy { it.invoice.invoice }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyMap()
        )

    val hasPreviousInvoices = invoiceManager.hasPreviousInvoices
    val currentInvoicePrizeState = invoiceManager.invoicePrizeState
    val isMatchingFlow = invoiceManager.isMatchingFlow
    val matchResult = invoiceManager.matchResult
    val toast = invoiceManager.toast
    val isAutoBookkeepEnabledFlow = settingRepository.invoiceIsAutoBookkeepEnabled

    /**
     * Gives a four-digit year with a zero-padded month and day, separated by slashes.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    init {
        // 監聽 InvoiceManager 的 syncCloudEvent，來更新 UI 狀態
        viewModelScope.launch {
            // Collecting from init catches events from the ViewModel's creation onward and
            // suspends until viewModelScope is cancelled.
            invoiceManager.syncCloudEvent.collect { event ->
                when (event) {
                    is SyncCloudEvent.OnStart -> {
                        mutableFetchInvoiceState.value = InvoiceOperateState.OnStart(
                            isManualSyncCloud = event.isManual
                        )
                    }

                    is SyncCloudEvent.ReadyToGetFirstPeriodInvoices -> {
                        // Announces the first period at 0 percent, before any period has finished.
                        val message = "正在取得${dateFormatter.format(event.start)} ~ ${
                            dateFormatter.format(
                                event.end
                            )
                        }的發票..."
                        mutableFetchInvoiceState.value = InvoiceOperateState.OnLoading(
                            isManualSyncCloud = event.isManual,
                            percent = 0,
                            message = message
                        )
                    }

                    is SyncCloudEvent.GetPeriodInvoicesCompleted -> {
                        // The +1 in the denominator keeps the last share for the local database
                        // update. With 3 ranges, index 0 gives 1/4 = 25 and index 2 gives 3/4 =
                        // 75, so this branch does not reach 100 for an index inside the list.
                        val nextIndex = event.index + 1
                        val progress =
                            (nextIndex.toFloat() / (event.dateRangeList.size + 1) * 100).roundToInt()

                        // 嘗試取得下一個期別的日期來更新訊息，如果沒有則顯示通用訊息
                        val nextStart = event.dateRangeList.getOrNull(nextIndex)?.first
                        val nextEnd = event.dateRangeList.getOrNull(nextIndex)?.second

                        val message = if (nextStart != null && nextEnd != null) {
                            "正在取得${dateFormatter.format(nextStart)} ~ ${
                                dateFormatter.format(
                                    nextEnd
                                )
                            }的發票..."
                        } else {
                            // 當所有期別都取得後，更新本地資料庫
                            "更新本地發票資料庫中..."
                        }

                        mutableFetchInvoiceState.value = InvoiceOperateState.OnLoading(
                            isManualSyncCloud = event.isManual,
                            percent = progress,
                            message = message
                        )
                    }

                    is SyncCloudEvent.OnCompletion -> {
                        // Each cloud result becomes OnFinish. Only Error carries a throwable, and
                        // only VerifyCodeError sets isVerifyCodeExpired.
                        when (val cloudState = event.state) {
                            is CloudInvoiceSyncState.Success -> {
                                mutableFetchInvoiceState.value = InvoiceOperateState.OnFinish(
                                    isManualSyncCloud = event.isManual,
                                    throwable = null,
                                    isVerifyCodeExpired = false
                                )
                            }

                            is CloudInvoiceSyncState.Error -> {
                                mutableFetchInvoiceState.value = InvoiceOperateState.OnFinish(
                                    isManualSyncCloud = event.isManual,
                                    throwable = cloudState.throwable,
                                    isVerifyCodeExpired = false
                                )
                            }

                            is CloudInvoiceSyncState.VerifyCodeError -> {
                                mutableFetchInvoiceState.value = InvoiceOperateState.OnFinish(
                                    isManualSyncCloud = event.isManual,
                                    throwable = null,
                                    isVerifyCodeExpired = true
                                )
                            }
                        }
                        // Runs after every completion, whatever the outcome, and replaces any
                        // earlier syncId.
                        syncId = syncInvoiceStatusMonitor.sync()
                    }

                    // Null events change nothing, so the state stays as it was.
                    null -> {}
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default, and runCatching turns file or FileProvider exceptions into a
     * failed Result. The fixed file name means each share overwrites the previous image.
     */
    private suspend fun saveInvoiceWinningImage(image: Bitmap): Result<Uri> =
        withContext(Dispatchers.Default) {
            runCatching {
                // 創建一個臨時檔案
                val path = File(MyApplication.instance.cacheDir, "images")
                path.mkdirs()
                val file = File(path, "shared_image.png")
                val fileOutputStream = FileOutputStream(file)
                // PNG is lossless, so the quality value 90 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                // The authority must match a FileProvider declared as packageName +
                // ".fileprovider" whose paths cover cacheDir/images, otherwise getUriForFile
                // throws and the Result fails.
                FileProvider.getUriForFile(
                    MyApplication.context,
                    application.packageName + ".fileprovider",
                    file
                )
            }
        }

    /**
     * Waits until syncCloudEvent emits an OnCompletion, so a new refresh or period change does not
     * start while a sync is still reporting progress.
     */
    fun fetchInvoices(invoicePeriod: InvoicePeriod, isRefresh: Boolean = false) {
        viewModelScope.launch {
            invoiceManager.syncCloudEvent
                .filter { it is SyncCloudEvent.OnCompletion }
                .first()
            // A refresh ignores invoicePeriod and starts a manual cloud sync, while a plain fetch
            // only switches the manager's flow to that period.
            if (isRefresh) {
                invoiceManager.syncCloud(isManual = true)
            } else {
                invoiceManager.updateFlow(invoicePeriod)
            }
        }
    }

    /**
     * A missing setting or a failed read returns defaultValue. A stored value counts as true only
     * if it is "true", ignoring case.
     */
    suspend fun getIsShowAutoBookkeepSettingEntranceTooltip(
        defaultValue: Boolean = true
    ): Boolean = settingRepository.getSetting("show_record_invoice_type_tooltip_needed")
        .map { setting -> setting?.value?.toBoolean() ?: defaultValue }
        .getOrDefault(defaultValue)

    fun matchPrize(
    ) {
        // Launched in viewModelScope, so the match is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            invoiceManager.matchPrize()
        }
    }

    /**
     * Writes under the same key the getter reads and passes on upsert's Result unchanged.
     */
    suspend fun setIsShowAutoBookkeepSettingEntranceTooltip(
        isShowAutoBookkeepSettingEntranceTooltip: Boolean
    ): Result<Unit> {
        return settingRepository.upsert(
            Setting(
                key = "show_record_invoice_type_tooltip_needed",
                value = isShowAutoBookkeepSettingEntranceTooltip.toString()
            )
        )
    }

    fun shareInvoiceWinning(view: View, callback: (Uri) -> Unit) {
        viewModelScope.launch {
            // The bitmap is captured on viewModelScope's main dispatcher, then saving moves to
            // Default.
            Utils.getBitmapFromView(view).also { image ->
                saveInvoiceWinningImage(image).onSuccess {
                    // The callback runs only when saving succeeds, and a failure is dropped
                    // without a call.
                    callback(it)
                }
            }
        }
    }

    /**
     * Delegates straight to PrefsRepository and returns whatever it returns.
     */
    fun updateIsShownInvoiceAddShowcase(
        isShownInvoiceAddShowcase: Boolean
    ) = prefsRepository.updateIsShownInvoiceAddShowcase(isShownInvoiceAddShowcase)
}
