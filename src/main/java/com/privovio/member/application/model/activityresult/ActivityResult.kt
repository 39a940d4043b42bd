package com.privovio.member.application.model.activityresult

import android.content.Intent

/**
 * 包含Activity裡面的onActivityResult的資訊
 *
 * ### Fields:
 * - resultCode: Activity結果代碼 [Activity.RESULT_OK].
 * - data: Intent 包含的資料結果
 */
data class ActivityResult(val resultCode: Int, val data: Intent?)
