/*
 * Hosts the notification center screen in an Android activity: createIntent builds the explicit
 * intent that opens it, and onCreate sets Compose content wrapped in the app theme.
 */
package com.zentetec.smoney_android.ui.notificationcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.notificationcenter.NotificationCenterRoute

class NotificationCenterActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationCenterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SMoneyTheme {
                // The route gets the activity's finish as its callback, so closing the screen ends
                // this activity.
                NotificationCenterRoute(this@NotificationCenterActivity::finish)
            }
        }
    }
}
