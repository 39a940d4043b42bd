package com.zentetec.smoney_android

import android.content.Intent
import com.zentetec.smoney_android.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {
    @After
    fun tearDown() {
        endTestApplication()
    }

    @Test
    fun applicationAndLauncherActivityComeUpFromTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(MyApplication::class.java, app.javaClass)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Intent.ACTION_MAIN, launch.action)
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // The splash asks for frames until it navigates: frames run only when the clock passes them.
        ShadowChoreographer.setPaused(true)
        assertNotNull(Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get().window.decorView)
    }
}
