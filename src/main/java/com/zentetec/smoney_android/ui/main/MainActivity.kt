package com.zentetec.smoney_android.ui.main

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.common.ext.getParcelableExtraCompat
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.data.util.DialogConfig
import com.zentetec.smoney.core.data.util.DialogSessionScope
import com.zentetec.smoney.core.data.util.withDialogSession
import com.zentetec.smoney.core.navigation.DeepLinkCoroutineContext
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.notify.toFCMMessageData
import com.zentetec.smoney_android.widget.BarcodeWidget
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * On logout, turns password protection off.
 */
class LogoutStateCollector(
    private val logoutState: Flow<Boolean>,
) {
    suspend fun collectLogout() {
        // Suspends until the flow completes. False values are ignored.
        logoutState.collect(PwProtectResetCollector)
    }

    private object PwProtectResetCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {

            if (value) {
                PasswordProtectHelper.setPwProtectActivated(false)
            }
        }
    }
}

/**
 * Sends the navigation drawer's open and close events into the drawer state flow.
 */
class DrawerStateListener(
    private val scope: ProducerScope<DrawerState>,
) : DrawerLayout.DrawerListener {
    override fun onDrawerClosed(drawerView: View) {
        // trySend never suspends, so it can be called from this UI callback. Its result is
        // ignored, so the event is dropped if the channel is full or closed.
        scope.channel.trySend(DrawerState.Closed)
    }

    override fun onDrawerOpened(drawerView: View) {
        scope.channel.trySend(DrawerState.Opened)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerStateChanged(newState: Int) {}
}

/**
 * Handle navigation drawer opened events
 */
class NavDrawerOpenedCollector(
    private val activity: MainActivity,
) : FlowCollector<DrawerState> {
    override suspend fun emit(value: DrawerState) {
        when (value) {
            DrawerState.Opened -> {
                activity.viewModel.accept(UiAction.UpdateDBState)
                activity.analyticsHelper.logNavDrawerOpened(activity.isStartupHandled)
                // Only the first drawer opening after startup logs the startup flag as true. Later
                // openings log false.
                activity.isStartupHandled = false
            }
            else -> {}
        }
    }
}

/**
 * Saves the avatar bitmap to a temporary file and uploads the avatar, unless the file is over 10 MB.
 */
class AvatarUploader(
    private val bitmap: Bitmap,
    private val tempFile: File,
    private val activity: MainActivity,
    private val uploadFile: File
) {
    suspend fun upload() {
        // 1. store avatar temporarily
        val fos = FileOutputStream(tempFile)
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)

        // 2. upload avatar to server
        if(tempFile.length() > (10*1024*1024)) {
            activity.showToast(activity.getString(R.string.avatar_sizeOverLimit))
        } else {
            val result = activity.viewModel.updateAvatar(uploadFile)
            if(result.isSuccess) {
                activity.analyticsHelper.logAvatarSuccessChanged()
                activity.showToast(activity.getString(R.string.avatar_changeSuccess))
            } else {
                activity.showToast(activity.getString(R.string.avatar_changeError))
            }
        }

        // 3. remove temp file
        if(tempFile.exists()) tempFile.delete()
    }
}

/**
 * Handles incoming intents: FCM notification clicks, app widget clicks, widget routes and deep links.
 */
class IntentExtrasCollector(
    private val activity: MainActivity,
) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        val fcmMessageData = value.extras?.toFCMMessageData()
        if (fcmMessageData != null) {
            val customEventKey = fcmMessageData.parameter.customEventKey
            if (customEventKey != null) {
                // The click is logged even when no event value was sent.
                val customEventValue = fcmMessageData.parameter.customEventValue ?: ""
                // Launched on its own scope, so emit continues without waiting for the logging
                // call.
                MainScope().launch {
                    activity.apiRepository.logFCMNotificationClicked(customEventKey, customEventValue)
                }
            }
        }

        val clickedAppWidget = value.getStringExtra("clickedAppWidget")
        if (clickedAppWidget != null) {
            activity.analyticsHelper.logAppWidgetClicked(clickedAppWidget)
        }

        val widgetRoute = value.getParcelableExtraCompat("key_widget_route", WidgetIntentRoute::class.java)
        if (widgetRoute != null) {
            // clickedAppWidget may be null here when the route came without it.
            activity.processWidgetIntentByExtras(activity, widgetRoute, clickedAppWidget)
        }

        // An intent without url_v2 stops here, after the FCM and widget handling above has already
        // run.
        val deepLink = value.getStringExtra("url_v2") ?: return
        if (!activity.deeplinkHandler.canHandleDeepLink(deepLink)) return
        activity.deeplinkHandler.handleDeepLink(deepLink, DeepLinkCoroutineContext(true))
    }
}

/**
 * Collect barcode bind state changes and update barcode widgets
 */
class BarcodeBindStateCollector(
    private val barcodeBindState: Flow<Boolean>,
    private val context: Context,
    private val activity: MainActivity
) {
    suspend fun collectBarcodeBindState() {
        barcodeBindState.collect(BarcodeWidgetUpdater(context, activity))
    }

    private class BarcodeWidgetUpdater(
        private val context: Context,
        private val activity: MainActivity
    ) : FlowCollector<Boolean> {
        /**
         * The emitted value is ignored. Every emission, true or false, refreshes all barcode
         * widgets.
         */
        override suspend fun emit(value: Boolean) {
            val intent = Intent(context, BarcodeWidget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                // If no barcode widget is placed, ids is empty and the broadcast is still sent.
                val ids = AppWidgetManager.getInstance(activity.application)
                    .getAppWidgetIds(ComponentName(activity.application, BarcodeWidget::class.java))
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            }
            activity.sendBroadcast(intent)
        }
    }
}

/**
 * Shows the VIP features dialog to non-VIP users once, then marks the VIP dialog step complete.
 */
class VipDialogCoordinator(
    private val activity: MainActivity,
    private val dialogConfig: DialogConfig
) {
    suspend fun handleSyncResult(result: VipSyncResult) {

        // Show the VIP features dialog only to non-VIP users who have not seen it yet
        if (!result.isVip && !activity.viewModel.prefsFlow.value.isShownVipFeatureDialog) {
            activity.dialogSessionManager.withDialogSession(dialogConfig, true) { scope ->
                DialogHelper.showVipFeaturesDialog(
                    activity,
                    activity.viewModel.prefsFlow.value.language,
                    VipDialogShower.onDialogDismissed(scope)
                ).also {
                    // The flag is set as soon as the show call returns, not when the dialog is
                    // dismissed.
                    activity.viewModel.updateIsShownVipFeatureDialog(true)
                }
            }
        } else if (result.isVip) {
            // VIP users get the flag too, so the dialog stays suppressed even if isVip later
            // becomes false.
            activity.viewModel.updateIsShownVipFeatureDialog(true)
        }

        // notifying dialog flow state manager that the VIP dialog is complete
        activity.viewModel.dialogFlowState.markComplete(MainDialogType.VIP)
    }

    private object VipDialogShower {
        /**
         * The dialog calls this lambda when it is dismissed, which reports the dismissal to the
         * dialog session.
         */
        fun onDialogDismissed(scope: DialogSessionScope): () -> Unit = {
            scope.notifyDialogDismissed()
        }
    }
}
