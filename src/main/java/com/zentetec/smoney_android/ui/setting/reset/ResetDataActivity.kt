/*
 * Shows the reset-data Compose route inside SMoneyTheme as its own activity, with onCreate setting
 * the content once.
 */
package com.zentetec.smoney_android.ui.setting.reset

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.setting.reset.ResetDataRoute

class ResetDataActivity : AppCompatActivity() {
    /**
     * When the route asks to be dismissed, it calls finish, so this activity ends and the previous
     * screen returns.
     */
    @Composable
    fun Content() {
        ResetDataRoute(
            onDismissRequest = { finish() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SMoneyTheme {
                Content()
            }
        }
    }
}
