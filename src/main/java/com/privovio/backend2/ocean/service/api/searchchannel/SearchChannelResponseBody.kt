/*
 * Gson result of a channel search; clubs is null when the response omits Clubs.
 */
package com.privovio.backend2.ocean.service.api.searchchannel

import com.google.gson.annotations.SerializedName

data class SearchChannelResponseBody (
    @SerializedName(value = "Clubs")
    val clubs : List<Club>?
)
