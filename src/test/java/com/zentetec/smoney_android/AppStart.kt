package com.zentetec.smoney_android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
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
        System.setProperty(SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0))
        try {
            JUnitCore().run(Request.method(Screens::class.java, "run")).failures.forEach {
                println("The start stopped: ${it.exception}")
                it.exception.printStackTrace(System.out)
            }
        } finally {
            StubServer.stop()
        }
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Screens {
        @Test
        fun run() {
            val app = RuntimeEnvironment.getApplication()
            println("Application ${app.javaClass.name}: onCreate done")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val seen = mutableListOf<String>()
            // A frame runs when the clock passes it, not at once: a screen that asks for frames
            // without end (the splash keeps itself on screen until it navigates) would never let
            // the looper become idle.
            ShadowChoreographer.setPaused(true)
            while (intent != null && seen.size < 8) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                println("Screen ${seen.size + 1}: ${type.name}")
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                // The screen's work runs on real threads too: wait (up to 15 s) until it starts
                // another activity, running the main looper meanwhile.
                intent = null
                val until = System.currentTimeMillis() + 15_000
                while (intent == null && System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                    Thread.sleep(50)
                    intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                }
                seen += type.simpleName
                val root = activity.window.decorView
                texts(root).distinct().forEach { println("  | $it") }
                println("  picture: " + picture(root, "${seen.size}-${type.simpleName}"))
                if (intent == null) println("  ${type.simpleName} started no other activity; the start ends here.")
            }
        }

        private fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }

        private fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
                node.children.flatMap { texts(it) }

        private fun picture(view: View, name: String): String {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file.path
        }
    }

    companion object {
        /** The setting that points the app's servers at this machine (read where base URLs are built). */
        const val SERVER_PROPERTY = "smoney.server"
    }
}
