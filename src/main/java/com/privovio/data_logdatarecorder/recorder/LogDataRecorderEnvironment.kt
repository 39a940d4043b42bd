package com.privovio.data_logdatarecorder.recorder

/**
 * Process-wide settings; errorLogEnabled is volatile so a change made on one thread is seen by
 * others.
 */
object LogDataRecorderEnvironment {

    /**
     * store recorder internal error into local database
     */
    @Volatile
    var errorLogEnabled = false

    /**
     * Debug mode flag for LogDataRecorder.
     */
    internal val isDebug = false
}
