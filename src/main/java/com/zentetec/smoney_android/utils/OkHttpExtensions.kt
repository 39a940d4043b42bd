/*
 * Suspends a coroutine on an OkHttp call, which is enqueued asynchronously through Firebase
 * Performance's OkHttp wrapper. The coroutine resumes with the response, or throws the failure.
 * Cancelling the coroutine also cancels the call.
 */
package com.zentetec.smoney_android.utils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

suspend fun Call.await(recordStack: Boolean = isCallStackRecorderEnabled): Response {
    // Captures the caller's stack trace, without this frame, to report on failure
    val callStack = if (recordStack) {
        IOException().apply {
            // The exception is created here so that its trace shows the suspending caller instead
            // of OkHttp's callback thread.
            stackTrace = stackTrace.copyOfRange(1, stackTrace.size)
        }
    } else {
        null
    }
    return suspendCancellableCoroutine { continuation ->
        val callback =
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Don't bother with resuming the continuation if it is already cancelled.
                        if (continuation.isCancelled) return
                        // The real network error becomes the cause, so the reported exception
                        // carries both traces.
                        callStack?.initCause(e)
                        continuation.resumeWithException(callStack ?: e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Any HTTP status resumes normally, so the caller must check the status
                        // and close the response.
                        continuation.resume(response)
                    }
                }

        FirebasePerfOkHttpClient.enqueue(this, callback)


        // Errors thrown while cancelling are swallowed so that coroutine cancellation itself
        // cannot fail.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (ex: Throwable) {
                // Ignore cancel exception
            }
        }
    }
}
