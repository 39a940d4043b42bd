/*
 * Application entry point that starts dependency injection and the SDKs, then wires long-running
 * coroutines that keep the advertising ID, Crashlytics, QG user parameters, analytics events and
 * token status in step with their sources. Order matters in onCreate: Firebase and provider setup
 * come first, the key-store workaround runs next, and the injected fields, which Koin resolves
 * lazily, may only be read after startKoin. Activity callbacks apply the VIP theme. Process
 * lifecycle callbacks check the last user when the app comes to the foreground, and back up data
 * and refresh widgets when it goes to the background. Other classes reach this object through the
 * companion's instance.
 */
package com.zentetec.smoney_android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.security.crypto.MasterKeys
import androidx.startup.InitializationProvider
import com.canhub.cropper.CropImageActivity
import com.privovio.application_user_behavior.AnalyticsAgent
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.common.service.CommonWeb
import com.privovio.backend2.identityprovider.service.IdentityProviderWeb
import com.privovio.backend2.notification.service.NotificationWeb
import com.privovio.backend2.profile.service.ProfileWeb
import com.privovio.data_logdatarecorder.recorder.LogDataRecorder
import com.privovio.domain_logdatarecorder.data.information.Platform
import com.privovio.greenman.application.GreenManPlugin
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.getUUID
import com.zentetec.smoney.core.common.util.serverUrl
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.CMoneyJwtTokenStatusMonitor
import com.zentetec.smoney.core.data.util.OneLinkHelper
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.domain.LogoutUseCase
import com.zentetec.smoney.core.domain.UpdateAppWidgetsUseCase
import com.zentetec.smoney.feature.subscription.extension.prefetchSubscriptionUiResources
import com.zentetec.smoney.sync.work.initializers.Sync
import com.zentetec.smoney_android.api.ApiService
import com.zentetec.smoney_android.api.AppClientManager
import com.zentetec.smoney_android.api.NotificationWordsApi
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.helper.RefferalHelper
import com.zentetec.smoney_android.helper.ThemeHelper
import com.zentetec.smoney_android.ui.splash.SplashActivity
import com.syleza.sdk.QG
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import java.security.KeyStore
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyApplication : Application() {
    /**
     * Koin's inject is lazy, so each dependency is resolved on first read, and that read must come
     * after startKoin in onCreate.
     */
    internal val apiRepository: ApiRepository by inject()
    private val prefsRepository: PrefsRepository by inject()
    internal val userDataRepository: UserDataRepository by inject()
    internal val logoutUseCase: LogoutUseCase by inject()
    internal val updateAppWidgetsUseCase: UpdateAppWidgetsUseCase by inject()

    internal val analyticsHelper: AnalyticsHelper by inject()
    private val oneLinkHelper: OneLinkHelper by inject()
    private val remoteConfigProvider: RemoteConfigProvider by inject()

    /**
     * Built while the application object is constructed, before onCreate runs, from the shared
     * Retrofit client.
     */
    private val apiService = AppClientManager.client.create(ApiService::class.java)

    /**
     * The SupervisorJob lets one child fail without cancelling the others; Main.immediate runs
     * work at once when already on the main thread.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val cmoneyJwtTokenStatusMonitor: CMoneyJwtTokenStatusMonitor by inject()

    internal val globalBackend2Manager: GlobalBackend2Manager by inject()

    /**
     * QgUserParamCollector uses this formatter to write dates as a four-digit year, month and day
     * separated by slashes.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    companion object {
        // Set at the very start of onCreate; because it is lateinit, reading it earlier throws.
        lateinit var context: Context

        // The application context is this Application object, so the cast succeeds once onCreate
        // has set context.
        val instance: MyApplication
            get() = context as MyApplication

        private fun initLogDataRecorder(builder: LogDataRecorder.Builder) {
            // The recorder is initialised but left disabled.
            builder.isEnable = false
            builder.appId = 166
            builder.platform = Platform.Android
        }

        private fun initAnalyticsAgent(builder: AnalyticsAgent.Builder) {
            builder.platform = com.privovio.domain_user_behavior.data.information.Platform.Android
            builder.appId = 166
        }

    }

    override fun onCreate() {
        // initialize in getApplicationContext
        context = this.applicationContext

        super.onCreate()

        // On a device the content providers of Firebase, androidx.startup, Facebook and ML Kit have run by
        // now; a host that installs no providers (Robolectric) starts them here. Each does nothing a second time.
        FirebaseApp.initializeApp(this)
        InitializationProvider().attachInfo(this, ProviderInfo())
        FacebookInitProvider().attachInfo(this, ProviderInfo())
        MlKitContext.initializeIfNeeded(this)

        // Runs after FirebaseApp is set up because it asks Crashlytics about the previous run, and
        // before Koin starts, so the preferences are already cleared when Koin-built components
        // are created.
        workaroundCMKeyStoreCrashIfNeeded()

        // Registers the app module and Koin's WorkManager factory; every field declared with
        // inject depends on this.
        startKoin {
            androidContext(applicationContext)
            workManagerFactory()
            modules(appModule)
        }

        QG.initializeSdk(this, "YOUR_QG_APP_ID", "YOUR_QG_KEY")

        GreenManPlugin.install()

//        auto delete notification channel
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // Old channels are removed only on API 26 and up, where notification channels exist, and
        // only while notifications are enabled for the app.
        val isNotifyAllow = notificationManagerCompat.areNotificationsEnabled()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            isNotifyAllow
        ) {
            notificationManagerCompat.deleteNotificationChannel("fcm_fallback_notification_channel") // 刪除舊版的頻道
            notificationManagerCompat.deleteNotificationChannel("periodic_work_channel") // 移除之前的channel
        }

        Sync.initialize(this)

        // init log data recorder
        LogDataRecorder.initialization(
            context = applicationContext,
            block = ::initLogDataRecorder
        )

        // initialize analytics agent
        AnalyticsAgent.initialization(
            context = applicationContext,
            block = ::initAnalyticsAgent
        )

        // Configured before the member service locator receives this manager below.
        globalBackend2Manager.let { backend2Manager ->
            backend2Manager.globalDomainUrl = serverUrl("https://www.backend.example/")
            backend2Manager.clientId = "YOUR_CLIENT_ID"
            backend2Manager.appId = 166
            backend2Manager.platform =
                com.privovio.backend2.base.model.setting.Platform.Android
        }

        // Each get call resolves a web service from Koin, so this call must come after startKoin.
        CMoneyMemberServiceLocator.initialGoogle(
            context = applicationContext,
            identityWeb = get<IdentityProviderWeb>(),
            profileWeb = get<ProfileWeb>(),
            commonWeb = get<CommonWeb>(),
            notificationWeb = get<NotificationWeb>(),
            globalBackend2Manager = globalBackend2Manager
        )

        // This fresh MainScope runs its steps on the main thread in order: the UUID is stored only
        // when missing, then the advertising ID is saved, and only after that do the three
        // collecting jobs start.
        MainScope().launch {
            // A blank UUID means none has been stored yet; an existing one is kept.
            if (prefsRepository.prefsFlow.value.uuid.isBlank()) {
                prefsRepository.updateUUID(applicationContext.getUUID())
            }

            // collect AdvertisingId
            withContext(Dispatchers.Default) {
                // Runs on Dispatchers.Default because the advertising ID lookup must not run on
                // the main thread; an empty result is still saved.
                AdvertisingIdFetcher(this@MyApplication).run()
            }.let {
                prefsRepository.updateAndroidAdvertisingId(it)
            }

            // update user info to crashlytics.
            launch {
                UserDataCollectJob(this@MyApplication).run()
            }

            // Separate launches let the collections run side by side: a collect call suspends for
            // as long as its flow keeps emitting, so calling them one after another would start
            // only the first.
            launch {
                DistinctUserSyncJob(this@MyApplication).run()
            }

            // collect event
            launch {
                AnalyticsEventCollectJob(this@MyApplication).run()

            }
        }

        // A separate scope keeps token status handling apart from the startup coroutine above.
        MainScope().launch {
            cmoneyJwtTokenStatusMonitor
                .status
                .collect(
                    LoginStatusCollector(this@MyApplication)
                )
        }

//        判斷theme
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only VIP users get the ThemeHelper style, applied as each activity is created;
                // the splash and image-crop activities keep their own theme.
                if (userDataRepository.isVip && activity !is SplashActivity && activity !is CropImageActivity) {
                    activity.setTheme(ThemeHelper.getStyle())
                }
            }

            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityResumed(activity: Activity) = Unit

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) = Unit

        })

        oneLinkHelper.initialize(this)
        RefferalHelper.sendReferral(this)

        // Crash collection is turned off whenever Constants.DEBUG is true.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!Constants.DEBUG)

        // Remote config is initialised before the app status sync and the prefetch, in that order
        // within one coroutine. The prefetch is given appScope to run its own work in.
        appScope.launch {
            remoteConfigProvider.initialize()
            remoteConfigProvider.syncAppStatus()

            // Warm up subscription UI resources in the background.
            remoteConfigProvider.prefetchSubscriptionUiResources(
                scope = appScope,
                context = applicationContext,
            )
        }

        // The request is enqueued without waiting, so onCreate does not block on the network.
        fetchNotificationWord()

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                // ProcessLifecycleOwner calls this when the whole app comes to the foreground, not
                // once per activity.
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // Logged-out users skip the last-user check.
                    if (userDataRepository.isNotLogin) return
                    owner.lifecycleScope.launch {
                        LastUserCheckJob(this@MyApplication).run()
                    }
                }

                // Runs when the app goes to the background. The backup and the widget update are
                // launched as separate coroutines, so one does not wait for the other.
                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    analyticsHelper.logEvent(AnalyticsEvent("upload_history_success", "from", "auto_upload"))

                    owner.lifecycleScope.launch {
                        DatabaseBackupJob(this@MyApplication).run()
                    }

                    owner.lifecycleScope.launch {
                        WidgetUpdateJob(this@MyApplication).run()
                    }
                }
            }
        )

        //判斷DarkMode
        if (!SharedPreferenceManager.getInstance().isDarkMode) {
            // Only the fixed light or dark mode is chosen here, never following the system
            // setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * Retrofit runs the request in the background and, on Android, delivers callbacks on the main
     * thread. A response without a body, such as an error status, or any failure leaves the stored
     * title and subtitle unchanged.
     */
    private fun fetchNotificationWord() {
        apiService.getNotificationWords().enqueue(object : Callback<NotificationWordsApi?> {
            override fun onResponse(
                call: Call<NotificationWordsApi?>,
                response: Response<NotificationWordsApi?>
            ) {
                response.body()?.let {
                    SharedPreferenceManager.getInstance().notifyTitle = it.title
                    SharedPreferenceManager.getInstance().notifySubTitle = it.subTitle
                }
            }

            override fun onFailure(call: Call<NotificationWordsApi?>, t: Throwable) {}
        })
    }

    /**
     * If the app crashed on the previous run, deletes the master key from the Android key store
     * and clears the backend and identity preferences so that they are set up again.
     * */
    private fun workaroundCMKeyStoreCrashIfNeeded() {
        // Both preference files are opened up front but cleared only when Crashlytics reports a
        // crash on the previous run.
        val backendSharedPreferences = getSharedPreferences(
            "cm_backend_setting_sp",
            MODE_PRIVATE
        )
        val identitySharedPreferences = getSharedPreferences(
            "cm_identity_sp",
            MODE_PRIVATE
        )
        val crashOnPreviousExecution = Firebase.crashlytics.didCrashOnPreviousExecution()
        if (crashOnPreviousExecution) {
            // runCatching keeps a key-store failure from stopping the preference clearing below.
            runCatching {
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                    // The AndroidKeyStore must be loaded with a null parameter before it can be
                    // queried or changed.
                    load(null)
                }
                // getOrCreate returns the alias of the AES-256-GCM master key, creating the key if
                // it is absent, and the entry under that alias is then deleted.
                keyStore.deleteEntry(MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC))
            }
            // apply clears the in-memory values at once and writes the change to disk in the
            // background.
            backendSharedPreferences.edit().clear().apply()
            identitySharedPreferences.edit().clear().apply()
        }
    }
}
