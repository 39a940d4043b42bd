/*
 * Gson model of the custom dimension response: an optional list of user properties, each holding a
 * name and a value. All fields are nullable, since Gson leaves a field null when its JSON key is
 * missing.
 */
package com.privovio.backend2.firebasemanagement.service.api.getcustomdimension

import com.google.gson.annotations.SerializedName

data class GetCustomDimensionResponseBody(
    @SerializedName("userProperties")
    val userPropertyList: List<UserProperty>?
) {
    data class UserProperty(
        @SerializedName("userPropertyName")
        val name: String?,
        @SerializedName("userPropertyValue")
        val value: String?
    )
}
