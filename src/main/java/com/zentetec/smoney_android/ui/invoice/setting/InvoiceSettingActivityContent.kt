/*
 * Hosts the activity's view-binding layout inside Compose and colours the system bars from the
 * theme. Content reads the theme colours. A DisposableEffect keyed on the system UI controller and
 * the colours sets the status bar to surface and the navigation bar to background, with dark icons
 * on light themes, and it reruns only when a key changes. The binding root is then embedded
 * full-size through AndroidView, so the activity's binding must already exist when Content first
 * composes.
 */
package com.zentetec.smoney_android.ui.invoice.setting

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

class InvoiceSettingActivityContent(
    private val activity: InvoiceSettingActivity
) {
    @Composable
    fun Content() {
        val colors = SMoneyTheme.colors
        val systemUiController = rememberSystemUiController()

        DisposableEffect(systemUiController, colors) {
            applySystemUiStyle(
                systemUiController = systemUiController,
                colors = colors,
                scope = this
            )
        }

        AndroidView(
            factory = ::getBindingRoot,
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * The context is ignored: the factory returns the activity's existing root view rather than
     * inflating a new one.
     */
    private fun getBindingRoot(context: Context): View = activity.binding.root

    companion object {
        private fun applySystemUiStyle(
            systemUiController: SystemUiController,
            colors: SMoneyColors,
            scope: DisposableEffectScope
        ): DisposableEffectResult {
            systemUiController.setStatusBarColor(
                color = colors.surface,
                darkIcons = colors.isLight
            )
            systemUiController.setNavigationBarColor(
                color = colors.background,
                darkIcons = colors.isLight
            )
            // dispose does nothing, so the bar colours stay as set when the effect leaves or
            // reruns.
            return object : DisposableEffectResult {
                override fun dispose() = Unit
            }
        }
    }
}
