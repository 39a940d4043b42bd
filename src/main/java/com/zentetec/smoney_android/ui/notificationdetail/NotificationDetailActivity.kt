/*
 * Opens one notification's detail screen and returns its new/read state to the caller.
 * createIntent packs the id, the content type and two flags into extras. onCreate reads them back
 * with defaults and hands them to the Compose route, whose callback sets the activity result and
 * closes the activity.
 */
package com.zentetec.smoney_android.ui.notificationdetail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.notification.NotificationContentType
import com.zentetec.smoney.feature.notificationdetail.NotificationDetailRoute

class NotificationDetailActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_CONTENT_TYPE = "contentType"
        const val EXTRA_REQUIRE_SET_NOT_NEW = "requireSetNotNew"
        const val EXTRA_REQUIRE_SET_READ = "requireSetRead"
        /**
         * The content type goes in as a Serializable, so onCreate must read it back with a
         * matching type check.
         */
        fun createIntent(
            context: Context,
            id: String,
            contentType: NotificationContentType,
            requireSetNotNew: Boolean,
            requireSetRead: Boolean
        ): Intent {
            return Intent(context, NotificationDetailActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
                putExtras(
                    Bundle().apply {
                        putSerializable(EXTRA_CONTENT_TYPE, contentType)
                    }
                )
                putExtra(EXTRA_REQUIRE_SET_NOT_NEW, requireSetNotNew)
                putExtra(EXTRA_REQUIRE_SET_READ, requireSetRead)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes an empty string instead of null, so the route always gets a
        // non-null id.
        val id = intent.getStringExtra(EXTRA_ID).orEmpty()
        // API 33 and later use the typed getSerializable, and older versions use the deprecated
        // untyped call with a safe cast, so a missing or mismatched value gives null in both
        // branches.
        val contentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable(EXTRA_CONTENT_TYPE, NotificationContentType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable(EXTRA_CONTENT_TYPE) as? NotificationContentType
        }
        // Both flags default to true when the intent lacks them, as with an intent not built by
        // createIntent.
        val requireSetNotNew = intent.getBooleanExtra(EXTRA_REQUIRE_SET_NOT_NEW, true)
        val requireSetRead = intent.getBooleanExtra(EXTRA_REQUIRE_SET_READ, true)
        setContent {
            SMoneyTheme {
                NotificationDetailRoute(
                    id,
                    contentType,
                    requireSetNotNew,
                    requireSetRead,
                    { isNotNewNotification: Boolean?, isReadNotification: Boolean? ->
                        // Report the notification's new/read state back to the caller
                        val callbackIntent = Intent().apply {
                            putExtra("isNotNewNotification", isNotNewNotification)
                            putExtra("isReadNotification", isReadNotification)
                        }
                        // The result is set before finish so the launching activity receives it.
                        // Either flag in it may be null.
                        setResult(RESULT_OK, callbackIntent)
                        finish()
                    }
                )
            }
        }
    }
}
