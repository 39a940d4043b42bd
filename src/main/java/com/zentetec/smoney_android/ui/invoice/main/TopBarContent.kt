/*
 * Renders the invoice main screen's top bar in Compose and keeps the system bars matched to the
 * theme. The status bar takes the surface color and the navigation bar takes the expense color in
 * light theme or black1000 otherwise, with dark icons only in light theme. The bar's callbacks
 * lead back into the activity: close it, open the scan screen, or log an analytics event and open
 * settings through the activity's launcher. The tooltip callback reads a one-shot flag from the
 * view model.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black1000
import com.zentetec.smoney_android.ui.invoice.main.component.InvoiceMainTopBar
import com.zentetec.smoney_android.ui.invoice.scan.InvoiceScanActivity
import com.zentetec.smoney_android.ui.invoice.setting.InvoiceSettingActivity

/**
 * TopBarContent
 * 僅負責 TopBar 的狀態同步與 UI 呈現
 */
class TopBarContent(
    private val activity: InvoiceMainActivity
) {

    @Composable
    fun Content() {
        val context = LocalContext.current
        val smoneyColors = SMoneyTheme.colors
        val systemUiController = rememberSystemUiController()

        // Example: in light theme the navigation bar uses smoneyColors.expense; in dark theme it
        // uses black1000.
        val navigationBarColor = if (smoneyColors.isLight) {
            smoneyColors.expense
        } else {
            black1000
        }

        // A theme switch changes smoneyColors and navigationBarColor, which reapplies both bar
        // colors.
        DisposableEffect(systemUiController, smoneyColors, navigationBarColor) { //把變數放遞增狀態值，有變化才會執行，不然變化值沒變化不會執行
            applySystemBarColors(
                systemUiController = systemUiController,
                smoneyColors = smoneyColors,
                navigationBarColor = navigationBarColor,
                disposableEffectScope = this
            )
        }

        // Each callback is a lambda that calls the activity or view model only when the top bar
        // invokes it.
        InvoiceMainTopBar(
            showAutoBookkeepSettingEntranceTooltip = {
                getIsShowAutoBookkeepSettingEntranceTooltip(activity.viewModel)
            },
            onDismissRequest = { activity.finish() },
            onIntentToScannerRequest = { openScanScreen(activity, context) },
            onIntentToInvoiceSettingRequest = { openSettingScreen(activity, context) },
        )
    }

    companion object {
        /**
         * Reads the flag and, when it is true, clears it before returning true, so the tooltip is
         * reported once; later calls get false until the flag is set again elsewhere.
         */
        private suspend fun getIsShowAutoBookkeepSettingEntranceTooltip(viewModel: InvoiceMainViewModel): Boolean {
            val isShow =
                viewModel.getIsShowAutoBookkeepSettingEntranceTooltip()
            if (isShow) {
                viewModel.setIsShowAutoBookkeepSettingEntranceTooltip(false)
            }
            return isShow
        }

        /**
         * The context comes from LocalContext and only builds the intent; the activity starts it
         * with plain startActivity.
         */
        private fun openScanScreen(activity: InvoiceMainActivity, context: Context) {
            val scanIntent = Intent(context, InvoiceScanActivity::class.java)
            activity.startActivity(scanIntent)
        }

        private fun openSettingScreen(activity: InvoiceMainActivity, context: Context) {
            // The analytics event is logged before the intent is launched, and settings open
            // through the activity's settingLauncher instead of startActivity, unlike the scan
            // screen.
            activity.analyticsHelper.logEvent(AnalyticsEvent("INV_setting_clicked"))
            val settingIntent = Intent(context, InvoiceSettingActivity::class.java)
            activity.settingLauncher.launch(settingIntent)
        }

        /**
         * Returns the effect result that DisposableEffect needs from its block; the scope
         * parameter is accepted but not used.
         */
        private fun applySystemBarColors(
            systemUiController: SystemUiController,
            smoneyColors: SMoneyColors,
            navigationBarColor: Color,
            disposableEffectScope: DisposableEffectScope,
        ): DisposableEffectResult {
            systemUiController.setStatusBarColor(
                color = smoneyColors.surface,
                darkIcons = smoneyColors.isLight
            )
            systemUiController.setNavigationBarColor(
                color = navigationBarColor,
                darkIcons = smoneyColors.isLight
            )
            // The dispose step is empty, so nothing is restored when the effect reruns or leaves
            // composition, and the bars keep the last colors set.
            return object : DisposableEffectResult {
                override fun dispose() {}
            }
        }
    }
}
