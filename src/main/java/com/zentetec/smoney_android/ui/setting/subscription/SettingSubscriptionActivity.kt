/*
 * Hosts the subscription settings route as an activity themed with SMoneyTheme. Callers build the
 * launch intent through the companion factory, and the route is given finish so it can close the
 * activity itself.
 */
package com.zentetec.smoney_android.ui.setting.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.setting.subscription.SettingSubscriptionRoute

class SettingSubscriptionActivity : AppCompatActivity() {
    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingSubscriptionActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SMoneyTheme {
                SettingSubscriptionRoute(::finish)
            }
        }
    }
}
