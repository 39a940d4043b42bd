/*
 * Wraps the response's "documents" JSON array; Gson leaves the list null when that key is absent.
 */
package com.privovio.backend2.customgroup2.service.api.getcustomgroup

import com.privovio.backend2.customgroup2.service.api.data.Document
import com.google.gson.annotations.SerializedName

internal data class Documents(
    @SerializedName("documents")
    val documents: List<Document>?
)
