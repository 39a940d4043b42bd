/*
 * Shows one bold 14sp label in a row, reading the "month" or "all" string resource according to
 * the flag given at construction.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zentetec.smoney_android.R

class HeaderActionLabel(private val isMonth: Boolean) {

    @Composable
    operator fun RowScope.invoke() {
        // The flag is fixed for each instance, so switching the label needs a new instance; the
        // text itself follows the current locale's resources.
        val text: String = when {
            isMonth -> stringResource(R.string.month)
            else -> stringResource(R.string.all)
        }

        Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
