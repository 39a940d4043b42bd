/*
 * Holds one push notification's fields and builds them from either an Android Intent's string
 * extras or a Firebase RemoteMessage's data map, reading the same companion-object keys in both.
 * Both constructors pass raw strings through the same conversions: toIntOrNull or toLongOrNull for
 * numbers, parseListString for analyticsLabels and parseIsHideWhenSamePage for the flag. Malformed
 * values therefore become null or an empty list instead of throwing. A null source gives an empty
 * title and message and null for every other field.
 */
package com.privovio.notify_library.variable

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage

data class CommonNotification(
    val title: String,
    val message: String,
    val sound: String?,
    @Deprecated("服務之後會棄用，建議使用deeplink組合") val targetType: Int?,
    @Deprecated("服務之後會棄用，建議使用deeplink組合") val parameter: String?,
    @Deprecated("服務之後會棄用，建議使用deeplink組合") val commonTargetType: Int?,
    @Deprecated("服務之後會棄用，建議使用deeplink組合") val commonParameter: String?,
    val sn: Long?,
    val deeplink: String?,
    val analyticsLabels: List<String>?,
    val createTime: Long?,
    val isHideWhenSamePage: Boolean?
) {
    /**
     * Every value is read with getStringExtra, so an extra put as an Int or Long reads as null;
     * for example, a targetType extra of "3" gives 3, while "x" gives null.
     */
    constructor(intent: Intent?) : this(
        title = intent?.getStringExtra(titleKey).orEmpty(),
        message = intent?.getStringExtra(msgKey).orEmpty(),
        sound = intent?.getStringExtra(soundKey),
        targetType = intent?.getStringExtra(TARGET_TYPE)?.toIntOrNull(),
        parameter = intent?.getStringExtra(PARAMETER),
        commonTargetType = intent?.getStringExtra(COMMON_TARGET_TYPE)?.toIntOrNull(),
        commonParameter = intent?.getStringExtra(COMMON_PARAMETER),
        sn = intent?.getStringExtra(snKey)?.toLongOrNull(),
        deeplink = intent?.getStringExtra(deeplinkKey),
        analyticsLabels = intent?.getStringExtra(analyticsLabelsKey)?.parseListString(),
        createTime = intent?.getStringExtra(createTimeKey)?.toLongOrNull(),
        isHideWhenSamePage = intent?.getStringExtra(isHideWhenSamePageKey)?.parseIsHideWhenSamePage()
    )

    /**
     * Only the data map is read, so the title and body of a notification payload are not used
     * here.
     */
    constructor(remoteMessage: RemoteMessage?) : this(
        title = remoteMessage?.data?.get(titleKey).orEmpty(),
        message = remoteMessage?.data?.get(msgKey).orEmpty(),
        sound = remoteMessage?.data?.get(soundKey),
        targetType = remoteMessage?.data?.get(TARGET_TYPE)?.toIntOrNull(),
        parameter = remoteMessage?.data?.get(PARAMETER),
        commonTargetType = remoteMessage?.data?.get(COMMON_TARGET_TYPE)?.toIntOrNull(),
        commonParameter = remoteMessage?.data?.get(COMMON_PARAMETER),
        sn = remoteMessage?.data?.get(snKey)?.toLongOrNull(),
        deeplink = remoteMessage?.data?.get(deeplinkKey),
        analyticsLabels = remoteMessage?.data?.get(analyticsLabelsKey)?.parseListString(),
        createTime = remoteMessage?.data?.get(createTimeKey)?.toLongOrNull(),
        isHideWhenSamePage = remoteMessage?.data?.get(isHideWhenSamePageKey)?.parseIsHideWhenSamePage()
    )

    /**
     * Both constructors look values up under these keys, so a sender must use exactly these names
     * for each field to be filled.
     */
    companion object {
        const val snKey = "sn"
        const val titleKey = "title"
        const val msgKey = "msg"
        const val soundKey = "sound"

        @Deprecated("服務之後會棄用，建議使用deeplink組合")
        const val TARGET_TYPE = "targetType"

        @Deprecated("服務之後會棄用，建議使用deeplink組合")
        const val PARAMETER = "parameter"

        @Deprecated("服務之後會棄用，建議使用deeplink組合")
        const val COMMON_TARGET_TYPE = "commonTargetType"

        @Deprecated("服務之後會棄用，建議使用deeplink組合")
        const val COMMON_PARAMETER = "commonParameter"
        const val deeplinkKey = "deeplink"
        const val analyticsLabelsKey = "analyticsLabels"
        const val createTimeKey = "createTime"
        // The matching value must be "0" or "1"; any other string gives null.
        const val isHideWhenSamePageKey = "isHideWhenSamePage"
    }
}
