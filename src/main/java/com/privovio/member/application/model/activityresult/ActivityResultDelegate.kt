/*
 * Receives an Activity result by request code and returns whether something consumed it.
 */
package com.privovio.member.application.model.activityresult

import android.content.Intent

interface ActivityResultDelegate {
    /**
     * 當Activity在作業時，透過此方法將結果傳入manager
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
