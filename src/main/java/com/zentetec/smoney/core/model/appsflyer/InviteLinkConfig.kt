/*
 * Settings for an invite link, where only the two lists and pid have defaults (empty and null).
 */
package com.zentetec.smoney.core.model.appsflyer

data class InviteLinkConfig(
    val campaign: String,
    val channel: String,
    val deepLinkValue: String,
    val deepLinkSubs: List<String> = emptyList(),
    val afSubs: List<String> = emptyList(),
    val pid: String? = null,
)
