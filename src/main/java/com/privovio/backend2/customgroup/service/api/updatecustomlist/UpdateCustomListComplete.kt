/*
 * Plain result of a custom list update, holding only the nullable IsSuccess flag.
 */
package com.privovio.backend2.customgroup.service.api.updatecustomlist

import com.google.gson.annotations.SerializedName

data class UpdateCustomListComplete(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?,
)
