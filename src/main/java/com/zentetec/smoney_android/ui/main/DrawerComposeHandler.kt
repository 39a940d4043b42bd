/*
 * Builds the navigation drawer for MainActivity and turns each drawer click into an action on that
 * activity. Most routes log an analytics event and start another screen, either through the
 * activity's router or through an explicit Intent. The shared ledger, financial simulator and
 * invoice routes first check the isContainAD flag that comes with the click, and send the user to
 * a login path or show a toast when it is false. Backup runs in the activity's lifecycleScope.
 * Avatar clicks open an ImageSourceDialog, and the choice made there goes to the activity's image
 * cropper launcher or its camera permission launcher. The handler keeps no state of its own. The
 * view model, launchers, router and binding are all read from the wrapped activity, so they must
 * be ready when a drawer item is clicked.
 */
package com.zentetec.smoney_android.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageContractOptions
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.DatabaseBackupRestoreHelper
import com.zentetec.smoney_android.ui.category.CategoryManagerActivity
import com.zentetec.smoney_android.ui.main.component.DrawerContent
import com.zentetec.smoney_android.ui.main.component.NavigationDrawerItem
import com.zentetec.smoney_android.ui.main.dialog.ImageSourceDialog
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeActivity
import com.zentetec.smoney_android.ui.report.ReportActivity
import com.zentetec.smoney_android.ui.search.SearchActivity
import com.zentetec.smoney_android.ui.web.RedirectWebActivity
import kotlinx.coroutines.launch

/**
 * Drawer compose / image pickers / backup UI actions kept separate from [MainActivity].
 */
