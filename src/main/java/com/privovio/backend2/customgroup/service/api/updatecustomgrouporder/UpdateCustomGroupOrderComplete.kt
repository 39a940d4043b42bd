/*
 * Carries the nullable IsSuccess flag that Gson reads from a group order update reply.
 */
package com.privovio.backend2.customgroup.service.api.updatecustomgrouporder

import com.google.gson.annotations.SerializedName

data class UpdateCustomGroupOrderComplete(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
)
