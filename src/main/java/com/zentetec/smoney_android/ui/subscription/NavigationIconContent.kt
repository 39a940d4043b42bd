/*
 * Draws the top bar's back arrow. Tapping it finishes the activity it was built with, and the null
 * content description leaves the icon without a spoken label.
 */
package com.zentetec.smoney_android.ui.subscription

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class NavigationIconContent(
    private val activity: LegacySubscriptionActivity
) {
    @Composable
    fun NavigationIcon() {
        IconButton(
            onClick = { activity.finish() },
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        )
    }
}
