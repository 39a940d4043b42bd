/*
 * Records API call logs and client device details through use cases taken from a service locator,
 * using a single process-wide instance built by `initialization`. Callers first call
 * `initialization` with a builder block, then `getInstance`, then `logApi` and `uploadApiLog`.
 * Construction wires the use cases and launches a coroutine that sends an `Initialization` event,
 * whether or not recording is enabled. Each event goes through one actor that handles one event at
 * a time, so the use cases are never called at the same time from this class.
 */
package com.privovio.data_logdatarecorder.recorder

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.privovio.data_logdatarecorder.datasource.db.dao.param.Format
import com.privovio.data_logdatarecorder.datasource.db.dao.param.Modifier
import com.privovio.data_logdatarecorder.datasource.db.dao.param.StrftTimeParam
import com.privovio.data_logdatarecorder.datasource.db.dao.param.TimeString
import com.privovio.data_logdatarecorder.exception.InstallException
import com.privovio.data_logdatarecorder.servicelocator.CMoneyLogDataRecorderServiceLocator
import com.privovio.domain_logdatarecorder.data.api.log.ApiLog
import com.privovio.domain_logdatarecorder.data.information.Platform
import com.privovio.domain_logdatarecorder.usecase.apilog.CreateApiLogUseCase
import com.privovio.domain_logdatarecorder.usecase.clientinformation.CreateClientInformationUseCase
import com.privovio.domain_logdatarecorder.usecase.report.UploadApiReportUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

/**
 * Only the companion's `initialization` creates instances, through `Builder`, so the service
 * locator is set up at most once per stored instance.
 */
