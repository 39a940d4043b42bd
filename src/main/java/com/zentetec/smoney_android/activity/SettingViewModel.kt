/*
 * Turns two string-array resources into picker option lists and builds a version label from the
 * package manager. Both lists are read once when the view model is built, so each getter returns
 * the same list every time.
 */
package com.zentetec.smoney_android.activity

import android.app.Application
import android.content.pm.PackageManager

import androidx.lifecycle.AndroidViewModel

import com.zentetec.smoney_android.R

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    private val mainStartPickerValues: List<String> =
            application.resources.getStringArray(R.array.main_start_view_picker_value).toList()

    private val firstDayOfWeekPickerValues: List<String> =
            application.resources.getStringArray(R.array.first_day_of_week_picker_value).toList()

    fun getMainStartPickerValue(): List<String> {
        return mainStartPickerValues
    }

    fun getFirstDayOfWeekPickerValue(): List<String> {
        return firstDayOfWeekPickerValues
    }

    fun getVersionCode(): String {
        val packageInfo = getApplication<Application>().packageManager
        var version: String
        try {
            version = packageInfo.getPackageInfo(getApplication<Application>().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // When the package lookup fails, the label falls back to "Ver 1.0".
            version = "1.0"
        }

        return "Ver $version"
    }

}
