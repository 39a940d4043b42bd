package com.privovio.data_logdatarecorder.logger

/**
 * Log Tag
 */
internal const val LOG_TAG = "log_data_recorder"