internal class DrawerComposeHandler(
    private val activity: MainActivity,
) {

    @Composable
    fun renderDrawer() {
        // The composition's context is captured once here and reused by every click lambda below,
        // both to build Intents and to show toasts.
        val context = LocalContext.current
        val menuViewModel = activity.viewModel

        DrawerContent(
            viewModel = menuViewModel,
            onBackupClick = { backupDatabase(activity, context) },
            onSearchClick = { startSearchActivity(context, activity) },
            onLoginedAvatarClick = { isRefresh -> onAvatarClicked(activity, context, isRefresh) },
            onItemClick = { route, isContainAD ->
                when (route) {
                    // Routes not listed in this when do nothing when clicked. The report route is
                    // the only one that starts its screen before logging the analytics event.
                    NavigationDrawerItem.REPORT.route -> {
                        activity.startActivity(ReportActivity.createIntent(context))
                        activity.analyticsHelper.logNavDrawerRouteClicked("menu_report")
                    }
                    NavigationDrawerItem.WIDGETS_OVERVIEW.route -> {
                        activity.analyticsHelper.logNavDrawerRouteClicked("menu_widget")
                        activity.startActivity(activity.router.createWidgetOverviewIntent("menu"))
                    }
                    NavigationDrawerItem.SHARED_LEDGER.route -> {
                        activity.analyticsHelper.logNavDrawerRouteClicked("menu_shared")
                        // When isContainAD is true, the activity's suspending intentToSharedLedger
                        // runs in lifecycleScope, so it is cancelled if the activity is destroyed.
                        // Otherwise a login Intent tagged with source "shared" is started.
                        if (isContainAD) {
                            activity.lifecycleScope.launch { activity.intentToSharedLedger(context) }
                        } else {
                            activity.startActivity(
                                activity.router.createLoginIntent(
                                    source = "shared",
                                )
                            )
                        }
                    }
                    NavigationDrawerItem.FI_SIMULATOR.route -> {
                        activity.analyticsHelper.logNavDrawerRouteClicked("menu_FinSIM")
                        if (isContainAD) {
                            // Builds an https URL with the single path segment "lfs" and the query
                            // "os=android&agent=smoney", which RedirectWebActivity then opens.
                            // Without isContainAD, a login Intent tagged "finSIM" is started
                            // instead.
                            val url = Uri.Builder()
                                .scheme("https")
                                .authority("www.ledger-app.example")
                                .appendPath("lfs")
                                .appendQueryParameter("os", "android")
                                .appendQueryParameter("agent", "smoney")
                                .build()
                                .toString()
                            activity.startActivity(
                                RedirectWebActivity.createIntent(context, url)
                            )
                        } else {
                            activity.startActivity(
                                activity.router.createLoginIntent(
                                    source = "finSIM",
                                )
                            )
                        }
                    }
                    NavigationDrawerItem.CATEGORY.route -> {
                        activity.analyticsHelper.logNavDrawerRouteClicked("menu_categories")
                        activity.startActivity(Intent(context, CategoryManagerActivity::class.java))
                    }
                    NavigationDrawerItem.REGULAR_BOOKKEEPING.route -> {
                        activity.analyticsHelper.logNavDrawerRouteClicked("menu_regular")
                        activity.startActivity(
                            Intent(context, RegularIncomeActivity::class.java),
                        )
                    }
                    NavigationDrawerItem.INVOICE.route -> {
                        activity.analyticsHelper.logNavDrawerRouteClicked("menu_invoices")
                        // The invoice route has three outcomes: the invoice screen, the barcode
                        // login screen, or a toast that asks the user to log in.
                        if (isContainAD) {
                            // isNullOrBlank treats null, "" and "   " the same, so the invoice
                            // screen opens only when a non-blank barcode is stored in the current
                            // prefs snapshot. That screen is started through
                            // invoiceResultLauncher, so MainActivity receives its result.
                            val hasInvoiceBarcode =
                                !activity.viewModel.prefsFlow.value.invoiceBarcode.isNullOrBlank()
                            if (hasInvoiceBarcode) {
                                activity.invoiceResultLauncher.launch(activity.router.createInvoiceMainIntent())
                            } else {
                                activity.startActivity(
                                    activity.router.createLoginBarcodeIntent(
                                        loginType = BarcodeLoginType.Default,
                                        source = "menu",
                                    )
                                )
                            }
                        } else {
                            // When isContainAD is false this branch only shows a message and does
                            // not navigate anywhere.
                            context.showToast(activity.getString(R.string.barcode_need_login))
                        }
                    }
                    NavigationDrawerItem.SETTING.route -> {
                        activity.analyticsHelper.logNavDrawerRouteClicked("menu_setting")
                        activity.startActivity(activity.router.createSettingIntent())
                        // Settings is the only route that closes the drawer explicitly after
                        // starting its screen.
                        activity.binding.drawerLayout.close()
                    }
                }
            },
        )
    }

    /**
     * Runs the backup in a coroutine on the activity's lifecycleScope, so it stops if the activity
     * is destroyed. isManual and isNeedToast are both passed as true, so the helper gets a manual,
     * user-visible request.
     */
    private fun backupDatabase(activity: MainActivity, context: Context) {
        activity.lifecycleScope.launch {
            DatabaseBackupRestoreHelper.backup(
                context = context,
                isManual = true,
                isNeedToast = true,
            )
        }
    }

    private fun startSearchActivity(context: Context, activity: MainActivity) {
        activity.startActivity(Intent(context, SearchActivity::class.java))
    }

    /**
     * When isRefresh is true, the user picks an image source for the avatar. When it is false, a
     * login Intent tagged "avatar" is started instead.
     */
    private fun onAvatarClicked(activity: MainActivity, context: Context, isRefresh: Boolean) {
        if (isRefresh) {
            val imageSourceDialog = ImageSourceDialog.getInstance(
                onSourceSelected = { dialog, source ->
                    handleImageSource(context, activity, dialog, source)
                },
                onDismissRequest = { dialog -> dismissImageSourceDialog(dialog) },
            )
            // The dialog is shown on the activity's supportFragmentManager under the tag
            // "ImageSourceDialog".
            imageSourceDialog.show(activity.supportFragmentManager, "ImageSourceDialog")
        } else {
            activity.startActivity(
                activity.router.createLoginIntent(source = "avatar")
            )
        }
    }

    private fun handleImageSource(
        context: Context,
        activity: MainActivity,
        dialog: ImageSourceDialog,
        source: String,
    ) {
        // "camera" is the only source string that is checked. Any other value, whatever it is,
        // opens the cropper limited to the gallery.
        if (source == "camera") {
            // If camera permission is already granted, the selection is logged and the cropper
            // opens with only the camera source. If not, only the permission request is launched:
            // nothing is logged and the cropper is not started on this path.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                activity.analyticsHelper.logImageSourceSelected(source)
                activity.imageCropperLauncher.launch(
                    CropImageContractOptions(
                        uri = null,
                        cropImageOptions = activity.getCropImageOptions(
                            imageSourceIncludeGallery = false,
                            imageSourceIncludeCamera = true
                        )
                    )
                )
            } else {
                activity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            activity.analyticsHelper.logImageSourceSelected(source)
            activity.imageCropperLauncher.launch(
                CropImageContractOptions(
                    uri = null,
                    cropImageOptions = activity.getCropImageOptions(imageSourceIncludeGallery = true, imageSourceIncludeCamera = false)
                )
            )
        }

        // The dialog is dismissed on every path, including the one where only the permission
        // request was made.
        dialog.dismiss()
    }

    /**
     * Passed as the dialog's onDismissRequest, so dismissing the dialog from outside triggers no
     * other action.
     */
    private fun dismissImageSourceDialog(dialog: ImageSourceDialog) {
        dialog.dismiss()
    }
}
