/*
 * Updates the app language through the view model, passing the notification string resource, and
 * on success shows the success value as a short toast.
 */
package com.zentetec.smoney.feature.setting

import android.content.Context
import android.widget.Toast

suspend fun updateLanguageAndNotify(
    viewModel: SettingViewModel,
    language: Int,
    context: Context,
) {
    viewModel.updateLanguage(
        language,
        R.string.setting_language_notify
    ).onSuccess { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
}
