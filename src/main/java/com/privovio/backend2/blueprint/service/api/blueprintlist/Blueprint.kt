package com.privovio.backend2.blueprint.service.api.blueprintlist

import com.google.gson.annotations.SerializedName

/**
 * A blueprint entry.
 *
 * @param blueprintId The blueprint id.
 * @param blueprintUrl The download link for the blueprint.
 * @param displayName The display name of the blueprint.
 * @param fileCheckSum The checksum of the file.
 */
data class Blueprint constructor(
    @SerializedName("blueprintId")
    val blueprintId: Int?,
    @SerializedName("blueprintUrl")
    val blueprintUrl: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("fileCheckSum")
    val fileCheckSum : String?
)
