/*
 * Toggles an activity's translucency by API level: on R and above it calls the public
 * setTranslucent, and below R it looks up the hidden conversion methods by name through
 * reflection, makes them accessible and invokes them. Every reflective step sits inside a
 * catch-all, so a missing method or denied access leaves the activity unchanged and reports
 * nothing. The R-and-above call in convertActivityToTranslucent is not wrapped, so any exception
 * it throws reaches the caller. Converting to translucent also swaps the window background for a
 * transparent ColorDrawable; converting back leaves the background alone.
 */
package com.zentetec.smoney.feature.widget.balance.utils

import android.app.Activity
import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import java.lang.reflect.Method

// Switches an activity to and from translucent: Activity.setTranslucent on R and above,
// the hidden Activity conversion methods via reflection below R.

object ActivityTranslucentUtil {

    @Suppress("unused")
    private fun convertActivityToTranslucentBeforeL(activity: Activity) {
        try {
            val classes: Array<Class<*>> = Activity::class.java.declaredClasses
            var translucentConversionListenerClazz: Class<*>? = null
            for (clazz in classes) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }

            val convertToTranslucent: Method? = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent", translucentConversionListenerClazz
            )
            convertToTranslucent?.isAccessible = true
            convertToTranslucent?.invoke(activity, arrayOf<Any?>(null))
        } catch (_: Throwable) {
        }
    }

    /**
     * Used below R: reads the activity's own ActivityOptions through the hidden
     * getActivityOptions, then hands them to the two-argument convertToTranslucent.
     */
    private fun convertActivityToTranslucentAfterL(activity: Activity) {
        try {
            val getActivityOptions: Method? = Activity::class.java.getDeclaredMethod("getActivityOptions")

            getActivityOptions?.isAccessible = true

            val options = getActivityOptions?.invoke(activity)

            val classes: Array<Class<*>> = Activity::class.java.declaredClasses

            var translucentConversionListenerClazz: Class<*>? = null
            // The listener type is matched by simple name among Activity's nested classes; there
            // is no break, so the last match wins, and if nothing matches the lookup below runs
            // with a null type.
            for (clazz in classes) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }

            val convertToTranslucent: Method? = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent", translucentConversionListenerClazz, ActivityOptions::class.java
            )
            convertToTranslucent?.isAccessible = true
            // The null listener means no completion callback is requested.
            convertToTranslucent?.invoke(activity, null, options)
        } catch (_: Throwable) {
        }
    }

    fun convertActivityFromTranslucent(activity: Activity?) {
        // A null activity returns at once with no effect.
        if (activity == null) return
        try {
            // R transform
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.setTranslucent(false)
            } else {
                val method: Method = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
                method.isAccessible = true
                method.invoke(activity)
            }
        } catch (_: Throwable) {
        }
    }

    fun convertActivityToTranslucent(activity: Activity) {
        // R transform
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true)
        } else {
            // For below-R users.
            convertActivityToTranslucentAfterL(activity)
        }

        // Clear content background.
        activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
