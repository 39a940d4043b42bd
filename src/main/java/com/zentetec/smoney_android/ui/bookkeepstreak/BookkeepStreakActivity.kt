/*
 * Shows the bookkeep streak screen as a standalone activity. createIntent stores the caller's
 * source as an extra. onCreate renders BookkeepStreakRoute inside SMoneyTheme with that source and
 * finishes the activity when the route requests dismissal.
 */
package com.zentetec.smoney_android.ui.bookkeepstreak

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.bookkeepstreak.BookkeepStreakRoute

class BookkeepStreakActivity : AppCompatActivity() {

    /**
     * Lazy so the intent is read on first use, after creation; null if the extra was never set.
     */
    private val source: String? by lazy { intent.getStringExtra(SOURCE_EXTRA) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SMoneyTheme {
                BookkeepStreakRoute(
                    source = source,
                    onDismissRequest = ::finish
                )
            }
        }
    }

    companion object {
        const val SOURCE_EXTRA = "source"

        fun createIntent(context: Context, source: String) =
            Intent(context, BookkeepStreakActivity::class.java).apply {
                putExtra(SOURCE_EXTRA, source)
            }
    }
}
