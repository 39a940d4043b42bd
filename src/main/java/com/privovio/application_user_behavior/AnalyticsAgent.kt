/*
 * Keeps one analytics agent per process: initialization builds it once from a Builder, and
 * getInstance returns it or throws AgentInstallException if it was never built. Building the agent
 * launches initJob, which creates the ClientInformation and then refines it with install-referrer
 * data. The init block then schedules the first-open event and registers a process lifecycle
 * observer. The logging methods launch coroutines on the agent's own scope, and each waits for
 * initJob, so calls made during startup wait rather than run against an unset client. Timed events
 * stay in pendingEvents from startTimeEvent until endTimeEvent.
 */
package com.privovio.application_user_behavior

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import com.privovio.application_user_behavior.exception.AgentInstallException
import com.privovio.application_user_behavior.model.ApplicationObserver
import com.privovio.data_user_behavior.workermanager.UploadAnalyticsFactory
import com.privovio.domain_user_behavior.data.event.Event
import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.data.information.Platform
import com.privovio.domain_user_behavior.usecase.clientinformation.CreateClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.UpdateAssociatedIdUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.UpdateClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.event.CreateEventUseCase
import com.privovio.domain_user_behavior.usecase.event.CreateFirstOpenEventOnceUseCase
import com.privovio.domain_user_behavior.usecase.event.CreateOpenOneLinkEventUseCase
import com.privovio.domain_user_behavior.usecase.event.CreateShareBySomeoneEventUseCase
import com.privovio.domain_user_behavior.usecase.installreferrer.UpdateClientInformationWithInstallReferrerUseCase
import com.privovio.domain_user_behavior.usecase.onelink.share.CreateShareOneLinkUseCase
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * ## 使用前需要在 Application onCreate 初始化
 *
 *```
 * class App: Application() {
 *     //初始化 AnalyticsAgent
 *     AnalyticsAgent
 *     .initialization(this){
 *         appId = 1
 *     }
 * }
 *```
 *
 *  @exception AgentInstallException
 * */
