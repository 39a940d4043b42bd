/*
 * Hosts the account settings screen as a Compose route inside the app theme, and closes when the
 * route asks to be dismissed. The route's logout result goes to applyLogoutResult. On success it
 * broadcasts an update to the calculator widgets, opens the main screen through the injected
 * router and finishes. On failure it only shows a toast.
 */
package com.zentetec.smoney_android.ui.setting.account

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.setting.account.SettingAccountRoute
import com.zentetec.smoney_android.MyApplication
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.widget.CalculatorWidget
import org.koin.android.ext.android.inject

class SettingAccountActivity : AppCompatActivity() {

    /**
     * The router is resolved lazily from Koin, so the lookup happens only on first use, which here
     * is a successful logout.
     */
    private val routerLazy = inject<IntentRouter>()
    private val router get() = routerLazy.value

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingAccountActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SMoneyTheme {
                SettingAccountRoute(
                    onDismissRequest = { finish() },
                    onLogout = ::applyLogoutResult
                )
            }
        }
    }

    private fun applyLogoutResult(success: Boolean) {
        if (success) {
            val intentUpdate = Intent(this, CalculatorWidget::class.java)
            intentUpdate.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // Collects the ids of the placed calculator widgets so the update broadcast reaches
            // each one; the broadcast is still sent when the array is empty.
            val ids = AppWidgetManager.getInstance(MyApplication.context)
                .getAppWidgetIds(ComponentName(MyApplication.context, CalculatorWidget::class.java))
            intentUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            sendBroadcast(intentUpdate)
            startActivity(router.createMainIntent())
            finish()
        } else {
            Toast.makeText(this, getString(R.string.logout_fail), Toast.LENGTH_SHORT).show()
        }
    }
}
