/*
 * Forwards the app's logging to Firebase Crashlytics. Messages become Crashlytics log lines,
 * throwables become recorded non-fatal exceptions, and custom keys are set through a builder whose
 * typed overloads each call setCustomKey. On construction it starts a coroutine that follows the
 * user data flow and sets the Crashlytics user id from each new value, so reports carry the
 * current money user id.
 */
package com.zentetec.smoney_android.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.smoney.core.common.ExceptionLogger
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.annotation.Single

@Single
class FirebaseExceptionLogger(
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance(),
    private val userDataRepository: UserDataRepository
) : ExceptionLogger {

    private val keyValueBuilder = object : ExceptionLogger.KeyValueBuilder {
        override fun key(key: String, value: Boolean) {
            crashlytics.setCustomKey(key, value)
        }

        override fun key(key: String, value: Float) {
            crashlytics.setCustomKey(key, value)
        }

        override fun key(key: String, value: Double) {
            crashlytics.setCustomKey(key, value)
        }

        override fun key(key: String, value: Int) {
            crashlytics.setCustomKey(key, value)
        }

        override fun key(key: String, value: Long) {
            crashlytics.setCustomKey(key, value)
        }

        override fun key(key: String, value: String) {
            crashlytics.setCustomKey(key, value)
        }
    }

    /**
     * SupervisorJob stops one failed child from cancelling the scope; Main.immediate runs the
     * collector on the main thread without a dispatch when already there.
     */
    private val job: Job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main.immediate)

    init {
        scope.launch {
            launch {
                // collectLatest abandons handling of an older value when a newer one arrives, so
                // the latest user's id is the one set.
                userDataRepository.userDataFlow.collectLatest {
                    crashlytics.setUserId(it.moneyUserId)
                }
            }
        }
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun log(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    /**
     * Logs the message before recording the throwable, so the message is among the logs attached
     * to that exception's report.
     */
    override fun log(message: String, throwable: Throwable) {
        log(message)
        log(throwable)
    }

    /**
     * Runs the caller's block against the shared builder, so each key call applies at once and a
     * key set twice keeps its last value.
     */
    override fun setCustomKeys(block: ExceptionLogger.KeyValueBuilder.() -> Unit) {
        block(keyValueBuilder)
    }
}
