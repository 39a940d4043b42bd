package com.privovio.backend2.profile.service.api.linkcontactemail

import com.google.gson.annotations.SerializedName

/**
 * Request body for linking contact email
 *
 * @property code authentication code
 * @property email linked email address
 */
data class LinkContactEmailRequestBody(
    @SerializedName("Code") val code: String,
    @SerializedName("Email") val email: String
)
