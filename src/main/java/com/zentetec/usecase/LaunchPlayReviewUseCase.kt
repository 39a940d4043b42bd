/*
 * Requests in-app review info from Google Play and, when it is granted, launches the review flow
 * on the given activity. requestReviewInfo creates a ReviewManager, waits for requestReviewFlow,
 * and hands both the ReviewInfo and the manager to the success lambda in execute. That lambda
 * launches the flow and calls onCompleted when the flow ends. Request failures are reported
 * through their ReviewException error code.
 */
package com.zentetec.usecase

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class LaunchPlayReviewUseCase(
    private val context: Context
) {

    private fun requestReviewInfo(
        onSuccess: (ReviewInfo, ReviewManager) -> Unit,
        onError: (Int) -> Unit
    ) {
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().apply {
            addOnCompleteListener {
                if (it.isSuccessful) {
                    val reviewInfo = it.result as ReviewInfo
                    onSuccess(reviewInfo, manager)
                } else {
                    // Only a ReviewException failure reaches onError; any other failure calls
                    // neither callback.
                    val reviewException = it.exception
                    if (reviewException is ReviewException) {
                        onError(reviewException.errorCode)
                    }
                }
            }
        }
    }

    fun execute(
        activity: Activity,
        onCompleted: () -> Unit,
        onRequestReviewInfoError: (Int) -> Unit,
    ) {
        requestReviewInfo(
            { reviewInfo, reviewManager ->
                reviewManager.launchReviewFlow(activity, reviewInfo).apply {
                    // onCompleted runs when the flow completes, whether or not a review was
                    // actually shown.
                    addOnCompleteListener {
                        onCompleted()
                    }
                }
            },
            {
                onRequestReviewInfoError(it)
            })

    }
}
