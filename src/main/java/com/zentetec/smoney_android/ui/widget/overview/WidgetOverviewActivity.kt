/*
 * Shows the widget overview screen in the app theme as the activity's Compose content. It passes
 * on the source string that createIntent placed in the extras, and the screen's close callback
 * finishes the activity.
 */
package com.zentetec.smoney_android.ui.widget.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.widget.overview.WidgetOverviewRoute

class WidgetOverviewActivity : AppCompatActivity() {

    /**
     * Read on first access during composition; it is null if the extra was not set.
     */
    private val source by lazy {
        intent.getStringExtra(EXTRA_SOURCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SMoneyTheme {
                WidgetOverviewRoute(
                    source = source,
                    onClosePage = ::finish
                )
            }
        }
    }

    companion object {
        const val EXTRA_SOURCE = "source"

        fun createIntent(
            context: Context,
            source: String
        ): Intent = Intent(context, WidgetOverviewActivity::class.java).apply {
            putExtra(EXTRA_SOURCE, source)
        }
    }
}
