/*
 * Gson model for the reply to adding interested-article info, holding just the nullable IsSuccess
 * flag, which stays null when the key is missing.
 */
package com.privovio.backend2.mobileocean.service.api.addinterestedinarticleinfo

import com.google.gson.annotations.SerializedName

data class AddInterestedInArticleInfoResponse(

    /**
     * Description: 是否成功
     *
     * Type: bool
     */

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
){
    override fun toString(): String {
        return "AddInterestedInArticleInfoResponse(isSuccess=$isSuccess)"
    }
}
