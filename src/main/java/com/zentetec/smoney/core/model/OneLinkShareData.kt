/*
 * Carries a single nullable deeplink string as shareable link data.
 */
package com.zentetec.smoney.core.model

data class OneLinkShareData(
    val deeplink: String?
)
