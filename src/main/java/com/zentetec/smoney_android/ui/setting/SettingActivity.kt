/*
 * Hosts the Compose settings screen and passes an optional string extra from the launching intent
 * to SettingRoute as its title. Dismissing the route finishes the activity. An anonymous
 * SettingItemClickDelegate turns dark-mode toggles into AppCompatDelegate night-mode changes and
 * turns picker requests into a text pick dialog. Build the launch intent with createIntent so the
 * extra is stored under the DEEPLINK_ARGUMENT key.
 */
package com.zentetec.smoney_android.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.zentetec.smoney.core.common.DarkMode
import com.zentetec.smoney.core.common.ext.uiDarkMode
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.setting.SettingItemClickDelegate
import com.zentetec.smoney.feature.setting.SettingRoute
import com.zentetec.smoney_android.helper.DialogHelper

class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the activity starts without the extra, and that null goes to
        // SettingRoute as the title.
        val deeplinkArgument = intent.getStringExtra(DEEPLINK_ARGUMENT)
        setContent {
            SMoneyTheme {
                SettingRoute(
                        title = deeplinkArgument,
                        onDismissRequest = ::finish,
                        delegate = object : SettingItemClickDelegate {
                            override fun onDarkModeChanged(isDarkMode: Boolean) {
                                if (isDarkMode) {
                                    // The mode changes only when the current UI mode is the
                                    // opposite one. For example, isDarkMode true with uiDarkMode
                                    // Light sets MODE_NIGHT_YES, while isDarkMode true with
                                    // uiDarkMode Dark does nothing.
                                    if (uiDarkMode == DarkMode.Light) {
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                                    }
                                } else if (uiDarkMode == DarkMode.Dark) {
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                                }
                            }

                            override fun onOpenDialogPickerRequest(
                                    title: String,
                                    values: List<String>,
                                    select: Int,
                                    onSelected: (Int) -> Unit
                            ) {
                                // The title, values, select and onSelected arguments go to
                                // DialogHelper unchanged, with this activity as the context.
                                DialogHelper.showTextPickDialog(this@SettingActivity, title, values, select, onSelected)
                            }
                        }
                )
            }
        }
    }

    companion object {
        const val DEEPLINK_ARGUMENT = "deeplinkArgument"

        /**
         * A null deeplinkArgument still puts the key, so onCreate reads back null.
         */
        fun createIntent(context: Context, deeplinkArgument: String?): Intent {
            return Intent(context, SettingActivity::class.java).apply {
                putExtra(DEEPLINK_ARGUMENT, deeplinkArgument)
            }
        }
    }
}
