/*
 * Holds an invoice upload reply parsed by Gson, where the SerializedName keys differ from the
 * Kotlin property names.
 */
package com.zentetec.backend.model

import com.google.gson.annotations.SerializedName

data class InvoiceUploadResponse(
    @SerializedName("rev1")
    val data: Data
) {
    /**
     * Main and sub category, each given as a name and a numeric code.
     */
    data class Data(
        @SerializedName("mainCate")
        val mainCategory: String,
        @SerializedName("subCate")
        val childCategory: String,
        @SerializedName("mainCode")
        val mainCategoryId: Int,
        @SerializedName("subCode")
        val childCategoryId: Int,
    )
}
