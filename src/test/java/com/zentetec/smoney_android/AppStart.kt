package com.zentetec.smoney_android

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.BaseAdapter
import android.widget.NumberPicker
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Duration
import java.util.TimeZone
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import stubs.server.StubServer

/**
 * The start (README): the program as Android starts it, under Robolectric. The application that the
 * manifest names, then the activity of its MAIN/LAUNCHER filter, then each activity that the app itself
 * starts; each screen's visible texts are printed and its picture written to target/screens/. The run
 * stops where the program stops and says where and why. Backends: the server replacement in stubs/server.
 */
class AppStart {
    @Test
    fun start() {
        val manifest = File("src/main/AndroidManifest.xml").readText()
        val pkg = Regex("package=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
        val app = Regex("<application[^>]*android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
        val launcher = Regex("<activity android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"")
            .find(manifest)!!.groupValues[1]
        for (name in listOf(app, launcher).map { if (it.startsWith(".")) pkg + it else it }) {
            try {
                Class.forName(name, false, javaClass.classLoader)
            } catch (e: ClassNotFoundException) {
                println("The start stopped before it began: $name is not in the build yet (excludes.txt leaves it out).")
                return
            }
        }
        run().forEach {
            println("The start stopped: $it")
            it.printStackTrace(System.out)
        }
    }

    /** Runs the screens with the server replacement started; what stopped them, if anything. */
    fun run(): List<Throwable> {
        System.setProperty(SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0))
        try {
            return JUnitCore().run(Request.method(Screens::class.java, "run")).failures.map { it.exception }
        } finally {
            StubServer.stop()
        }
    }

    /** Runs the screens with the server replacement that the start runs (one copy of its state, not the sandbox's own). */
    class ScreensRunner(type: Class<*>) : RobolectricTestRunner(type) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("stubs.server").build()
    }

    @RunWith(ScreensRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [LauncherAppWidgetManager::class, AddressedBroadcasts::class, RecreatedActivities::class, LoadingWebView::class])
    class Screens {
        private val app = RuntimeEnvironment.getApplication()
        private class Shown(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)
        private val stack = mutableListOf<Shown>()
        private var shown = 0
        private val noticed = mutableSetOf<Notification>()
        private var pictures = 0
        private var toasted = 0
        private var signIn: Intent? = null
        /** Texts that the top screen showed while the app ran since the last step (a notice may last a second or two). */
        private val glimpsed = mutableMapOf<Activity, MutableSet<String>>()
        private var outside: Pair<Activity, Intent>? = null
        /** A text that the start taps as soon as it shows (`catch TEXT`), as a finger quick enough would. */
        private var catching: String? = null
        /** `-Dtouch`: each `tap TEXT` is a finger's touch, and a step that a user can't take stops the start. */
        private val touching = System.getProperty("touch") != null

        @Test
        fun run() {
            println("Application ${app.javaClass.name}: onCreate done")
            // `-Dqualifiers=w360dp-h740dp`: the phone's screen (Robolectric's own is 320 by 470 dp).
            System.getProperty("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
            // Installed with the permissions its manifest asks for granted, as `adb install -g` does.
            shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
            // The device is online (Wi-Fi), as the app's network checks expect.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            })
            // A frame runs when the clock passes it, not at once: a screen that asks for frames
            // without end (the splash keeps itself on screen until it navigates) would never let
            // the looper become idle.
            ShadowChoreographer.setPaused(true)
            launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
            settle(15_000)
            show()
            // `-Dsteps=@file` holds a step a line (a step may hold a `;`, as an intent link does).
            val steps = System.getProperty("steps").orEmpty().let { if (it.startsWith("@")) File(it.substring(1)).readLines() else it.split(';') }
            for (step in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
                val verb = step.substringBefore(' ')
                val arg = step.substringAfter(' ', "")
                println("> $step")
                when (verb) {
                    "tap" -> if (Regex("\\d+,\\d+").matches(arg)) touch(point(arg))
                        else if (!tap(arg) && !tapWidget(arg)) miss("nothing shown and enabled reads \"$arg\"")
                    "swipe" -> touch(point(arg.substringBefore(' ')), point(arg.substringAfter(' ')))
                    // A finger held down for a second (a long press), then moved: drag and drop.
                    "drag" -> touch(point(arg.substringBefore(' ')), point(arg.substringAfter(' ')), 1_000)
                    // `widget tap TEXT`: a tap on a placed widget's view that reads TEXT (the app's screen left aside).
                    "widget" -> if (!arg.startsWith("tap ")) place(arg)
                        else if (!tapWidget(arg.substring(4))) println("  no placed widget reads \"${arg.substring(4)}\"")
                    // The user opens the app again from its icon.
                    "launch" -> launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
                    // `link URL`: the app opened from a Firebase Dynamic Link to URL, as Play services delivers it (`link invite` : the link the last shared-ledger invite's text holds).
                    "link" -> launch(dynamicLink(if (arg == "invite") StubServer.lastInviteLink().orEmpty() else arg), -1)
                    // `type mail:ADDRESS`: the code that the server replacement last mailed to ADDRESS, as the user reads it.
                    "type" -> if (!type(if (arg.startsWith("mail:")) mailed(arg.substring(5)) else arg)) println("  no text field is shown")
                    // The back key goes to the topmost window (a dialog or sheet over the screen, else the screen): its focused views first, then its owner's onBackPressed().
                    "back" -> windows().lastOrNull()
                        ?.let { w -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                    "push" -> push(arg)
                    // `token TOKEN`: Play services hands the app a new push token.
                    "token" -> token(arg)
                    // `inapp URL [KEY=VALUE&...]`: the button of an in-app message (with that data) whose action opens URL is tapped.
                    "inapp" -> FirebaseInAppMessaging.getInstance().messageClicked(InAppMessage(data(arg.substringAfter(' ', ""))), Action(arg.substringBefore(' ')))
                    // `web ADDRESS`: the shown web page goes to ADDRESS (a link or redirect): its client may take it, else the page loads it.
                    "web" -> windows().flatMap { views(it) }.filterIsInstance<WebView>().lastOrNull()
                        ?.let { page -> if (shadowOf(page).webViewClient?.shouldOverrideUrlLoading(page, navigation(arg)) != true) page.loadUrl(arg) }
                        ?: println("  no web page is shown")
                    "notification" -> notifications().firstOrNull { it.texts.any { t -> t.contains(arg, true) } }
                        .let { if (it == null) println("  no notification reads \"$arg\"") else it.notification.contentIntent.send() }
                    // Google's sign-in screen answers with the account the user picks.
                    "signin" -> signIn?.let { request ->
                        val account = GoogleSignInAccount.zaa(arg, idToken(arg), arg, arg.substringBefore('@'), null, null, null,
                            Long.MAX_VALUE, arg, emptySet<Scope>())
                        shadowOf(stack.last().controller.get()).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
                        signIn = null
                    } ?: println("  no sign-in is asked for")
                    // The account signs in on another phone: that phone's login reaches the server replacement.
                    "elsewhere" -> (URL(System.getProperty(SERVER_PROPERTY).trimEnd('/') + "/a/auth").openConnection() as HttpURLConnection).run {
                        requestMethod = "POST"; doOutput = true
                        outputStream.use { it.write("auth_token=${idToken(arg)}&email=${URLEncoder.encode(arg, "UTF-8")}".toByteArray()) }
                        println("  $arg signed in on another phone: HTTP $responseCode")
                    }
                    "background" -> {
                        stack.last().controller.pause().stop()
                        settle(2_000)
                        stack.last().controller.restart().resume()
                    }
                    // The camera shows a QR code that reads TEXT; `pick [FILE]`: the gallery or camera that the app asked answers with an image.
                    "scan" -> scan(arg)
                    "pick" -> pick(arg)
                    // `wheel 12,05`: the shown number wheels (a time dialog's hour, then minute) are turned to those values.
                    "wheel" -> windows().lastOrNull()?.let { w -> views(w).filterIsInstance<NumberPicker>().zip(arg.split(',')) }
                        .orEmpty().ifEmpty { println("  no number wheel is shown"); emptyList() }.forEach { (wheel, value) -> wheel.value = value.trim().toInt() }
                    // `zone America/New_York`: the device's time zone changes, as when the phone arrives in another zone.
                    "zone" -> TimeZone.setDefault(TimeZone.getTimeZone(arg)).also { println("  now ${java.util.Date()}") }
                    "wait" -> settle(arg.toLong() * 1000)
                    // `catch TEXT`: TEXT is tapped as soon as it shows while the app runs (a banner shown for a moment).
                    "catch" -> catching = arg
                    else -> println("  steps: tap TEXT or X,Y, swipe X,Y X,Y, drag X,Y X,Y, type TEXT, back, push KEY=VALUE&..., notification TEXT, signin EMAIL, elsewhere EMAIL, widget NAME, widget tap TEXT, launch, link URL|invite, wheel N,N, zone ID, background, scan TEXT, pick [FILE], wait SECONDS, catch TEXT, token TOKEN, inapp URL [KEY=VALUE&...], web ADDRESS")
                }
                settle(3_000)
                show()
            }
        }

        /** Runs the main looper (and the app's threads) until nothing starts or ends a screen for [quiet] ms. */
        private fun settle(quiet: Long) {
            var until = System.currentTimeMillis() + quiet
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
                stack.lastOrNull()?.controller?.get()?.let { top -> glimpsed.getOrPut(top) { linkedSetOf() } += windows().flatMap { texts(it) } }
                // Activities that asked to be recreated (a night mode or language change) are, one at a time, as Android does.
                generateSequence { RecreatedActivities.asked.removeFirstOrNull() }.toList()
                    .forEach { asked -> stack.indexOfFirst { it.controller.get() === asked }.takeIf { it >= 0 }?.let { recreate(it) } }
                catching?.let { if (tap(it)) println("  tapped \"$it\" as it showed").also { catching = null } }
                // Robolectric hands the started activities back newest first.
                val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
                val requests = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed()
                started.forEachIndexed { i, intent -> launch(intent, requests.getOrNull(i)?.requestCode ?: -1) }
                for (closing in stack.filter { it.controller.get().isFinishing }) {
                    val below = stack.getOrNull(stack.indexOf(closing) - 1)?.controller
                    val wasTop = closing == stack.last()
                    stack.remove(closing)
                    (if (wasTop) closing.controller.pause().stop() else closing.controller).destroy()
                    println("  ${closing.controller.get().javaClass.simpleName} finished")
                    if (below != null && wasTop) {
                        below.restart().resume()
                        if (closing.requestCode >= 0) shadowOf(below.get()).receiveResult(closing.intent,
                            shadowOf(closing.controller.get()).resultCode, shadowOf(closing.controller.get()).resultIntent)
                    }
                }
                if (started.isNotEmpty()) until = System.currentTimeMillis() + quiet
            }
            if (stack.isEmpty()) println("  no screen of the app is shown")
        }

        /**
         * Recreates the activity at [index] of the stack as Android relaunches it: its state saved and the old one destroyed, then a
         * new one created from that state and left as the old one was (shown, or stopped below). Robolectric's own recreate()
         * wants the window's focus at once, which needs a frame that the start lets come only with the clock.
         */
        private fun recreate(index: Int) {
            val old = stack[index].controller
            val top = index == stack.lastIndex
            val state = Bundle()
            if (top) old.pause()
            old.saveInstanceState(state)
            if (top) old.stop()
            old.destroy()
            val fresh = Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(state)
            if (!top) fresh.pause().stop()
            stack[index] = Shown(fresh, stack[index].intent, stack[index].requestCode)
            println("  ${fresh.get().javaClass.simpleName} recreated")
        }

        private fun launch(intent: Intent, requestCode: Int) {
            if (intent.component?.packageName != app.packageName)
                return println("Outside the app: $intent" + (intent.getStringExtra(Intent.EXTRA_TEXT)?.let { " \"$it\"" } ?: ""))
                    .also { outside = stack.lastOrNull()?.let { it.controller.get() to intent } }
            if (intent.component!!.className.startsWith("com.google.android.gms.")) {
                signIn = intent
                return println("Screen: Google's sign-in (a service of the device; answer it with `signin EMAIL`)")
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            println("Screen ${++shown}: ${type.name}")
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                stack.asReversed().forEach { it.controller.pause().stop().destroy() }
                stack.clear()
            }
            // A singleTask/singleTop screen already open (or CLEAR_TOP) gets the intent, the screens over it close.
            val open = stack.indexOfLast { it.controller.get().javaClass == type }
            if (open >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
                    app.packageManager.getActivityInfo(intent.component!!, 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE)) {
                val covered = stack.size > open + 1
                while (stack.size > open + 1) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
                stack[open].controller.newIntent(intent).let { if (covered) it.restart().resume() }
                return
            }
            stack.lastOrNull()?.controller?.pause()
            val controller = Robolectric.buildActivity(type, intent).setup()
            stack.lastOrNull()?.controller?.stop()
            stack += Shown(controller, intent, requestCode)
        }

        /** Hands the app's messaging service a push message with the given data (URL-encoded values). */
        private fun push(data: String) = messaging().onMessageReceived(RemoteMessage(Bundle().apply { data(data).forEach { (k, v) -> putString(k, v) } }))

        /** The app's messaging service, as Play services starts it. */
        private fun messaging(): FirebaseMessagingService {
            val service = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                .first().serviceInfo.name
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildService(Class.forName(service) as Class<out FirebaseMessagingService>).create().get()
        }

        /** `KEY=VALUE&...` (URL-encoded values) as a map. */
        private fun data(data: String) = data.split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

        /** Play services hands the app a push token: FirebaseMessaging keeps it (its getToken() answers it), and the messaging service gets it. */
        private fun token(token: String) {
            storePushToken(token)
            messaging().onNewToken(token)
            FirebaseMessaging.getInstance().token.addOnSuccessListener { println("  FirebaseMessaging.getToken(): $it") }
        }

        private class Posted(val notification: Notification, val texts: List<String>)

        private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map {
            Posted(it, listOfNotNull(it.extras.getCharSequence(Notification.EXTRA_TITLE), it.extras.getCharSequence(Notification.EXTRA_TEXT)).map { t -> t.toString() })
        }

        /** Prints the texts of the top screen and the windows (dialogs, menus) over it, its picture, and new notifications. */
        private fun show() {
            notifications().filter { noticed.add(it.notification) }.forEach { println("Notification: " + it.texts.joinToString(" / ")) }
            if (ShadowToast.shownToastCount() > toasted) println("Toast: " + ShadowToast.getTextOfLatestToast())
            toasted = ShadowToast.shownToastCount()
            placed.forEach { (id, name) -> println("Widget $name: " + launcher.getViewFor(id)?.let { fillLists(it); texts(it) }.orEmpty().joinToString(" | ")) }
            val top = stack.lastOrNull()?.controller?.get() ?: return
            println("Screen: ${top.javaClass.simpleName}")
            windows().forEach { window -> texts(window).forEach { println("  | $it") } }
            // `-Dviews`: each shown view and Compose element that has an id, a text or a click, with its size and place on the screen.
            if (System.getProperty("views") != null) windows().forEach { window ->
                println("  # window ${shown(window)}")
                views(window).filter { it.id != View.NO_ID || it.isClickable || texts(it).isNotEmpty() && it !is ViewGroup }.forEach { v ->
                    println("  # ${v.javaClass.simpleName}${if (v.id > 0) "#" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else ""}" +
                        " ${shown(v)}${if (v.isClickable) " click" else ""} ${texts(v).take(2)}")
                }
                composeRoots(window).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .filter { SemanticsActions.OnClick in it.config || SemanticsProperties.Text in it.config }
                    .forEach { println("  # compose ${onScreen(window, it)}${if (SemanticsActions.OnClick in it.config) " click" else ""} ${texts(it).take(2)}") }
            }
            (glimpsed[top].orEmpty() - windows().flatMap { texts(it) }.toSet()).takeIf { it.isNotEmpty() }
                ?.let { println("  shown for a moment: " + it.joinToString(" | ")) }
            glimpsed.clear()
            println("  picture: " + picture(top.window.decorView, "${pictures++}-${top.javaClass.simpleName}"))
        }

        private fun windows(): List<View> {
            val all = WindowManagerGlobal.getInstance().windowViews
            val top = stack.lastOrNull()?.controller?.get()?.window?.decorView ?: return emptyList()
            // A screen below that was recreated has its new window later in the list, but stays below the top screen.
            val below = stack.map { it.controller.get().window.decorView } - top
            return all.subList(all.indexOf(top).coerceAtLeast(0), all.size).filter { it.isShown && it !in below }
        }

        /** Clicks the first shown element that reads [label] (its text or content description) and can be clicked, topmost window first. */
        private fun tap(label: String): Boolean = windows().asReversed().any { window ->
            val click = composeRoots(window).flatMap { find(it.semanticsOwner.unmergedRootSemanticsNode, label) }
                .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                .firstOrNull { SemanticsProperties.Disabled !in it.config }
            if (click != null) reached(label, window, onScreen(window, click), null) { click.config[SemanticsActions.OnClick].action?.invoke() ?: false }
            else findView(window, label).mapNotNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> } }
                .firstOrNull { it.isEnabled }?.let { v -> reached(label, window, shown(v), v) { click(v) } } ?: false
        }

        /**
         * Taps the control [label] at [rect] (on the screen): with `-Dtouch` by a finger's touch at its middle, which fails
         * the start where the control is 0 px, off the screen or under another that takes the touch; else by [click].
         */
        private fun reached(label: String, window: View, rect: Rect, view: View?, click: () -> Boolean): Boolean {
            val screen = app.resources.displayMetrics
            val fault = when {
                rect.isEmpty -> "it is ${rect.width()} by ${rect.height()} px"
                // Clips [rect] to the screen, where a finger touches its middle.
                !rect.intersect(0, 0, screen.widthPixels, screen.heightPixels) -> "it is off the screen, at $rect"
                else -> hit(window, rect.centerX(), rect.centerY())
                    ?.takeIf { hit -> generateSequence(hit) { it.parent as? View }.none { it == view || it == view?.parent && it is AdapterView<*> } }
                    ?.let { "a touch at its middle goes to ${it.javaClass.simpleName} at ${shown(it)}" }
            }
            fault?.let { miss("a finger can't reach \"$label\": $it") }
            if (!touching) return click()
            touch(listOf(rect.exactCenterX(), rect.exactCenterY()))
            return true
        }

        /** A step that a user can't take: with `-Dtouch` it fails the start, else it is printed. */
        private fun miss(why: String) = if (touching) throw AssertionError(why) else println("  $why")

        /** The view that takes a touch at [x],[y] (on the screen) in [view], as a view group hands it on: the topmost child there first. */
        private fun hit(view: View, x: Int, y: Int): View? {
            if (!view.isShown || !shown(view).contains(x, y)) return null
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.sortedBy { it.z }.asReversed().firstNotNullOfOrNull { hit(it, x, y) } }?.let { return it }
            return view.takeIf { it.isClickable || it.isLongClickable }
        }

