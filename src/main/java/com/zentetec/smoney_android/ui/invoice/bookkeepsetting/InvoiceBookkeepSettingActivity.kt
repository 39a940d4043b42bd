/*
 * Hosts the invoice bookkeep setting Compose screen in an activity. createIntent stores an
 * edit-mode flag in the intent, and onCreate reads it back and passes it to
 * InvoiceBookkeepSettingRoute along with finish as the dismiss action.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeepsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.invoice.bookkeepsetting.InvoiceBookkeepSettingRoute

class InvoiceBookkeepSettingActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_IS_EDIT_MODE = "KEY_IS_EDIT_MODE"

        fun createIntent(context: Context, isEditMode: Boolean): Intent =
            Intent(context, InvoiceBookkeepSettingActivity::class.java).apply {
                putExtra(EXTRA_IS_EDIT_MODE, isEditMode)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent built without createIntent lacks the extra, so the screen opens in non-edit
        // mode.
        val isEditMode = intent.getBooleanExtra(EXTRA_IS_EDIT_MODE, false)
        setContent {
            SMoneyTheme {
                // When the route requests dismissal, ::finish closes the whole activity.
                InvoiceBookkeepSettingRoute(
                    isEditMode = isEditMode,
                    onDismissRequest = ::finish,
                )
            }
        }
    }
}
