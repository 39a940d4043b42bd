/*
 * Switches an activity's window between translucent and opaque. On API 30 and above the public
 * setTranslucent call is used; below that, hidden Activity methods are looked up by reflection and
 * made accessible before being invoked. Every reflective path catches any Throwable, so a missing
 * or changed hidden method makes the call do nothing instead of throwing.
 */
package app.ui

import android.app.Activity
import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build

object TranslucentHelper {
    fun makeOpaque(activity: Activity?) {
        // A null activity returns at once, and any failure, on every API level, is silently
        // ignored.
        activity ?: return

        try {
            if (Build.VERSION.SDK_INT >= 30)
                activity.setTranslucent(false)
            else {
                // Below API 30 the hidden convertFromTranslucent method is used instead
                val method = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
                method.isAccessible = true
                method.invoke(activity)
            }
        } catch (t: Throwable) {
        }
    }

    fun makeTranslucent(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(true)
        } else {
            convertToTranslucentWithOptions(activity)
        }
        // Runs on every API level, even when the reflective conversion above silently failed.
        activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Calls the hidden convertToTranslucent(listener, options) method with the activity's own options.
     */
    fun convertToTranslucentWithOptions(activity: Activity) {
        try {
            val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions?.isAccessible = true
            var options: Any? = null
            if (getActivityOptions != null) {
                options = getActivityOptions.invoke(activity)
            }
            var clazz: Class<*>? = null

            // The hidden listener type is found by name among Activity's nested classes; if
            // several match, the last one wins.
            for (c in Activity::class.java.declaredClasses) {
                if (c.simpleName.contains("TranslucentConversionListener")) {
                    clazz = c
                }
            }
            // The parameter types must match exactly, or getDeclaredMethod throws
            // NoSuchMethodException, which lands in the catch.
            val convertToTranslucent = Activity::class
                .java
                .getDeclaredMethod(
                    "convertToTranslucent",
                    clazz,
                    ActivityOptions::class.java
                )
            convertToTranslucent?.isAccessible = true
            convertToTranslucent?.invoke(activity, null, options)
        } catch (t: Throwable) {
        }
    }

    /**
     * Calls the hidden single-argument convertToTranslucent(listener) method.
     */
    fun convertToTranslucentLegacy(activity: Activity) {
        try {
            var clazz: Class<*>? = null
            // Same nested-class search as convertToTranslucentWithOptions, needed to name the
            // single-argument overload's parameter type.
            for (c in Activity::class.java.declaredClasses) {
                if (c.simpleName.contains("TranslucentConversionListener")) {
                    clazz = c
                }
            }
            val convertToTranslucent = Activity::class
                .java
                .getDeclaredMethod(
                    "convertToTranslucent",
                    clazz
                )
            convertToTranslucent?.isAccessible = true
            // The spread one-element null array supplies null as the only argument.
            convertToTranslucent?.invoke(
                activity,
                *arrayOfNulls<Any>(1)
            )
        } catch (t: Throwable) {
        }
    }

}
