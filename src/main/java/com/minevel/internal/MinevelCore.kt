/*
 * Holds the process-wide SDK core that creates the feature modules and wires them to the app and
 * remote configuration. Setup takes two steps: initialize() on the main thread of the main process
 * stores the Application and installs push, user data and a foreground/background listener, and
 * then configure() reads settings on a coroutine, fetches remote config and only then builds the
 * Aiqua, AiDeal and RMN modules. Progress is published through initializationState. A failed
 * remote fetch schedules a retry, and an app state change brings that retry forward.
 */
package com.minevel.internal

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.Process
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.aiqua.sdk.SessionTracker
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig
import com.minevel.aiqua.sdk.repo.ConfigRepository
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.common.ApplicationStateDetector
import com.minevel.common.rest.RestClient
import com.minevel.internal.aideal.AiDealSdk
import com.minevel.internal.aiqua.AiquaAdapter
import com.minevel.internal.aiqua.NoOpAiqua
import com.minevel.internal.data.DefaultUserAttribute
import com.minevel.internal.data.DefaultUserEvent
import com.minevel.internal.data.UserAttributeWrapper
import com.minevel.internal.data.UserEventSdk
import com.minevel.internal.push.NoOpPush
import com.minevel.internal.push.PushConfig
import com.minevel.internal.push.PushSdk
import com.minevel.internal.push.PushServiceManager
import com.minevel.internal.rmn.RmnClient
import com.minevel.internal.rmn.StubRmn
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.MinevelSdkNotInitializedException
import com.minevel.sdk.aideal.AiDeal
import com.minevel.sdk.aiqua.Aiqua
import com.minevel.sdk.data.DataTrackingConfig
import com.minevel.sdk.data.UserAttribute
import com.minevel.sdk.data.UserEvent
import com.minevel.sdk.push.Push
import com.minevel.sdk.rmn.Rmn
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MinevelCore private constructor() {
  companion object {
    /**
     * Delay before retrying configuration after a failed remote config fetch: 10 minutes, which is
     * 600000 ms.
     */
    private val remoteConfigCooldown =
      TimeUnit.MINUTES.toMillis(10L)

    /**
     * Replaced on each configureAsync() run by the flavor meta value, and falls back to
     * "production" when that value is absent.
     */
    private var flavorName: String = "production"

    private var remoteConfigEndpoint: String? = null

    /**
     * Created eagerly, so getInstance() and initialize() always work on this one object.
     */
    private val singleton = MinevelCore()

    @JvmStatic
    @Synchronized
    fun getInstance(): MinevelCore = singleton

    @Synchronized
    fun initialize(application: Application) {
      // Calls from any other thread are logged and ignored, so nothing is created.
      if (Looper.getMainLooper() != Looper.myLooper()) {
        MinevelLogger.Loggers.d("Minevel.initialize() and Minevel.create() should be called on the main thread")
        return
      }

      // In a secondary process the resolved process name differs from the package name, so
      // creation is skipped there.
      if (application.packageName != getProcessName(application)) {
        MinevelLogger.Loggers.d("Minevel SDK should be created on the main process")
        return
      }

      val minevel = singleton
      // Runs before the created check, so push is installed even on a repeated call; initPush()
      // itself only replaces a NoOpPush.
      minevel.initPush(application)

      // A non-null application marks the core as created, which makes the block below run at most
      // once.
      if (minevel.application == null) {
        MinevelLogger.Loggers.d("Minevel SDK is creating")
        minevel.application = application
        minevel.userAttribute = UserAttributeWrapper(application)
        minevel.userEvent = UserEventSdk(application)

        val detector = ApplicationStateDetector
        detector.initialize(application, ApplicationStateDetector.State.BACKGROUND)
        // After this, app state changes reach stateListener, which drives session tracking and
        // configure retries.
        detector.getInstance().addListener(minevel.stateListener)

        minevel.setInitializationState(Minevel.InitializationState.Created)
      } else {
        MinevelLogger.Loggers.d("Minevel SDK has already been created")
      }
    }

    /**
     * Each source is tried only when the previous one throws or yields null. For example, if
     * reflection fails and no running process matches our pid, the package name is returned, which
     * the main-process check in initialize() then accepts.
     */
    private fun getProcessName(context: Context): String? {
      // Tries ActivityThread via reflection first, then the running processes, then the package name.
      return try {
        val clazz = Class.forName("android.app.ActivityThread")
        val methodCurrent = clazz.getDeclaredMethod("currentActivityThread")
        val at = methodCurrent.invoke(null)

        if (at != null) {
          val methodName = clazz.getDeclaredMethod("getProcessName")
          methodName.invoke(at) as? String
        } else {
          null
        }
      } catch (e: Throwable) {
        MinevelLogger.Loggers.d(e, "get process name failed (ActivityThread)")
        null
      } ?: try {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        activityManager?.runningAppProcesses
          ?.firstOrNull { it.pid == Process.myPid() }
          ?.processName
      } catch (e: Throwable) {
        MinevelLogger.Loggers.d(e, "get process name failed")
        null
      } ?: context.packageName

    }

    /**
     * Logs and prints a stack trace instead of throwing, so callers go on with their null or no-op
     * result.
     */
    fun logNotInitialized() {
      Log.e("Minevel", "Minevel SDK is not initialize")
      MinevelSdkNotInitializedException().printStackTrace()
    }

    fun getFlavor(): String {
      return flavorName
    }

    fun getRemoteConfigEndpoint(): String? {
      return remoteConfigEndpoint
    }
  }


  /**
   * Starts at None and is changed only through setInitializationState().
   */
  val initializationState =
    MutableLiveData<Minevel.InitializationState>(Minevel.InitializationState.None)

  /**
   * Stays a no-op until configureAiqua() succeeds with a non-empty app id.
   */
  var aiqua: Aiqua = NoOpAiqua()
    private set

  /**
   * Never reassigned in this class, which is what lets configureAiDeal() cast it to AiDealSdk.
   */
  var aiDeal: AiDeal = AiDealSdk()
    private set

  /**
   * Swapped between StubRmn and RmnClient by configureRmn() according to the remote marketplace
   * id.
   */
  var rmn: Rmn = StubRmn()
    private set

  var userAttribute: UserAttribute = DefaultUserAttribute()
    private set
  var userEvent: UserEvent = DefaultUserEvent()
    private set

  var push: Push = NoOpPush()
    private set

  val restClient = RestClient()

  /**
   * Its two callbacks re-run the AiDeal and RMN setup whenever a fetch completes.
   */
  val remoteConfig = RemoteConfigManager(::onRemoteConfigFetched,
      ::onRemoteConfigFetchFailed)

  private var application: Application? = null
  private var configuration: Map<String, String>? = null
  /**
   * Holds the running configuration coroutine so that a new configure() call can cancel it.
   */
  private var configJob: Job? = null

  /**
   * Only AiDeal and RMN are rebuilt here, because Aiqua depends on manifest data that only
   * configureAsync() reads.
   */
  private fun onRemoteConfigFetched(data: RemoteConfig?) {
    val app = getApplication()

    if (app == null) {
      MinevelLogger.Loggers.d("remote config fetched (async) but invalid application")
    } else {
      MinevelLogger.Loggers.d("remote config fetched (async)")
      configureAiDeal(app)
      configureRmn(app)
    }
  }

  private fun onRemoteConfigFetchFailed(exception: Throwable?) {
    MinevelLogger.Loggers.d(exception, "fetch remote config failed (async)")
  }

  /**
   * Both getters return null before initialize(), and log the not-initialized error each time.
   */
  private fun getApplication(): Application? {
    if (application == null) {
      logNotInitialized()
    }

    return application
  }

  private fun getAppContext(): Context? {
    if (application == null) {
      logNotInitialized()
    }

    return application?.applicationContext
  }

  /**
   * Does nothing before initialize(). While a run is in progress, further calls are dropped rather
   * than queued.
   */
  @Synchronized
  fun configure(configuration: Map<String, String>?) {
    val application = getApplication() ?: return

    if (Minevel.InitializationState.Configuring == initializationState.value) {
      MinevelLogger.Loggers.d("configure but is configuring")
      return
    }
    setInitializationState(Minevel.InitializationState.Configuring)

    // A pending timed retry is cancelled so it cannot start a second run after this one.
    MinevelUtil.cancelRunOnMainThread(retryConfigure)
    configJob?.cancel()
    configJob = CoroutineScope(Dispatchers.Main).launch {
      // Stores a copy so later changes to the caller's map do not affect retries, which reuse this
      // field.
      singleton.configuration = configuration?.let { HashMap(it) }
      configureAsync(application)
      configJob = null
    }
  }

  /**
   * Only real module implementations take part; no-op and stub modules are skipped.
   */
  fun attachWebView(webView: WebView) {
    val aiqua = aiqua
    if (aiqua is AiquaAdapter) {
      aiqua.getLifecycleListener()?.attach(webView)
    }

    val rmn = rmn
    if (rmn is RmnClient) {
      rmn.listener?.attach(webView)
    }

    val aiDeal = aiDeal
    if (aiDeal is AiDealSdk) {
      aiDeal.getLifecycleListener()?.attach(webView)
    }
  }

  fun setVisible(visible: Boolean) {
    val aiqua = aiqua
    if (aiqua is AiquaAdapter) {
      aiqua.setVisible(visible)
    }
  }

  val aiquaId: String?
    get() {
      val context = getAppContext() ?: return null
      return AiquaSdk.getInstance(context).aiquaId
    }

  fun getDataTrackingConfig(): DataTrackingConfig? {
    val context = getAppContext() ?: return null
    return AiquaSdk.getInstance(context).getDataTrackingConfig()
  }

  fun setDataTrackingConfig(value: DataTrackingConfig?) {
    val context = getAppContext() ?: return
    AiquaSdk.getInstance(context).setDataTrackingConfig(value)
  }

  fun resumeModules() {
    // Called only for its not-initialized log; the modules are resumed either way.
    getAppContext()

    val aiqua = aiqua
    if (aiqua is AiquaAdapter) {
      aiqua.getLifecycleListener()?.resume()
    }

    val rmn = rmn
    if (rmn is RmnClient) {
      rmn.listener?.resume()
    }

    val aiDeal = aiDeal
    if (aiDeal is AiDealSdk) {
      aiDeal.getLifecycleListener()?.resume()
    }
  }

  fun pauseModules() {
    // The session pause needs a context, so it is skipped before initialize(). The module
    // listeners below are still paused.
    getAppContext()?.let {
      SessionTracker.pause(it)
    }

    val aiqua = aiqua
    if (aiqua is AiquaAdapter) {
      aiqua.getLifecycleListener()?.pause()
    }

    val rmn = rmn
    if (rmn is RmnClient) {
      rmn.listener?.pause()
    }

    val aiDeal = aiDeal
    if (aiDeal is AiDealSdk) {
      aiDeal.getLifecycleListener()?.pause()
    }
  }

  fun flushAiqua() {
    val s = aiqua

    if (s is AiquaAdapter) {
      s.flush()
    }
  }

  /**
   * If no logger is installed yet, a default one is set first so the push creation log has
   * somewhere to go.
   */
  @Synchronized
  fun initPush(context: Context) {
    val core = singleton

    if (core.push is NoOpPush) {
      MinevelLogger.Loggers.apply {
        if (loggerCount() == 0) {
          setLogger(getDefaultLogger(context, false))
        }
      }

      MinevelLogger.Loggers.d("Create Minevel Push")
      // Happens at most once, because later calls find a PushSdk instead of NoOpPush.
      core.push = PushSdk(context.applicationContext)
    }
  }

  private val stateListener = object : ApplicationStateDetector.Listener {
    override fun onStateChanged(oldState: ApplicationStateDetector.State,
        newState: ApplicationStateDetector.State) {
      val app = getApplication() ?: return

      if (oldState != newState) {
        // Only a configuration that failed on the remote fetch is retried. The 10-minute timer is
        // cancelled and replaced by a run on the main thread, so a state change retries sooner.
        if (Minevel.InitializationState.Error == initializationState.value &&
            MinevelError.FetchRemoteConfigFailed == Minevel.InitializationState.getLastError()) {
          MinevelUtil.cancelRunOnMainThread(retryConfigure)
          MinevelUtil.runOnMainThread(retryConfigure)
        }

        if (ApplicationStateDetector.State.FOREGROUND == newState) {
          SessionTracker.foreground(app)
        } else {
          SessionTracker.background()
        }
      }
    }
  }

  /**
   * Reuses the configuration map saved by the last configure() call.
   */
  private val retryConfigure = Runnable {
    MinevelLogger.Loggers.d("retry configuring")
    configure(configuration)
  }

  private suspend fun fetchRemoteConfig(application: Application, appId: String?,
      ignoreCoolDown: Boolean): Boolean {
    // In this branch no callbacks are passed and success is reported at once. The fetch outcome
    // then reaches only onRemoteConfigFetched or onRemoteConfigFetchFailed.
    if (remoteConfig.canFetchAsync(application)) {
      MinevelLogger.Loggers.d("fetch remote config (async): %s, %b", appId, ignoreCoolDown)
      remoteConfig.fetch(application, appId, ignoreCoolDown, null, null)
      return true
    } else {
      MinevelLogger.Loggers.d("fetch remote config: %s, %b", appId, ignoreCoolDown)

      // Otherwise the coroutine waits until one of the two callbacks resumes it with true or
      // false.
      return suspendCoroutine {
        remoteConfig.fetch(application, appId, ignoreCoolDown,
            { _ ->
              MinevelLogger.Loggers.d("remote config fetched")
              it.resume(true)
            },
            { e ->
              MinevelLogger.Loggers.d(e, "fetch remote config failed")
              it.resume(false)
            }
        )
      }
    }
  }

  private suspend fun loadApplicationInfo(application: Application): ApplicationInfo? {
    return withContext(Dispatchers.IO) {
      try {
        // The flags overload is used on Android 13 and later, and the int overload before that.
        // Any failure becomes null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          application.packageManager.getApplicationInfo(application.packageName,
              PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
          application.packageManager.getApplicationInfo(application.packageName,
              PackageManager.GET_META_DATA)
        }
      } catch (e: Throwable) {
        MinevelLogger.Loggers.d(e, "get application info failed")
        null
      }
    }
  }

  private suspend fun configureAsync(application: Application) {
    val applicationInfo = loadApplicationInfo(application)

    // Without ApplicationInfo no settings can be read, so configuration ends with the
    // ApplicationNotExist error.
    if (applicationInfo == null) {
      MinevelLogger.Loggers.d("configure failed: %s, %s", application, configuration)

      setInitializationState(Minevel.InitializationState.Error,
          MinevelError.ApplicationNotExist)
      return
    }

    // Only a value equal to "true", ignoring case, enables this; a missing or other value gives
    // false.
    val useMinevelFcmKey = applicationInfo.getMetaString("com.minevel.use_minevel_fcm_key",
        configuration)?.toBoolean() ?: false

    flavorName =
      (applicationInfo.getMetaString("com.minevel.internal.flavor",
          configuration)) ?: "production"

    remoteConfigEndpoint =
      applicationInfo.getMetaString("com.minevel.internal.remoteconfig.endpoint",
          configuration)

    // Push is configured before the app id check, so it is set even when configuration then fails
    // with AppIdNotSet.
    PushServiceManager.configure(
        PushConfig.PushConfigBuilder()
            .enable(useMinevelFcmKey)
            .build()
    )

    val appId = applicationInfo.getMetaString("com.minevel.app_id", configuration)
    // A blank value trims to "" and still passes this check; configureAiqua() then skips Aiqua for
    // it.
    if (appId == null) {
      MinevelLogger.Loggers.d("configure but no app id: %s, %s, %s",
          flavorName, application, configuration)
      setInitializationState(Minevel.InitializationState.Error, MinevelError.AppIdNotSet)
      return
    } else {
      MinevelLogger.Loggers.d("configure: %s, %s, %b, %s, %s, %s",
          flavorName, appId, useMinevelFcmKey, remoteConfigEndpoint, application, configuration)
    }

    val detector = ApplicationStateDetector
    when (detector.getInstance().state) {
      // The cooldown is ignored only while the app is in the foreground. In the background a fetch
      // may be held back by the cooldown.
      ApplicationStateDetector.State.FOREGROUND -> fetchRemoteConfig(application, appId, true)
      else -> fetchRemoteConfig(application, appId, false)
    }.let { configured ->
      if (configured) {
        // Modules are built only after a successful fetch. Ready is set last, so observers see it
        // only after Aiqua, AiDeal and RMN are in place.
        SessionTracker.init(application)
        configureAiqua(application, applicationInfo, configuration)
        configureAiDeal(application)
        configureRmn(application)

        setInitializationState(Minevel.InitializationState.Ready)
      } else {
        setInitializationState(Minevel.InitializationState.Error,
            MinevelError.FetchRemoteConfigFailed)

        MinevelUtil.cancelRunOnMainThread(retryConfigure)
        // Schedules a single retry after remoteConfigCooldown. Cancelling first keeps more than
        // one timer from piling up.
        MinevelUtil.runOnMainThread(remoteConfigCooldown, retryConfigure)
      }
    }
  }

  private fun configureAiqua(application: Application, applicationInfo: ApplicationInfo,
      configuration: Map<String, String>?) {
    val appId = applicationInfo.getMetaString("com.minevel.app_id", configuration)
    val subType = applicationInfo.getMetaString("aiq_sdk_sub_type", configuration)
    val subVersion = applicationInfo.getMetaString("aiq_sdk_sub_version", configuration)

    // An empty or missing app id leaves aiqua as its no-op default.
    appId?.takeIf { it.isNotEmpty() }?.let {
      val useMinevelFcmKey = applicationInfo.getMetaString("com.minevel.use_minevel_fcm_key",
          configuration)?.toBoolean() ?: false

      // The fixed placeholder string is used when the Minevel key is enabled or when reading the
      // Firebase sender id throws.
      val id = if (useMinevelFcmKey) {
        "YOUR_FCM_SENDER_ID"
      } else {
        try {
          FirebaseApp.getInstance().options.gcmSenderId
        } catch (e: Throwable) {
          MinevelLogger.Loggers.d(e, "get gcm sender id failed (fallback)")
          "YOUR_FCM_SENDER_ID"
        }
      }

      MinevelLogger.Loggers.d("configure AIQUA: appId=%s, senderId=%s", it, id)

      // The sub-type variant is used only when both sub values are present; if either is missing,
      // the plain overload is called.
      if (subType != null && subVersion != null) {
        AiquaSdk.configure(application, it, id, subType, subVersion)
      } else {
        AiquaSdk.configure(application, it, id)
      }

      val sdk = AiquaSdk.getInstance(application)

      aiqua = AiquaAdapter(sdk)
    } ?: run {
      MinevelLogger.Loggers.d("configure AIQUA but no app id")
    }
  }

  private fun configureRmn(application: Application) {
    val rc = ConfigRepository(application).rmnConfig
    // A missing RMN config is treated like marketplace id 0, which means RMN is disabled.
    val marketplaceId = rc?.marketPlaceId ?: 0

    if (marketplaceId == 0) {
      if (rmn !is StubRmn) {
        MinevelLogger.Loggers.d("remove RMN sdk: %s", marketplaceId)

        val r = rmn
        if (r is RmnClient) {
          r.flushEvents()
        }

        rmn = StubRmn()
      }
    } else {
      val r = rmn
      // The client is rebuilt only when the id changes. For example, a client for id 5 with a
      // remote id of 7 is flushed and replaced, while a second fetch that still says 7 leaves it
      // alone.
      if (r !is RmnClient || marketplaceId != r.marketplaceId) {
        MinevelLogger.Loggers.d("configure RMN: marketPlaceId=%s", marketplaceId)

        if (r is RmnClient) {
          r.flushEvents()
        }

        rmn = RmnClient(application, marketplaceId)
      }
    }
  }

  private fun configureAiDeal(application: Application) {
    val rc = ConfigRepository(application).getAiDealConfig()
    val appId = rc?.getAppId()
    val secret = rc?.getSecret()
    val gaId = rc?.getGaId()

    val aiDeal = aiDeal as AiDealSdk

    // All three values are required; if any one is missing or empty, the module is reset.
    if (appId.isNullOrEmpty() || secret.isNullOrEmpty() || gaId.isNullOrEmpty()) {
      MinevelLogger.Loggers.d("configure AiDeal but invalid configuration")
      aiDeal.reset()
    } else {
      // All three stored values being null means the module was never configured, so it is
      // configured without a reset.
      if (aiDeal.getAppId() == null &&
          aiDeal.getSecret() == null &&
          aiDeal.getApiKey() == null) {
        MinevelLogger.Loggers.d("configure AiDeal")
        aiDeal.configure(application, appId, secret, gaId)
      } else {
        // If any one value differs, the module is reset and configured again; identical values
        // leave it untouched.
        if (aiDeal.getAppId() != appId ||
            aiDeal.getSecret() != secret ||
            aiDeal.getApiKey() != gaId) {
          MinevelLogger.Loggers.d("configure AiDeal (update)")

          aiDeal.reset()

          aiDeal.configure(application, appId, secret, gaId)
        }
      }
    }
  }

  private fun setInitializationState(newState: Minevel.InitializationState,
      error: MinevelError? = null) {
    // The state check and the update both run on the main thread, where the LiveData value is set.
    MinevelUtil.runOnMainThread {
      // A repeated state with the same error is dropped, so observers are not told about it again.
      if (newState != initializationState.value ||
          Minevel.InitializationState.getLastError() != error) {
        MinevelLogger.Loggers.d("initialization state: %s -> %s, %s",
            initializationState.value, newState, error)

        // The error is stored before the value changes, so an observer reacting to Error can
        // already read the matching error.
        Minevel.InitializationState.setLastError(error)
        initializationState.value = newState
      }
    }
  }

  // A value from the explicit configuration takes precedence over the manifest meta-data.
  private fun ApplicationInfo.getMetaString(key: String,
      configuration: Map<String, String>?): String? {
    // Meta-data values of any type are turned into text, so an integer meta value of 123 gives
    // "123". The result is trimmed, so " abc " gives "abc".
    val value = configuration?.get(key) ?: metaData?.get(key)?.toString()
    return value?.trim()
  }
}
