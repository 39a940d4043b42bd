/*
 * Hosts the subscription screen in its own activity. createIntent writes the source and the
 * lifetime-offer flag as extras, and onCreate reads them back, falling back to an empty source and
 * false. It then passes them, with the activity itself, to SubscriptionRoute inside the app theme,
 * and a dismiss request finishes the activity.
 */
package com.zentetec.smoney_android.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.subscription.SubscriptionRoute

class SubscriptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // A null or absent source extra becomes an empty string, so SubscriptionRoute always
        // receives a non-null value.
        val source = intent.getStringExtra(SOURCE_EXTRA).orEmpty()
        val enableLifetimeVipUnlimitedOffer = intent.getBooleanExtra(
            ENABLE_LIFETIME_VIP_EXTRA,
            false,
        )

        setContent {
            SMoneyTheme {
                SubscriptionRoute(
                    activity = this,
                    source = source,
                    enableLifetimeVipUnlimitedOffer = enableLifetimeVipUnlimitedOffer,
                    onDismissRequest = ::finish,
                )
            }
        }
    }

    companion object {
        const val SOURCE_EXTRA = "source"
        const val ENABLE_LIFETIME_VIP_EXTRA = "enable_lifetime_vip_unlimited_offer"

        fun createIntent(
            context: Context,
            source: String?,
            enableLifetimeVipUnlimitedOffer: Boolean,
        ): Intent = Intent(context, SubscriptionActivity::class.java).apply {
            // A null source still stores the key, and onCreate reads it back as an empty string.
            putExtra(SOURCE_EXTRA, source)
            putExtra(ENABLE_LIFETIME_VIP_EXTRA, enableLifetimeVipUnlimitedOffer)
        }
    }
}
