package com.zentetec.smoney_android

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The default handler for a thread's uncaught exception, which Android's runtime has and the tests'
 * host lacks: without one, Crashlytics (which hands such errors on to it) ends the JVM. It prints
 * where the program broke. Firebase Sessions throws so on every screen change here, because Robolectric
 * binds its service with no binder.
 */
class UncaughtErrorReporter : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                println("The program broke in thread ${thread.name}: $e")
                e.printStackTrace(System.out)
            }
        }
    }
}
