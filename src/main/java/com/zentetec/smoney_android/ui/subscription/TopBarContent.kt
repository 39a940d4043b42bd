/*
 * Builds the Compose top bar for the subscription screen: a centered app-name title with a back
 * arrow, colored from the theme's LocalSMoneyColors, and a 1 dp divider beneath it. A
 * DisposableEffect paints the status and navigation bars in the same background color. The
 * activity passed in supplies the height cap and is handed on to the back button.
 */
package com.zentetec.smoney_android.ui.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors
import com.zentetec.smoney_android.R

class TopBarContent(
    private val activity: LegacySubscriptionActivity
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBar() {
        val extendedColors = LocalSMoneyColors.current
        val systemUiController = rememberSystemUiController()

        // The effect reruns only when the controller or isLight changes. For example, switching
        // from a dark to a light theme flips isLight and repaints both bars, while a background
        // change with the same isLight does not.
        DisposableEffect(systemUiController, extendedColors.isLight) {
            applySystemBars(systemUiController, extendedColors, this)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(R.string.app_name)) },
                modifier = Modifier
                    .heightIn(max = activity.toolbarMinHeight),
                navigationIcon = { NavigationIconContent(activity).NavigationIcon() },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = extendedColors.background,
                    titleContentColor = extendedColors.onBackground,
                    navigationIconContentColor = extendedColors.onBackground
                )
            )

            Divider(thickness = 1.dp, color = extendedColors.divider)
        }
    }

    /**
     * Passes isLight as the dark-icons flag, so light themes get dark bar icons. The returned
     * result does nothing on dispose, so the bar colors stay as set after the top bar leaves
     * composition.
     */
    private fun applySystemBars(
        systemUiController: SystemUiController,
        extendedColors: SMoneyColors,
        disposableEffectScope: DisposableEffectScope
    ): DisposableEffectResult {
        // 狀態列與導覽列顏色跟隨背景色
        systemUiController.setStatusBarColor(
            extendedColors.background,
            extendedColors.isLight
        )
        systemUiController.setNavigationBarColor(
            extendedColors.background,
            extendedColors.isLight
        )
        return object : DisposableEffectResult {
            override fun dispose() { /* Nothing */ }
        }
    }
}
