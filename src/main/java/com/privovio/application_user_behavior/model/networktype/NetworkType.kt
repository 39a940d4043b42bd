package com.privovio.application_user_behavior.model.networktype

/**
 * The kind of connection the device is on; logName is what the session event records.
 */
enum class NetworkType(val logName: String) {
    NETWORK_WIFI("wifi"),
    NETWORK_2G("2g"),
    NETWORK_3G("3g"),
    NETWORK_4G("4g"),
    NETWORK_5G("5g"),
    NETWORK_NONE("none"),
    NETWORK_UNKNOWN("unknown")
}
