/*
 * Gson request body for removing an article, carrying its pinned flag plus AppId and Guid under
 * PascalCase JSON keys.
 */
package com.privovio.backend2.ocean.service.api.removeannouncement

import com.google.gson.annotations.SerializedName

data class RemoveAnnouncementRequest(
    @SerializedName(value = "ArticleId")
    val articleId: Long,
    @SerializedName(value = "IsPinned")
    val isPinned: Boolean,
    @SerializedName(value = "AppId")
    val appId: Long,
    @SerializedName(value = "Guid")
    val guid: String
)
