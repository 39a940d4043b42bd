/*
 * Gson-mapped pair of a contact field label and its text.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * The alternate names also accept the capitalised keys FieldName and Information, and content is
 * read from the information key.
 */
data class ContactInformation(
    @SerializedName(value = "fieldName", alternate = ["FieldName"])
    val fieldName: String?,
    @SerializedName(value = "information", alternate = ["Information"])
    val content: String?
)
