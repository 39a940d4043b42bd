package com.minevel.aiqua.sdk.datatracking

import com.minevel.aiqua.sdk.datacollection.DataCollector
import com.minevel.common.MinevelLogger
import com.minevel.sdk.data.DataTrackingConfig

/**
 * Always reads and writes the config under a null tracker name, so every instance shares one
 * stored entry.
 */
internal class DataTrackingConfigTracker(
    private val dataTrackerRepo: DataTrackerRepo,
    private val dataCollector: DataCollector?,
) : DataTrackingConfig.DataTracker {

    override var config: DataTrackingConfig
        get() {
            // The returned config gets this tracker attached, so setting it through the config
            // comes back to this class.
            val trackerName: String? = null
            // load stored config
            val loadedConfig = dataTrackerRepo.loadConfig(trackerName)

            // attach tracker object to config
            loadedConfig.tracker = this

            MinevelLogger.d("The current tracking config: collectAaid=%s, collectLocation=%s",
                loadedConfig.collectAaid, loadedConfig.collectLocation)

            return loadedConfig
        }
        set(configToSet) {
            val trackerName: String? = null
            // load stored config
            val loadedConfig = dataTrackerRepo.loadConfig(trackerName)

            MinevelLogger.d("Set the tracking config: collectAaid=%s, collectLocation=%s",
                configToSet.collectAaid, configToSet.collectLocation)

            // save given config to storage
            dataTrackerRepo.saveConfig(trackerName, configToSet)

            // Only an aaid change forces a refresh; a location-only change is saved without
            // recollecting.
            if (loadedConfig.collectAaid != configToSet.collectAaid) {
                // Aaid is being changed,
                // need to recollect data

                // nothing to do when dataCollector is null
                dataCollector?.refresh(true)
            }
        }
}
