package com.privovio.notify_library.extension

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 前往此應用程式的通知設定頁面
 */
fun Activity.goToNotificationSettings() {
    val intent = Intent()

    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

    // From Android O the settings screen reads the package from Settings.EXTRA_APP_PACKAGE. Older
    // versions read the "app_package" and "app_uid" extras instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else {
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }
    startActivity(intent)
}

/**
 * 指定的通知 Channel 是否已開啟推播
 * @param channelId [NotificationManagerCompat]指定 Channel 的id.
 * @return 若此 Channel 的通知重要性不為 IMPORTANCE_NONE 則傳回 true，否則傳回 false
 */
fun NotificationManagerCompat.isNotificationChannelEnabled(
    channelId: String
): Boolean {
    // A channel that does not exist counts as disabled.
    val channel = getNotificationChannelCompat(channelId)
        ?: return false
    return channel.importance != NotificationManager.IMPORTANCE_NONE
}
/**
 * 此應用程式或指定的通知 Channel 是否已開啟推播
 * @param channelId [Build.VERSION_CODES.O]以上才會判斷指定的 Channel.
 * 若 [channelId] 為 Null 或版本小於Android O 則只判斷 [NotificationManagerCompat.areNotificationsEnabled].
 * @return 若此裝置已開啟推播（且 [Build.VERSION_CODES.O] 以上時指定的 Channel 已開啟）傳回 true，否則傳回 false
 */
fun NotificationManagerCompat.isNotificationEnabled(
    channelId: String? = null
): Boolean {

    //如果系統推播為關閉狀態 則直接傳回 false
    if (!areNotificationsEnabled()) return false

    // Below O there are no channels, so the app-wide check above is the whole answer.
    return if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O) || (channelId == null)) {
        true
    } else {
        isNotificationChannelEnabled(channelId)
    }
}