class LogDataRecorder private constructor(
    private val context: Context,
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val deleteExpiredApiLogsQueryParam: StrftTimeParam,
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val platform: Platform,
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val appId: Int,
    private val enable: Boolean
) {

    /**
     * Copies the builder's current values, so changes made to the builder after `build` have no
     * effect.
     */
    private constructor(builder: Builder) : this(
        builder.context,
        builder.deleteExpiredApiLogsQueryParam,
        builder.platform,
        builder.appId,
        builder.isEnable
    )

    class Builder(val context: Context) {
        // Unix time, starting from now, with a seven-day "-" modifier; this is passed to the
        // service locator as the parameter for deleting expired API logs.
        var deleteExpiredApiLogsQueryParam: StrftTimeParam =
            StrftTimeParam(
                format = Format.UNIX_TIME,
                timeString = TimeString.NOW,
                modifier = arrayOf(Modifier.Days(7, "-"))
            )
        var platform: Platform = Platform.Android
        // Left at -1 unless the block sets it; the value is sent as-is with the client
        // information.
        var appId: Int = -1
        // Off by default: `logApi` then does nothing and `uploadApiLog` returns a failure.
        var isEnable: Boolean = false

        fun build(): LogDataRecorder {
            return LogDataRecorder(this)
        }
    }

    companion object {
        /**
         * Returns the instance of [LogDataRecorder].
         */
        fun getInstance(): LogDataRecorder {
            // Throws `InstallException` until `initialization` has stored an instance.
            return _instance ?: throw InstallException()
        }

        /**
         * init [LogDataRecorder]
         */
        fun initialization(context: Context, block: Builder.() -> Unit) {
            // Double-checked locking on the volatile field; once an instance exists, later calls
            // do nothing, even with a different block.
            if (_instance == null) {
                synchronized(this) {
                    if (_instance == null) {
                        // Uses the application context, so the static field does not hold an
                        // Activity.
                        _instance = Builder(context.applicationContext).apply(block).build()
                    }
                }
            }
        }

        /**
         * [setTestingInstance] for test purpose only
         */
        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        internal fun setTestingInstance(logDataRecorder: LogDataRecorder?) {
            // Replaces the instance without locking and accepts null, so `getInstance` throws
            // again afterwards.
            _instance = logDataRecorder
        }

        /**
         * The stored instance keeps a `Context`, which this lint check would otherwise flag.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var _instance: LogDataRecorder? = null

        private const val DEFAULT_VERSION_NAME = "0.0.0"
    }

    /**
     * Is [LogDataRecorder] enable.
     * @return is enable or not.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val isEnable: Boolean
        get() = enable

    private val createClientInformationUseCase: CreateClientInformationUseCase
    private val createApiLogUseCase: CreateApiLogUseCase
    private val uploadApiReportUseCase: UploadApiReportUseCase
    /**
     * Exceptions from coroutines in `scope` are only logged, and only when the environment's
     * error-log flag is on.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (LogDataRecorderEnvironment.errorLogEnabled) {
            Log.d("log_data_recorder", throwable.message, throwable)
        }
    }
    /**
     * `SupervisorJob` keeps a failed child, such as one `logApi` send, from cancelling the scope
     * and its other children.
     */
    private val scope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default + exceptionHandler
        )
    /**
     * Starts the actor as soon as the instance is created; with the default actor capacity, each
     * `send` suspends until the actor takes the event.
     */
    private val logDataChannel: SendChannel<LogDataEvent> = scope.logDataActor()

    /**
     * This block must come after `scope` and `logDataChannel`, because Kotlin runs initializers in
     * declaration order and both would still be null above this point.
     */
    init {
        CMoneyLogDataRecorderServiceLocator.setApplicationContext(context)
        CMoneyLogDataRecorderServiceLocator.setDeleteExpiredApiLogsQueryParam(deleteExpiredApiLogsQueryParam)
        createClientInformationUseCase = CMoneyLogDataRecorderServiceLocator.createClientInformationUseCase
        createApiLogUseCase = CMoneyLogDataRecorderServiceLocator.createApiLogUseCase
        uploadApiReportUseCase = CMoneyLogDataRecorderServiceLocator.uploadApiReportUseCase

        // The event is sent only after the use cases above are assigned, so the actor never reads
        // them unset.
        scope.launch {
            val appVersion = getAppVersion()
            val osVersion = Build.VERSION.SDK_INT
            val manufacturer = Build.MANUFACTURER
            val modelName = Build.MODEL
            val osName = getOsName(osVersion)
            logDataChannel.send(
                LogDataEvent.Initialization(
                    platform = platform,
                    appVersion = appVersion,
                    osVersion = osVersion.toString(),
                    osName = osName,
                    manufacturer = manufacturer,
                    modelName = modelName,
                    appId = appId
                )
            )
        }
    }

    @SuppressWarnings("NewApi")
    private fun getAppVersion(): String {
        var versionName = DEFAULT_VERSION_NAME

        try {
            // On API 33 and above, the `PackageInfoFlags` overload is used; older versions use the
            // int-flag overload.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            // A null `versionName` or a `NameNotFoundException` leaves the value at "0.0.0".
            versionName = info.versionName ?: versionName
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        return versionName
    }

    private fun getOsName(osVersion: Int): String {
        // Maps the SDK level to a release name, for example 33 gives "Android 13". Levels not
        // listed give "API " followed by `Build.VERSION.SDK_INT`.
        return when (osVersion) {
            16 -> "Android 4.1"
            17 -> "Android 4.2"
            18 -> "Android 4.3"
            19 -> "Android 4.4"
            21 -> "Android 5.0"
            22 -> "Android 5.1"
            23 -> "Android 6.0"
            24 -> "Android 7.0"
            25 -> "Android 7.1"
            26 -> "Android 8.0"
            27 -> "Android 8.1"
            28 -> "Android 9"
            29 -> "Android 10"
            30 -> "Android 11"
            31 -> "Android 12"
            32 -> "Android 12L"
            33 -> "Android 13"
            else -> "API ${Build.VERSION.SDK_INT}"
        }
    }

    /**
     * [CoroutineScope] to receive the [LogDataEvent].
     */
    private fun CoroutineScope.logDataActor(): SendChannel<LogDataEvent> = actor {
        // Handles events one at a time, in the order they arrive, until the channel is closed.
        for (event in channel) {
            when (event) {
                is LogDataEvent.Initialization -> {
                    createClientInformationUseCase.invoke(
                        platform = event.platform,
                        appVersion = event.appVersion,
                        osVersion = event.osVersion,
                        osName = event.osName,
                        manufacturer = event.manufacturer,
                        modelName = event.modelName,
                        appId = event.appId
                    )
                }
                is LogDataEvent.CreateApiLog -> {
                    createApiLogUseCase.invoke(
                        domain = event.domain,
                        path = event.path,
                        userId = event.userId,
                        apiLogRequest = event.apiLogRequest,
                        apiLogResponse = event.apiLogResponse,
                        apiLogError = event.apiLogError
                    )
                }
            }
        }
    }

    /**
     * Records the [ApiLog], to check [LogDataRecorder.Builder.isEnable] is true or not.
     */
    fun logApi(apiLog: ApiLog) {
        // Checks the flag before launching, so a disabled recorder creates no coroutine.
        if (!enable) return
        // Each call sends from its own coroutine on `Dispatchers.Default`, so events from separate
        // calls reach the actor in whatever order those coroutines run.
        scope.launch {
            val event =
                LogDataEvent.CreateApiLog(
                    domain = apiLog.domain,
                    path = apiLog.path,
                    userId = apiLog.userId,
                    apiLogRequest = apiLog.apiLogRequest,
                    apiLogResponse = apiLog.apiLogResponse,
                    apiLogError = apiLog.apiLogError
                )
            logDataChannel.send(event)
        }
    }

    /**
     * Call upload API reports.
     * @return result's success is true if uploads successfully, else false.
     */
    suspend fun uploadApiLog(): Result<Unit> {
        // Runs on `Dispatchers.IO`; for an enabled recorder, the result is whatever the upload use
        // case returns.
        return withContext(Dispatchers.IO) {
            return@withContext if (!isEnable) {
                // Returns a failure instead of throwing, so callers must check the `Result`.
                Result.failure(IllegalArgumentException("LogDataRecorder.Builder.IsEnable設定為False，請開啟後再執行"))
            } else {
                uploadApiReportUseCase.invoke()
            }
        }
    }
}
