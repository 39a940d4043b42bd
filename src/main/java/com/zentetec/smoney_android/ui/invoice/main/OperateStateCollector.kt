/*
 * Drives the invoice sync UI from operation states. OnStart may show a toast. OnLoading moves the
 * motion layout to its end, swaps the arrows and refresh icon for progress views, and shows the
 * percent and message. OnFinish resets the views that OnLoading changed. It then handles an
 * expired verify code with a dialog and a root layout transition, records any throwable to
 * Crashlytics with a toast chosen by its type, or confirms a clean manual sync with a success
 * toast.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney.core.model.invoice.InvoiceOperateState
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityInvoiceMainBinding
import com.zentetec.smoney_android.helper.DialogHelper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 處理發票同步操作狀態
 */
internal class OperateStateCollector(
    private val activity: InvoiceMainActivity,
    private val binding: ActivityInvoiceMainBinding
) : FlowCollector<InvoiceOperateState> {

    override suspend fun emit(value: InvoiceOperateState) {
        handleOperateState(value)
    }

    private suspend fun handleOperateState(state: InvoiceOperateState) {
        when (state) {
            is InvoiceOperateState.None -> {
                // 無需處理
            }
            
            is InvoiceOperateState.OnStart -> {
                // When isManualSyncCloud is false, the start is not announced.
                if (state.isManualSyncCloud) {
                    activity.showToast(activity.getString(R.string.invoice_main_sync_start))
                }
            }
            
            is InvoiceOperateState.OnLoading -> {
                // 轉換到進度模式
                activity.lifecycleScope.launch {
                    // Launched in the activity's lifecycleScope as its own coroutine, while the
                    // view updates below run directly; OnFinish calls transitionToStart without
                    // launching.
                    binding.motionLayout.transitionToEnd()
                }
                
                // 設置讀取UI
                binding.apply {
                    ivArrowLeft.visibility = View.GONE
                    ivArrowRight.visibility = View.GONE
                    ivRefresh.visibility = View.GONE
                    progressLoading.visibility = View.VISIBLE
                    
                    // 如果列表為空，顯示空狀態圖
                    if (activity.adapter.itemCount == 0) {
                        // The empty-state image is only turned on here when the adapter has no
                        // items; OnFinish always hides it again.
                        emptyInvoiceImageView.visibility = View.VISIBLE
                    }
                    
                    // 更新進度
                    progressLoadingHorizontal.progress = state.percent
                    // The percent goes straight to the horizontal bar and the message to the
                    // label, and both are rewritten on every OnLoading emission.
                    tvLoadingProgress.text = state.message
                }
            }
            
            is InvoiceOperateState.OnFinish -> {
                // 轉換回一般模式
                binding.motionLayout.transitionToStart()
                
                // 恢復UI
                binding.apply {
                    ivArrowLeft.visibility = View.VISIBLE
                    ivArrowRight.visibility = View.VISIBLE
                    progressLoading.visibility = View.GONE
                    emptyInvoiceImageView.visibility = View.GONE
                    ivRefresh.visibility = View.VISIBLE
                    // Progress is forced to 100 and the label cleared, whatever the last OnLoading
                    // reported.
                    progressLoadingHorizontal.progress = 100
                    tvLoadingProgress.text = ""
                }
                
                // finishState is the value that the dialog callback, the launched coroutine and
                // the throwable handling below all read.
                val finishState = state as InvoiceOperateState.OnFinish
                
                // 處理驗證碼過期
                if (finishState.isVerifyCodeExpired) {
                    // Shown only when the verify code has expired; the same flag also drives the
                    // sync-error toast and root transition below.
                    DialogHelper.showTwoOptionDialog(
                        activity,
                        activity.getString(R.string.dialog_invoice_password_change_title),
                        activity.getString(R.string.dialog_invoice_password_change_msg),
                        activity.getString(R.string.cancel),
                        activity.getString(R.string.dialog_invoice_password_updateVerifyCode),
                        callback = object : DialogHelper.CustomDialogInterface {
                            override fun onCallback(isOK: Boolean) {
                                // Only when the callback reports isOK does it start the router's
                                // barcode login intent in UpdateVerifyCode mode; otherwise the
                                // dialog has no further effect.
                                if (isOK) {
                                    activity.startActivity(
                                        activity.router.createLoginBarcodeIntent(BarcodeLoginType.UpdateVerifyCode)
                                    )
                                }
                            }
                        }
                    )
                }
                
                // 根據驗證碼狀態設置轉場
                activity.lifecycleScope.launch {
                    // An expired code toasts the sync error and moves the root layout to its end;
                    // otherwise the root layout returns to its start.
                    if (finishState.isVerifyCodeExpired) {
                        activity.showToast(activity.getString(R.string.invoice_main_sync_error))
                        binding.invoiceMainRootLayout.transitionToEnd()
                    } else {
                        binding.invoiceMainRootLayout.transitionToStart()
                    }
                }
                
                // 處理錯誤或成功狀態
                finishState.throwable?.let { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    // Every throwable is recorded to Crashlytics before its toast: an unknown host
                    // gets the network message, a socket timeout its own string, and any other
                    // type the generic sync error.
                    when (throwable) {
                        is UnknownHostException -> {
                            activity.showToast("網路連線發生問題，請檢查您的網路連線")
                        }
                        is SocketTimeoutException -> {
                            activity.showToast(activity.getString(R.string.invoice_main_socket_timeout))
                        }
                        else -> {
                            activity.showToast(activity.getString(R.string.invoice_main_sync_error))
                        }
                    }
                } ?: run {
                    // 無錯誤且為手動同步成功
                    if (finishState.isManualSyncCloud && !finishState.isVerifyCodeExpired) {
                        // The expired check keeps a success toast from following the sync-error
                        // toast shown for an expired code.
                        activity.showToast(activity.getString(R.string.invoice_main_sync_success))
                    }
                }
            }
        }
    }
}
