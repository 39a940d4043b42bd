/*
 * Describes what a web view should load: a URL posted with a body, or a URL with extra headers.
 */
package com.zentetec.smoney.core.ui

import java.util.UUID

sealed class WebContent {
    /**
     * The default random uuid makes two otherwise identical posts compare unequal.
     */
    data class PostUrl(
        val uuid: UUID = UUID.randomUUID(),
        val url: String,
        val postData: String,
        val appendAgentOsWithVersion: Boolean = true,
    ) :
        WebContent()

    data class Url constructor(
        val url: String,
        val additionalHttpHeaders: Map<String, String> = emptyMap(),
        val appendAgentOsWithVersion: Boolean = true,
    ) : WebContent()

}
