/*
 * Saves a DataTrackingConfig as two boolean SharedPreferences entries keyed by tracker name, and
 * builds one back from them on load. A successful save notifies the SDK instance and refreshes
 * tracking state, while a failed commit only logs a warning.
 */
package com.minevel.aiqua.sdk.datatracking

import android.content.Context
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.aiqua.sdk.SdkHelper
import com.minevel.common.MinevelLogger
import com.minevel.sdk.data.DataTrackingConfig

/**
 * store data tracking config in SharedPreferences as boolean flags per tracker
 */
internal class SharedPrefsDataTrackerRepo(
    private val context: Context,
) : DataTrackerRepo {
    private val prefs = context.getSharedPreferences(
        "com.syleza.sdk.data_trackers",
        Context.MODE_PRIVATE
    )

    /**
     * A null name writes the keys "default.location" and "default.aaid". commit() writes
     * synchronously and returns whether it succeeded, and that result decides whether the
     * notifications run.
     */
    override fun saveConfig(trackerName: String?, config: DataTrackingConfig) {
        // a null tracker name falls back to the default tracker
        val trackerName = trackerName ?: "default"
        val isSuccess = prefs
            .edit()
            .putBoolean("$trackerName${'.'}location", config.collectLocation)
            .putBoolean("$trackerName${'.'}aaid", config.collectAaid)
            .commit()

        if(isSuccess) {
            AiquaSdk.getInstance(context).onTrackingConfigChanged()
            SdkHelper.refreshTrackingState(context)
        }else {
            MinevelLogger.w("Failed to commit PII config change to sharePreference")
        }
    }

    override fun loadConfig(trackerName: String?): DataTrackingConfig {
        val trackerName = trackerName ?: "default"
        // A tracker with nothing saved loads with collectLocation false and collectAaid true.
        val collectLocation = prefs.getBoolean("$trackerName${'.'}location", false)
        val collectAaid = prefs.getBoolean("$trackerName${'.'}aaid", true)
        return DataTrackingConfig(collectLocation, collectAaid)
    }

    companion object
}
