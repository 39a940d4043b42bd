package com.zentetec.smoney_android

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RemoteViews
import androidx.work.impl.WorkManagerImpl
import com.android.internal.appwidget.IAppWidgetService
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadow.api.Shadow

/**
 * Ends what a test's application leaves behind in static state: Koin's global context, WorkManager's
 * instances and the member SDK locator's repositories, which the next test's MyApplication.onCreate sets
 * up anew (once a process on a device).
 */
fun endTestApplication() {
    stopKoin()
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    listOf("accountRepository", "memberRepository", "loginRepository", "notificationDataSource").forEach {
        CMoneyMemberServiceLocator::class.java.getDeclaredField(it).apply { isAccessible = true }.set(CMoneyMemberServiceLocator, null)
    }
}

/** What the app's Koin modules give for [T], as the app's screens and workers get it. */
inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/** Runs the main looper while the app's threads work, until [done] holds; fails after [tries] rounds. */
fun waitFor(tries: Int = 100, done: () -> Boolean) {
    repeat(tries) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
    assertTrue(done())
}

/** The web view shown in [view] or below it. */
fun webView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

/** The latest value of [flow], collected on the main thread like a screen does. */
class Latest<T>(flow: Flow<T>) {
    var value: T? = null
    init { CoroutineScope(Dispatchers.Main).launch { flow.collect { value = it } } }
}

/**
 * Widgets send their views from any thread; the launcher applies them on its main thread. It holds one list of
 * placed widgets, whichever context's AppWidgetManager asks (Robolectric gives each its own).
 */
@Implements(AppWidgetManager::class)
class LauncherAppWidgetManager : ShadowAppWidgetManager() {
    @Implementation
    override fun __constructor__(context: Context, service: IAppWidgetService?) {
        super.__constructor__(context, service)
        val widgets = ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos").apply { isAccessible = true }
        widgets.set(this, placedWidgets.getOrPut(RuntimeEnvironment.getApplication()) { widgets.get(this) })
    }

    @Implementation
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.updateAppWidget(appWidgetId, views)
        else Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
    }

    /** The launcher takes pin requests. */
    @Implementation
    override fun isRequestPinAppWidgetSupported() = true

    /** Its user accepts a pin request: the widget is placed, then the app's callback is sent with its id. */
    @Implementation
    override fun requestPinAppWidget(provider: ComponentName, extras: Bundle?, successCallback: PendingIntent?): Boolean {
        val id = newWidgetId()
        Handler(Looper.getMainLooper()).post {
            @Suppress("UNCHECKED_CAST")
            placeWidget(Class.forName(provider.className) as Class<out BroadcastReceiver>, id)
            successCallback?.send(RuntimeEnvironment.getApplication(), 0, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        }
        return true
    }
}

private var widgetIds = 1000

/** The launcher's placed widgets, one list for each application (each test starts its own). */
private val placedWidgets = WeakHashMap<Context, Any>()

/** Play services' push token for the app: FirebaseMessaging keeps it in its store (one for the process), and its getToken() answers it. */
fun storePushToken(token: String) {
    fun Class<*>.call(name: String, on: Any?, vararg args: Any?) = declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(on, *args)
    val app = RuntimeEnvironment.getApplication()
    val metadata = Class.forName("com.google.firebase.messaging.Metadata")
    val version = metadata.call("getAppVersionCode", metadata.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(app))
    val store = FirebaseMessaging::class.java.call("getStore", null, app)!!
    store.javaClass.call("saveToken", store, "", metadata.call("getDefaultSenderId", null, FirebaseApp.getInstance()), token, version)
}

/** An id for a widget that the launcher places, apart from the ids that tests give. */
fun newWidgetId() = ++widgetIds

/**
 * A broadcast addressed to one component goes to that receiver alone, as the system delivers it (Robolectric
 * would hand it also to each receiver of the app whose filter takes its action, e.g. every widget provider).
 */
@Implements(className = "android.app.ContextImpl")
class AddressedBroadcasts : ShadowContextImpl() {
    @Implementation
    override fun sendBroadcast(intent: Intent) = toAddressee(intent) { super.sendBroadcast(intent) }

    @Implementation
    override fun sendBroadcast(intent: Intent, receiverPermission: String?) = toAddressee(intent) { super.sendBroadcast(intent, receiverPermission) }

    private fun toAddressee(intent: Intent, send: () -> Unit) {
        val addressee = intent.component?.className ?: return send()
        @Suppress("UNCHECKED_CAST")
        val receivers = ShadowInstrumentation::class.java.getDeclaredField("registeredReceivers").apply { isAccessible = true }
            .get(Shadow.extract(ShadowInstrumentation.getInstrumentation())) as MutableList<ShadowApplication.Wrapper>
        synchronized(receivers) {
            val all = receivers.toList()
            receivers.retainAll { it.broadcastReceiver.javaClass.name == addressee }
            try { send() } finally { receivers.clear(); receivers.addAll(all) }
        }
    }
}

/**
 * A widget placed under [id] as a launcher does: bound to its [receiver], which then gets the launcher's update
 * broadcast (addressed to it, so that [AddressedBroadcasts] hands it to that receiver alone).
 */
fun placeWidget(receiver: Class<out BroadcastReceiver>, id: Int) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = ComponentName(app, receiver) })
    app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, receiver))
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
}

/** A QR code that reads [text], as ML Kit hands it on from a camera frame (what a scan reads of it, the rest left empty). */
fun qrCode(text: String) = Barcode(Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
    when (m.name) {
        "getRawValue", "getDisplayValue" -> text
        "getRawBytes" -> text.toByteArray()
        "getFormat" -> Barcode.FORMAT_QR_CODE
        "getValueType" -> Barcode.TYPE_TEXT
        else -> null
    }
} as BarcodeSource)
