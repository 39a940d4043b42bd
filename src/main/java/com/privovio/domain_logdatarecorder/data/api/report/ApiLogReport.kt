package com.privovio.domain_logdatarecorder.data.api.report

import com.privovio.domain_logdatarecorder.data.api.log.ApiLog
import com.privovio.domain_logdatarecorder.data.information.ClientInformation

/**
 * Report that wrap logs with client information.
 *
 * @property clientInformation client information
 * @property apiLogs collection of api log
 */
data class ApiLogReport(
    val clientInformation: ClientInformation,
    val apiLogs: List<ApiLog>
)
