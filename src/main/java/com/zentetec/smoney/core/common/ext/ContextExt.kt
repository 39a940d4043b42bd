/*
 * Context helpers for sharing text, looking up resources by name with fallbacks, building the
 * contact page address, switching locale, reading device and app details, and pinning home-screen
 * widgets. Most helpers wrap platform calls in runCatching or a version check, so they return a
 * default instead of throwing on older APIs or failed lookups. getContactUri calls getVersionName
 * for its agent default.
 */
package com.zentetec.smoney.core.common.ext

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import com.zentetec.smoney.core.common.DarkMode
import com.zentetec.smoney.core.common.R
import com.zentetec.smoney.core.common.variables.LanguageValue

import java.util.Locale
import java.util.UUID

import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * The intent is neither wrapped in a chooser nor started here; the caller passes it to
 * startActivity or Intent.createChooser.
 */
fun Context.createShareTextIntent(text: String) = Intent().apply {
    action = Intent.ACTION_SEND
    putExtra(Intent.EXTRA_TEXT, text)
    type = "text/plain"
}

/**
 * getIdentifier returns 0 for a name with no color resource, and takeIf turns that into the
 * color_undefined fallback.
 */
@SuppressLint("DiscouragedApi")
fun Context.getColorResId(resName: String): Int = resources.getIdentifier(
    resName,
    "color",
    packageName
).takeIf { it != 0 } ?: R.color.color_undefined

/**
 * When isDeleteAccount is true, deleteAccount=1 is sent instead of form_type, so formType is
 * ignored. device, agent and os are appended in every case.
 */
fun Context.getContactUri(
    formType: String = "",
    isDeleteAccount: Boolean = false,
    device: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    agent: String = "smoney/${getVersionName()}",
    os: String = "android/${Build.VERSION.SDK_INT}"
): Uri = Uri.parse("https://www.company.example").buildUpon()
    .path("/customer-service/contact-us")
    .apply {
        appendQueryParameter("device", device)
        appendQueryParameter("agent", agent)
        appendQueryParameter("os", os)
        if (isDeleteAccount) {
            appendQueryParameter("deleteAccount", "1")
        } else {
            appendQueryParameter("form_type", formType)
        }
    }
    .build()

/**
 * A null name is looked up as image_bread_0, and a name that does not resolve falls back to the
 * icon_bread_0 drawable.
 */
@SuppressLint("DiscouragedApi")
fun Context.getIconResId(resName: String?): Int = resources.getIdentifier(
    resName ?: "image_bread_0",
    "drawable",
    packageName
).takeIf { it != 0 } ?: R.drawable.icon_bread_0

/**
 * Calls Locale.setDefault for the whole process and writes the locale into this context's
 * resources configuration object, so the change reaches beyond the returned context.
 */
fun Context.getLanguageContext(language: LanguageValue): Context = when (language) {
    LanguageValue.TraditionalChinese -> Locale.TRADITIONAL_CHINESE
    LanguageValue.English -> Locale.ENGLISH
    LanguageValue.SimplifiedChinese -> Locale.SIMPLIFIED_CHINESE
}.let { newLocale ->
    Locale.setDefault(newLocale)
    resources.configuration.let { configuration ->
        resources.displayMetrics.let { displayMetrics ->
            configuration.setLocale(
                newLocale
            )
            // From API 25 a new context built from the configuration is returned. Below that the
            // existing resources are updated in place and this same context is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                createConfigurationContext(configuration)
            } else {
                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, displayMetrics)
                this
            }
        }
    }
}

/**
 * Falls back to a fresh random UUID when reading ANDROID_ID throws or gives null or blank. That
 * value is not stored, so each such call returns a different id.
 */
@SuppressLint("HardwareIds")
fun Context.getUUID(): String = runCatching {
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}.getOrNull().let {
    if (it == null) {
        UUID.randomUUID().toString()
    } else if (it.isNullOrBlank()) {
        UUID.randomUUID().toString()
    } else {
        it
    }
}

/**
 * Night-mode bits other than no or yes, such as UI_MODE_NIGHT_UNDEFINED, give null.
 */
val Context.uiDarkMode: DarkMode? get() = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
    Configuration.UI_MODE_NIGHT_NO -> DarkMode.Light
    Configuration.UI_MODE_NIGHT_YES -> DarkMode.Dark
    else -> null
}

/**
 * A failed package lookup and a null versionName both give an empty string.
 */
fun Context.getVersionName(): String = kotlin.runCatching {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, 0)
    }.versionName ?: ""
}.getOrDefault("")

/**
 * Always false below API 26, and false if the widget manager throws.
 */
fun Context.isRequestPinAppWidgetSupported(): Boolean = runCatching {
    AppWidgetManager.getInstance(this).let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            it.isRequestPinAppWidgetSupported
        } else {
            false
        }
    }
}.getOrDefault(false)

/**
 * Asks the launcher to pin [widgetClass]; the result holds false where pinning isn't supported.
 *
 * @param extras passed on to the pin request
 * @param successCallback sent by the system once the widget has been pinned
 */
fun Context.requestPinAppWidget(
    widgetClass: KClass<out AppWidgetProvider>,
    extras: Bundle? = null,
    successCallback: PendingIntent? = null
): Result<Boolean> = runCatching {
    // An exception here becomes a failed Result instead of being thrown. true only means the
    // system accepted the request; the actual pin is reported through successCallback.
    AppWidgetManager.getInstance(this).let {
        val myProvider = ComponentName(this, widgetClass.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && it.isRequestPinAppWidgetSupported) {
            it.requestPinAppWidget(myProvider, extras, successCallback)
        } else {
            false
        }
    }
}

/**
 * Toast.makeText needs a thread with a Looper, normally the main thread.
 */
fun Context.showToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
