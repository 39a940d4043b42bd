/*
 * Gson request body sending one token under the JSON key Token.
 */
package com.privovio.backend2.profile.service.api.linkfacebook

import com.google.gson.annotations.SerializedName

data class LinkFacebookRequestBody(@SerializedName("Token") val token: String)
