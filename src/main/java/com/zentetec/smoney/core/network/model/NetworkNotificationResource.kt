/*
 * Describes one page of notifications as decoded by Gson. Each JSON key is bound to a property
 * through @SerializedName, and the item list sits under "list". The nullable hasNext and
 * nextOffset fields tell a caller whether there is a next page and where it starts.
 */
package com.zentetec.smoney.core.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NetworkNotificationResource(
    @SerializedName("list")
    val items: List<Item>,
    @SerializedName("hasNext")
    val hasNext: Boolean?,
    @SerializedName("nextOffset")
    val nextOffset: Int?
) {
    /**
     * One notification entry. Every field except id has a default, and agent, os and tag default
     * to empty lists rather than null.
     */
    data class Item(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("category")
        val category: String? = null,
        @SerializedName("sort")
        val sort: Int? = null,
        @SerializedName("started_at")
        val startedAt: Int? = null,
        @SerializedName("ended_at")
        val endedAt: Int? = null,
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @SerializedName("editor_name")
        val editorName: String? = null,
        @SerializedName("editor_thumbnail")
        val editorThumbnail: String? = null,
        @SerializedName("badge")
        val badge: String? = null,
        @SerializedName("agent")
        val agent: List<String> = emptyList(),
        @SerializedName("os")
        val os: List<String> = emptyList(),
        @SerializedName("tag")
        val tag: List<String> = emptyList(),
        @SerializedName("has_user_targets")
        val hasUserTargets: Boolean? = null,
        @SerializedName("is_new")
        val isNew: Boolean? = null,
        @SerializedName("unread")
        val unread: Boolean? = null
    )
}
