/*
 * Reads the app's install referrer details from the Play Install Referrer library and returns them
 * as a Result. getInstallReferrer moves to the IO dispatcher and, if the shared client is not
 * connected, suspends on startConnection for up to 30 seconds. It then reads the referrer details
 * and maps them into InstallReferrer. release ends the client's connection.
 */
package com.privovio.data_user_behavior.datasource.installreferrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.data_user_behavior.datasource.installreferrer.data.InstallReferrer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Data source which provides methods that can use to get install referrer information.
 *
 * @property dispatcherProvider Provides the dispatcher the install referrer work runs on.
 */
internal class InstallReferrerDataSource(
    context: Context,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) {
    /**
     * Built once per instance and shared by every call, so a connection made by one
     * getInstallReferrer call is reused by later ones.
     */
    private val installReferrerClient = InstallReferrerClient.newBuilder(context).build()

    companion object {
        // 30 seconds converted to 30000 ms, the limit for waiting on the setup callback.
        private val connectionTimeoutMillis = TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Start connection to play install referrer library.
     */
    private suspend fun startConnection() = suspendCancellableCoroutine { continuation ->
        installReferrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Every response code resumes with Unit, so a failed setup does not throw here,
                // and the read that follows in getInstallReferrer decides the outcome.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // The isActive check skips resuming a continuation that the timeout has
                        // already cancelled.
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE,
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED,
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED,
                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR,
                    InstallReferrerClient.InstallReferrerResponse.PERMISSION_ERROR -> {
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                    else -> {
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }
            }

            // A disconnect never resumes the continuation, so if it comes before setup finishes,
            // the caller waits until the timeout.
            override fun onInstallReferrerServiceDisconnected() {
                //No operation
            }
        })
    }

    /**
     * Get install referrer information.
     *
     * @return Install referrer information.
     */
    suspend fun getInstallReferrer(): Result<InstallReferrer> = withContext(dispatcherProvider.io()) {
        // Any thrown exception, including the timeout's TimeoutCancellationException and the
        // requireNotNull failure, becomes a failed Result.
        runCatching {
            // Skips the connection step on later calls once the client is ready.
            if (!installReferrerClient.isReady) {
                withTimeout(connectionTimeoutMillis) { startConnection() }
            }
            val installReferrerWrapper = installReferrerClient.installReferrer
            requireNotNull(installReferrerWrapper) { "There is no install referrer receive from play install referrer library." }
            // Copies the library's fields one to one; the timestamp fields are in seconds.
            InstallReferrer(
                referrerUrl = installReferrerWrapper.installReferrer,
                referrerClickTime = installReferrerWrapper.referrerClickTimestampSeconds,
                appInstallTime = installReferrerWrapper.installBeginTimestampSeconds,
                instantExperienceLaunched = installReferrerWrapper.googlePlayInstantParam,
                installVersion = installReferrerWrapper.installVersion,
                appInstallServerTime = installReferrerWrapper.installBeginTimestampServerSeconds,
                referrerClickServerTime = installReferrerWrapper.referrerClickTimestampServerSeconds
            )
        }
    }

    /**
     * Close the connection to play install referrer library.
     */
    fun release() {
        installReferrerClient.endConnection()
    }
}
