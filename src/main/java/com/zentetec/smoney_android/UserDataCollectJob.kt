package com.zentetec.smoney_android

internal class UserDataCollectJob(private val application: MyApplication) {
    /**
     * Update user data to firebase crashlytics.
     */
    suspend fun run() {
        // Suspends for as long as userDataFlow is active, so callers launch it in its own
        // coroutine.
        application.userDataRepository
            .userDataFlow
            .collect(CrashlyticsUserCollector)
    }
}
