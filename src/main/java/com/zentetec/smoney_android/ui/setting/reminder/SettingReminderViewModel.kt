/*
 * Saves one reminder setting per call: changeSetting launches a coroutine in the view model scope,
 * builds a Setting from the type key and the value, upserts it, and runs the callback only after
 * the write succeeds.
 */
package com.zentetec.smoney_android.ui.setting.reminder

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.model.database.Setting
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class SettingReminderViewModel(
    private val settingRepository: SettingRepository
) : ViewModel() {

    private val logTag = "SettingReminderViewModel"

    /**
     * 更改設定
     */
    fun <T> changeSetting(settingType: String, value: T, callback: () -> Unit) {
        viewModelScope.launch {
            try {
                val settingData = Setting(settingType, with(Setting) { settingType.value(value) })
                // getOrThrow turns a failed result into an exception, so the catch logs it and the
                // callback is skipped.
                settingRepository.upsert(settingData).getOrThrow()
                callback()
            } catch (e: Exception) {
                Log.e(logTag, "check設定表時發生例外 Exception:$e")
                e.printStackTrace()
            }
        }
    }
}