        /** The part of [view] that its parents show, on the screen. */
        private fun shown(view: View): Rect = Rect().also { if (!view.getGlobalVisibleRect(it)) it.setEmpty() }
            .apply { IntArray(2).also { view.rootView.getLocationOnScreen(it) }.let { at -> offset(at[0], at[1]) } }

        /** A Compose element's bounds on the screen. */
        private fun onScreen(window: View, node: SemanticsNode): Rect = node.boundsInWindow.let { b ->
            IntArray(2).also { window.getLocationOnScreen(it) }.let { at -> Rect(b.left.toInt() + at[0], b.top.toInt() + at[1], b.right.toInt() + at[0], b.bottom.toInt() + at[1]) }
        }

        /** A finger's tap on [view]: its click, or for an item of a list or grid (e.g. a calendar's day) the list's item click. */
        private fun click(view: View): Boolean = (view.parent as? AdapterView<*>)?.takeIf { !view.isClickable }
            ?.let { list -> list.getPositionForView(view).let { at -> list.performItemClick(view, at, list.getItemIdAtPosition(at)) } } ?: view.performClick()

        private fun point(arg: String) = arg.split(',').map { it.toFloat() }

        /** Google's ID token for [email]: a JWT that names the account, as Google's are (unsigned here). */
        private fun idToken(email: String) = "e30." + java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"sub\":\"$email\",\"email\":\"$email\"}".toByteArray()) + ".x"

        /** The verify code last mailed to [address], else to the signed-in member (the server replacement keeps both). */
        private fun mailed(address: String): String = StubServer.lastCode(address)
            ?: StubServer.lastCode("user:" + koin<UserDataRepository>().currentUserData.moneyUserId).orEmpty()

        /** A finger's tap at a point of the screen's picture, or its swipe to [to], on the topmost window there. */
        private fun touch(from: List<Float>, to: List<Float> = from, hold: Long = 0) {
            val window = windows().lastOrNull { w -> IntArray(2).also { w.getLocationOnScreen(it) }
                .let { from[0] >= it[0] && from[1] >= it[1] && from[0] < it[0] + w.width && from[1] < it[1] + w.height } }
                ?: return println("  no screen of the app is shown there")
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            val time = SystemClock.uptimeMillis()
            val moves = if (from == to) 0 else 10
            for (i in 0..moves + 1) {
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; moves + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                val f = i.coerceAtMost(moves).toFloat() / moves.coerceAtLeast(1)
                val event = MotionEvent.obtain(time, time + i * 30L + (if (i > 0) hold else 0), action, from[0] + (to[0] - from[0]) * f - at[0], from[1] + (to[1] - from[1]) * f - at[1], 0)
                window.dispatchTouchEvent(event)
                event.recycle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30 + if (i == 0) hold else 0))
            }
        }

        private val launcher get() = shadowOf(AppWidgetManager.getInstance(app))
        private val widgetReceivers get() = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
            .map { it.activityInfo.name }

        /** The app's widgets on the launcher's screen by id, placed by a step or pinned at the app's request. */
        private val placed get() = widgetReceivers.flatMap { r ->
            AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, r)).map { it to r.substringAfterLast('.') }
        }.toMap().toSortedMap()

        /** The launcher places the app's widget [name] (a widget receiver of the manifest) and sends it the update broadcast. */
        private fun place(name: String) {
            val receiver = widgetReceivers.firstOrNull { it.substringAfterLast('.') == name } ?: return println("  the app has no widget $name")
            @Suppress("UNCHECKED_CAST")
            placeWidget(Class.forName(receiver) as Class<out BroadcastReceiver>, newWidgetId())
        }

        /** A tap on a placed widget's view that reads [label]: the launcher runs its nearest click (a list's row: the list's template with the row's fill-in). */
        private fun tapWidget(label: String): Boolean = placed.keys.any { id ->
            launcher.getViewFor(id)?.let { w -> fillLists(w); pick(widgetViews(w), label) { v -> listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString()) } }.orEmpty()
                .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it.parent is AdapterView<*> } }
                ?.let { click(it) } ?: false
        }

        /** Fills [view]'s lists as the launcher does: it asks the app's RemoteViewsService's factory for the rows and shows them in the list. */
        private fun fillLists(view: View) = widgetViews(view).filterIsInstance<AbsListView>().forEach { list ->
            val adapter = AbsListView::class.java.getDeclaredField("mRemoteAdapter").apply { isAccessible = true }.get(list) ?: return@forEach
            val intent = adapter.javaClass.getDeclaredField("mIntent").apply { isAccessible = true }.get(adapter) as Intent
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(intent.component!!.className) as Class<out RemoteViewsService>, intent).create().get()
            val rows = service.onGetViewFactory(intent).run {
                onCreate(); onDataSetChanged()
                (0 until count).map { i -> getViewAt(i).also { it.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(app, list) }
            }
            list.adapter = object : BaseAdapter() {
                override fun getCount() = rows.size
                override fun getItem(position: Int) = rows[position]
                override fun getItemId(position: Int) = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: ViewGroup) = rows[position]
            }
            val screen = app.resources.displayMetrics
            list.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        }

        /** [view] and the visible views inside it (a widget's views are the launcher's, in no window of the app). */
        private fun widgetViews(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
            else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { widgetViews(g.getChildAt(it)) } } ?: emptyList())

        /** Enters [text] in the focused text field, else in the first empty one, else the first one. */
        private fun type(text: String): Boolean = windows().asReversed().any { window ->
            val fields = composeRoots(window).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.SetText in it.config }
            val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                ?: fields.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() } ?: fields.firstOrNull()
            if (field != null) field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) ?: false
            else {
                val edits = views(window).filterIsInstance<EditText>()
                val edit = edits.firstOrNull { it.hasFocus() } ?: edits.firstOrNull { it.text.isEmpty() } ?: edits.firstOrNull()
                edit?.setText(text)
                edit != null
            }
        }

        private fun composeRoots(view: View): List<ViewRootForTest> = when {
            !view.isShown -> emptyList()
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }

        private fun find(node: SemanticsNode, label: String): List<SemanticsNode> = pick(nodes(node), label) { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }

        private fun findView(view: View, label: String): List<View> = pick(views(view), label) { v ->
            listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString())
        }

        /** Those of [all] that read [label] exactly, then those that contain it. */
        private fun <T> pick(all: List<T>, label: String, reads: (T) -> List<String>): List<T> =
            all.filter { reads(it).any { r -> r.trim() == label } } + all.filter { reads(it).none { r -> r.trim() == label } && reads(it).any { r -> r.contains(label, true) } }

        private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

        /** [view] and the shown views inside it. */
        private fun views(view: View): List<View> = if (!view.isShown) emptyList()
            else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        private fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is WebView -> listOfNotNull(shadowOf(view).lastLoadedUrl).map { "[web page $it]" }
            // A Compose screen's texts, then those of the views it holds (AndroidView).
            view is ViewGroup -> (if (view is ViewRootForTest) texts(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            !view.contentDescription.isNullOrBlank() -> listOf("[${view.contentDescription}]")
            else -> emptyList()
        }

        private fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } +
                node.children.flatMap { texts(it) }

        /** The launcher intent as Play services hands it on for a dynamic link: with the resolved link as a serialized DynamicLinkData. */
        private fun dynamicLink(url: String): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.also {
            SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, url, 0, System.currentTimeMillis(), Bundle(), null),
                it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        }

        /** The screen's camera sees a QR code reading [text]: its ML Kit analyzer hands its consumer that code, as for a frame. */
        private fun scan(text: String) {
            val screen = stack.last().controller.get()
            fun Any.field(type: Class<*>, name: String? = null) = generateSequence<Class<*>>(javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .firstOrNull { if (name != null) it.name == name else type.isAssignableFrom(it.type) }?.apply { isAccessible = true }?.get(this)
            val analyzer = screen.field(androidx.camera.view.CameraController::class.java)
                ?.field(Any::class.java, "mAnalysisAnalyzer") as? androidx.camera.mlkit.vision.MlKitAnalyzer ?: return println("  no camera scans here")
            val values = (analyzer.field(List::class.java, "mDetectors") as List<*>).associateWith { listOf(qrCode(text)) }
            val result = androidx.camera.mlkit.vision.MlKitAnalyzer.Result::class.java.getDeclaredConstructor(Map::class.java)
                .apply { isAccessible = true }.newInstance(values)
            @Suppress("UNCHECKED_CAST")
            val consumer = analyzer.field(Any::class.java, "mConsumer") as androidx.core.util.Consumer<androidx.camera.mlkit.vision.MlKitAnalyzer.Result>
            (analyzer.field(Any::class.java, "mExecutor") as java.util.concurrent.Executor).execute { consumer.accept(result) }
        }

        /** The last screen outside the app (gallery, camera) answers with the image [path], else a small PNG written in the app's cache. */
        private fun pick(path: String) {
            val (screen, request) = outside ?: return println("  no screen outside the app was asked")
            // The cropper asks the GPU (GL, not in this host) for its largest texture size: the device's answer.
            runCatching { Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096) }
            val file = if (path.isNotEmpty()) File(path) else File(app.cacheDir, "picked.png").apply {
                outputStream().use { Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3F7FBF.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            @Suppress("DEPRECATION")
            val output = request.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)
            output?.let { uri -> app.contentResolver.openOutputStream(uri)!!.use { file.inputStream().copyTo(it) } }
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK, if (output != null) Intent() else Intent().setData(android.net.Uri.fromFile(file)))
            outside = null
        }

        /** The picture of the screen [view] with the windows over it (dialogs, sheets, menus) where they are shown. */
        private fun picture(view: View, name: String): String {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (window in windows()) {
                // A dialog dims what is below it, as the system does.
                (window.layoutParams as? WindowManager.LayoutParams)?.takeIf { it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
                    ?.let { canvas.drawColor(Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
                val at = IntArray(2).also { window.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file.path
        }
    }

    /** An activity's recreate() (AppCompat's night mode change calls it for each) is left to the start, which recreates them in turn. */
    @Implements(Activity::class)
    class RecreatedActivities : ShadowActivity() {
        @Implementation
        override fun recreate() {
            asked += realActivity
        }

        companion object {
            val asked = mutableListOf<Activity>()
        }
    }

    /** A WebView's pages load as on a phone: each load runs its client's callbacks, and a form posted goes to its address too. */
    @Implements(WebView::class)
    class LoadingWebView : ShadowWebView() {
        @Implementation
        override fun setWebViewClient(client: WebViewClient?) {
            super.setWebViewClient(client)
            performSuccessfulPageLoadClientCallbacks()
        }

        @Implementation
        fun postUrl(url: String, postData: ByteArray) = loadUrl(url)
    }

    companion object {
        /** The setting that points the app's servers at this machine (read where base URLs are built). */
        const val SERVER_PROPERTY = "smoney.server"

        /** A page's navigation to [url] (a link the user follows), as a web view hands it to its client. */
        fun navigation(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
    }
}
