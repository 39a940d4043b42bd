/*
 * Gson model for a reply with the IsSuccess and Message keys; both fields are nullable, so a key
 * missing from the JSON stays null.
 */
package com.privovio.backend2.mobileocean.service.api.activefollow

import com.google.gson.annotations.SerializedName

data class ActiveFollowResponse(

    /**
     * Description: 是否成功
     *
     * Type: boolean
     */

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?,
    /**
     * Description: 訊息
     *
     * Type: string
     */

    @SerializedName("Message")
    val message: String?
){
    override fun toString(): String {
        return "ActiveFollowResponse(isSuccess=$isSuccess, message=$message)"
    }
}
