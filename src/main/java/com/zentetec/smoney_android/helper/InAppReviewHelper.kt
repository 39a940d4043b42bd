package com.zentetec.smoney_android.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.smoney_android.config.Constants

object InAppReviewHelper {

    private val TAG = InAppReviewHelper::class.java.simpleName
    private const val PLAY_STORE_REQUIRED_MESSAGE = "此功能需要安裝PlayStore"

    /**
     * Opens the app's page in the Play Store.
     */
    fun rateAppInStore(activity: Activity) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("market://details?id=${activity.packageName}")
        try {
            // With no app able to handle the intent, startActivity throws
            // ActivityNotFoundException, which the catch below turns into a toast and a
            // Crashlytics log line instead of a crash.
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, PLAY_STORE_REQUIRED_MESSAGE, Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().log(e.toString())
        }
    }

    /**
     * Requests and launches the in-app review flow.
     */
    fun showInAppReviewUserInterface(activity: Activity) {

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()

        // This listener runs once requestReviewFlow finishes, whether it succeeded or failed.
        request.addOnCompleteListener(object: OnCompleteListener<ReviewInfo> {

            override fun onComplete(task: Task<ReviewInfo>) {

                // The check is made on request, which is the same Task object the listener
                // receives as task.
                if (request.isSuccessful) {

                    val reviewInfo = task.result
                    if (reviewInfo == null) {
                        if (Constants.DEBUG) {
                            Log.e(TAG, "showInAppReviewUserInterface: ERROR, reviewInfo == null.")
                        } else {
                            AnalyticsHelper.sendEvent(activity, "評分-InAppReview-錯誤")
                        }

                    } else {
                        // The ReviewInfo from the successful request is required to launch the
                        // flow, so launching cannot happen before this point.
                        val flow = manager.launchReviewFlow(activity, reviewInfo)

                        flow.addOnCompleteListener(object : OnCompleteListener<Void> {

                            // The result is not checked here, so the completion event is sent on
                            // every finish of the flow and says nothing about whether the user
                            // left a review.
                            override fun onComplete(task: Task<Void>) {
                                if (Constants.DEBUG) {
                                    Log.e(TAG, "showInAppReviewUserInterface: Success.")
                                } else {
                                    AnalyticsHelper.sendEvent(activity, "評分-InAppReview-完成")
                                }
                            }
                        })
                    }

                } else {
                    if (Constants.DEBUG) {
                        Log.e(TAG, "showInAppReviewUserInterface: Error, requestReviewFlow fail.")
                    } else {
                        // The same error event is sent here as for a null ReviewInfo, so analytics
                        // cannot tell these two failures apart.
                        AnalyticsHelper.sendEvent(activity, "評分-InAppReview-錯誤")

                    }
                }
            }
        })
    }
}
