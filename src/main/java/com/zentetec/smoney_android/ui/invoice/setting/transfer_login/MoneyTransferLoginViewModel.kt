/*
 * Checks a barcode and verify code with a uuid by asking GetCInvHeaderUseCase for invoice headers
 * dated today, and publishes the outcome on responseState as a MoneyTransferLoginState. Callers
 * start a check with checkVerifyCodeByApi and observe responseState. Saving the code is a separate
 * call, updateInvoiceVerifyCode, which writes it through PrefsRepository.
 */
package com.zentetec.smoney_android.ui.invoice.setting.transfer_login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney_android.api.domain.government.GetCInvHeaderUseCase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class MoneyTransferLoginViewModel(
    private val prefsRepository: PrefsRepository,
    private val getCInvHeaderUseCase: GetCInvHeaderUseCase
) : ViewModel() {
    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    private val _responseState = MutableLiveData<MoneyTransferLoginState>()
    val responseState: LiveData<MoneyTransferLoginState> = _responseState

    fun checkVerifyCodeByApi(
        uuid: String,
        barcode: String,
        verifyCode: String
    ) {
        // viewModelScope runs on the main dispatcher, so setting _responseState.value is allowed,
        // and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val today = Calendar.getInstance() // 获取今天的日期
            val sdt = SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN) // 设置格式
            // monthInit and monthEnd format the same instant, so the queried range is one day
            // despite the names.
            val monthInit = sdt.format(today.time) // 将 Date 转为字符串
            val monthEnd = sdt.format(today.time) // 将 Date 转为字符串

            try {
                // getOrThrow turns a failed result into an exception, so that case ends in
                // OnError, not OnFailed.
                val response =
                    getCInvHeaderUseCase(uuid, barcode, verifyCode, monthInit, monthEnd).getOrThrow()
                val successCode = 200
                // Only code 200 counts as success. Any other code, such as 401, becomes OnFailed
                // with the reply's code and message.
                when (response.code) {
                    successCode -> {
                        _responseState.value = MoneyTransferLoginState.OnSuccess
                    }
                    else -> {
                        _responseState.value =
                            MoneyTransferLoginState.OnFailed(response.code, response.msg)
                    }
                }
            } catch (e: Exception) {
                _responseState.value = MoneyTransferLoginState.OnError(e)
            }
        }
    }

    fun updateInvoiceVerifyCode(invoiceVerifyCode: String) {
        prefsRepository.updateInvoiceVerifyCode(invoiceVerifyCode)
    }
}
