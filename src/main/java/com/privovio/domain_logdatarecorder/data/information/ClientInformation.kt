package com.privovio.domain_logdatarecorder.data.information

/**
 * Client application information.
 *
 * @property platform client platform.
 * @property appVersion client application version.
 * @property osName operation system name.
 * @property osVersion operation system version.
 * @property manufacturer device manufacturer.
 * @property modelName device model name.
 * @property appId application id.
 */
data class ClientInformation(
    val platform: Platform,
    val appVersion: String,
    val osName: String,
    val osVersion: String,
    val manufacturer: String,
    val modelName: String,
    val appId: Int
) {
    companion object {
        /**
         * Sentinel: -1 for platform code and appId, empty strings for every text field.
         */
        val EMPTY = ClientInformation(
            Platform.Other(-1),
            appVersion = "",
            osName = "",
            osVersion = "",
            manufacturer = "",
            modelName = "",
            appId = -1
        )
    }

    /**
     * Data class equality, so any instance holding these same values counts as empty, not only
     * this object.
     */
    fun isEmpty(): Boolean {
        return this == EMPTY
    }
}
