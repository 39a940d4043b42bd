/*
 * Holds attribution results for one install, with every field nullable so any attribute may be
 * absent.
 */
package com.zentetec.smoney.core.model.appsflyer

import java.time.ZonedDateTime

data class ConversionData(
    val deepLinkValue: String?,
    val isFirstLaunch: Boolean?,
    val channel: String?,
    val installTime: ZonedDateTime?,
    val mediaSource: String?,
    val status: String?,
    val inviterBarcode: String?
)
