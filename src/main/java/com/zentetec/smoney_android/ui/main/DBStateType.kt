package com.zentetec.smoney_android.ui.main

/**
 * Local database against its cloud backup: NONE unknown, SAME backed up, DIFFERENT changed since
 * the last backup, DISCONNECTED no connection.
 */
enum class DBStateType {
    NONE,
    SAME,
    DIFFERENT,
    DISCONNECTED,
}