class AnalyticsAgent private constructor(
    private val context: Context,
    private val platform: Platform,
    private val appId: Int
) : KoinComponent {

    /**
     * Installed in scope, so an exception escaping any coroutine launched there is handed to this
     * empty handler and goes no further.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Stays EMPTY until initJob's creation call succeeds, so code reading it after initJob.join
     * may still see EMPTY if that call failed.
     */
    private var clientInformation: ClientInformation = ClientInformation.EMPTY

    /**
     * A SupervisorJob means one failed child coroutine does not cancel the scope or the other
     * queued calls; the work runs on Dispatchers.Default.
     */
    private val scope = run {
        val name = CoroutineName("AnalyticsAgent")
        val errorHandler = SupervisorJob()
        val contexts = errorHandler + name + Dispatchers.Default + exceptionHandler
        CoroutineScope(contexts)
    }

    /**
     * Suspends until initJob has finished, whether it succeeded or failed, and only then runs
     * action; inline lets action use a labelled return, as endTimeEvent and getOneLink do.
     */
    private suspend inline fun <T> doAfterStartJob(action: () -> T): T {
        initJob.join()
        return action()
    }

    /**
     * Koin inject resolves each use case lazily on first access, so Koin must already hold these
     * definitions when the coroutines launched during construction first touch them.
     */
    private val createClientInformationUseCase by inject<CreateClientInformationUseCase>()
    private val updateClientInformationUseCase by inject<UpdateClientInformationUseCase>()
    private val updateClientInformationWithInstallReferrerUseCase by inject<UpdateClientInformationWithInstallReferrerUseCase>()
    private val createEventUseCase by inject<CreateEventUseCase>()
    private val createFirstOpenEventOnceUseCase by inject<CreateFirstOpenEventOnceUseCase>()
    internal val createOpenOneLinkEventUseCase by inject<CreateOpenOneLinkEventUseCase>()
    private val updateAssociatedIdUseCase by inject<UpdateAssociatedIdUseCase>()
    private val createShareOneLinkUseCase by inject<CreateShareOneLinkUseCase>()
    internal val createShareBySomeoneEventUseCase by inject<CreateShareBySomeoneEventUseCase>()

    /**
     * 等待結束的事件集合
     */
    private val pendingEvents = ConcurrentHashMap<String, Event>()

    /**
     * Reads versionName through the API 33+ PackageInfoFlags overload, or through the int-flag
     * overload on older devices.
     */
    private fun getAppVersion(context: Context): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName, PackageManager.PackageInfoFlags.of(0)
                ).versionName
            } else {
                context.packageManager.getPackageInfo(
                    context.packageName, 0
                ).versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package and a null versionName both fall back to defaultVersion, so the
            // result is never null, for example "0.0.0".
            defaultVersion
        } ?: defaultVersion
    }

    /**
     * 初始化 [ClientInformation]
     */
    private fun initialize() = scope.launch {
        // A new random UUID on every construction, passed as sessionId, so each process start gets
        // a different value.
        val deviceId = UUID.randomUUID().toString()
        val appVersion = getAppVersion(context)
        val systemVersion = Build.VERSION.SDK_INT.toString()
        val device = Build.MODEL

        createClientInformationUseCase(
            sessionId = deviceId,
            appId = appId,
            platform = platform,
            appVersion = appVersion,
            osVersion = systemVersion,
            device = device
        ).onSuccess { value: ClientInformation ->
            clientInformation = value

            // Runs only when creation succeeded; a failed or null install-referrer result leaves
            // the just-created clientInformation in place.
            updateClientInformationWithInstallReferrerUseCase()
                .getOrNull()
                ?.let {
                    clientInformation = it
                }
        }
    }

    /**
     * Launched while the constructor runs; the init block below sits after this line so that
     * initJob is already assigned when its coroutines call join.
     */
    private val initJob = initialize()

    //endregion Initialize
    // region CallJobTask 呼叫 Use Case

    /**
     * 打開 App 首次事件
     */
    private fun logFistOpenEventOnce() {
        scope.launch {
            initJob.join()
            createFirstOpenEventOnceUseCase()
        }
    }

    /**
     * 取得 OneLink 網址
     * @param redirectKey 網址
     * @param shareId 用這參數關聯自訂帶入的資訊
     */
    suspend fun createShareOneLink(redirectKey: String, shareId: String): Result<String> =
        createShareOneLinkUseCase(
            redirectKey = redirectKey,
            shareId = shareId
        )

    /**
     * 結束紀錄開始的事件
     * @param name 事件名稱
     */
    fun endTimeEvent(name: String) {
        // Removing the pending entry happens inside this coroutine after initJob finishes, not at
        // the call, so a startTimeEvent for the same name made before then is the entry that gets
        // removed.
        scope.launch job@{
            val doJob = suspend {
                doAfterStartJob {
                    // With no pending entry for name, for example when it was never started or was
                    // already ended, nothing is logged.
                    val startEvent = pendingEvents.remove(name) ?: return@doAfterStartJob

                    val endTime = System.currentTimeMillis()
                    // Duration is now minus the start time, clamped at zero; a start at 1000 ms
                    // ending at 1500 ms gives 500, and a clock set backwards gives 0. The logged
                    // time is the start time.
                    val duration = (endTime - startEvent.time).coerceAtLeast(0)
                    createEventUseCase(
                        name = startEvent.name,
                        descriptions = startEvent.descriptions,
                        time = startEvent.time,
                        duration = duration
                    )
                }
            }

            doJob()
        }
    }

    val applicationContext: Context
        get() = context

    /**
     * 取得未結束的事件
     * @param name 事件名稱
     */
    fun getNotEndTimeEvent(name: String): Event? {
        // Returns null once endTimeEvent's coroutine has removed the entry, or if it never
        // existed.
        return pendingEvents[name]
    }

    /**
     * 取得 OneLink 網址 Uri
     */
    suspend fun getOneLink(intent: Intent?): Result<Uri> {
        // Any exception from either child, or a null result inside getOrThrow, becomes a failed
        // Result instead of reaching the caller.
        return runCatching {
            doAfterStartJob block@{
                // A null intent or missing data gives a null uri, which is still passed to both
                // use cases.
                val uri: URI? = intent?.data?.toString()?.let {
                    URI.create(it)
                }

                // coroutineScope waits for both children; if the share-recording launch fails, the
                // whole block fails and the async is cancelled.
                coroutineScope {
                    //紀錄分享
                    launch {
                        createShareBySomeoneEventUseCase(
                            uri = uri
                        )
                    }

                    //使用 OneLink 打開 App
                    async {
                        createOpenOneLinkEventUseCase(
                            uri = uri
                        ).getOrThrow().let {
                            Uri.parse(it.toString())
                        }
                    }.await()
                }
            }
        }
    }

    /**
     * 紀錄事件
     * @param name 事件名稱
     * @param descriptions 描述，可沒有。
     */
    fun logEvent(name: String, descriptions: Map<String, Any>? = null) {
        scope.launch {
            initJob.join()
            // The time is read after initJob finishes, so events logged during startup carry the
            // time init completed, not the time of the call.
            createEventUseCase(
                name = name,
                descriptions = descriptions,
                time = System.currentTimeMillis()
            )
        }
    }


    /**
     * 設定客戶識別碼
     * @param id 客戶識別碼
     */
    fun setAssociatedId(id: String) {
        scope.launch {
            initJob.join()
            updateAssociatedIdUseCase(id)
        }
    }

    /**
     * 設定 Firebase Anonymous token
     * @param token Firebase Anonymous token
     */
    fun setFirebaseAnonymousToken(token: String?) {
        scope.launch {
            initJob.join()
            // Copies whatever clientInformation holds after init, EMPTY if creation failed; only
            // the copy goes to the use case, and the agent's own field keeps its old token.
            val newClientInformation = clientInformation.copy(
                firebaseAnonymousToken = token
            )
            updateClientInformationUseCase(
                newClientInformation
            )
        }
    }

    /**
     * 開始時間事件
     * @param name 事件名稱
     * @param descriptions 描述
     */
    fun startTimeEvent(name: String, descriptions: Map<String, Any>? = null) {
        // Recorded at call time, without waiting for initJob; the map is keyed by name, so
        // starting the same name again replaces the earlier start and restarts its clock.
        pendingEvents[name] = Event(
            name = name,
            descriptions = descriptions,
            time = System.currentTimeMillis()
        )
    }

    // endregion CallJobTask
    // region Builder

    class Builder(val context: Context) {
        /**
         * 設定平台，預設 Android
         */
        var platform: Platform = Platform.Android

        /**
         * 會員平台 App Id
         */
        var appId: Int = -1

        /**
         * appId stays -1 and platform stays Android unless the initialization block sets them.
         */
        fun build(): AnalyticsAgent {
            return AnalyticsAgent(this)
        }
    }

    /**
     * Copies the builder's fields into the primary constructor; the builder's context is already
     * the application context.
     */
    private constructor(builder: Builder) : this(
        context = builder.context,
        platform = builder.platform,
        appId = builder.appId,

        )

    // endregion Builder
    //region interface
    companion object {
        /**
         * 設定預設版本號
         * */
        const val defaultVersion = "0.0.0"

        // Volatile makes the instance written inside the synchronized block visible to getInstance
        // calls on other threads.
        @Volatile
        private var instance: AnalyticsAgent? = null

        @Throws(AgentInstallException::class)
        fun getInstance(): AnalyticsAgent {
            return instance ?: throw AgentInstallException()
        }

        /**
         * 初始化 SDK
         * @param block This function is called before the initialization is completed.
         */
        fun initialization(
            context: Context,
            block: Builder.() -> Unit
        ) {
            // Double-checked locking: only the first call builds the agent, and later calls return
            // without running block.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // Using applicationContext means the agent never keeps a shorter-lived
                        // context passed in by the caller.
                        val builder =
                            Builder(context.applicationContext).apply(block)
                        val agent = builder.build()
                        instance = agent
                    }
                }
            }
        }
    }

    /**
     * Runs after every property above is initialised, including initJob.
     */
    init {
        logFistOpenEventOnce()
        UploadAnalyticsFactory.cancel(context)
        // Adding an observer to ProcessLifecycleOwner's lifecycle must happen on the main thread,
        // so initialization has to be called from there, as in Application.onCreate.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver())
    }
    //endregion Interface
}
