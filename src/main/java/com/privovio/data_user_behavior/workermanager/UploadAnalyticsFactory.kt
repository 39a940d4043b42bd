/*
 * Cancels the unique WorkManager job registered under the fixed name below.
 */
package com.privovio.data_user_behavior.workermanager

import android.content.Context
import androidx.work.WorkManager

class UploadAnalyticsFactory private constructor() {
    companion object {
        const val UPLOAD_WORK_NAME = "user_behavior_analytics_upload_name"

        fun cancel(context: Context) {
            // Any context works, because only its application context reaches WorkManager.
            WorkManager.getInstance(context.applicationContext).cancelUniqueWork(UPLOAD_WORK_NAME)
        }

    }
}
