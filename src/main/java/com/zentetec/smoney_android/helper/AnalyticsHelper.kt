/*
 * Logs one Firebase Analytics event named "referrer" that carries the install referrer and its
 * URL, getting the Firebase instance from the given context on each call.
 */
package com.zentetec.smoney_android.helper

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {
    val TAG = AnalyticsHelper::class.java.simpleName

    fun sendReferralEvent(context: Context, referrer: String?, referrerUrl: String?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "referrer")
        // The referrer fills both the item id and the item name. A null referrer or URL is still
        // put into the bundle.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, referrer)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, referrer)
        params.putString("referrer_url", referrerUrl)
        firebaseAnalytics.logEvent("referrer", params)
    }
}
