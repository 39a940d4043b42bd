package com.privovio.backend2.customgroup.service.api.addcustomgroup

import com.google.gson.annotations.SerializedName

/**
 * New Custom Group.
 */
data class NewCustomGroup(

    @SerializedName("DocNo")
    val docNo: Int?,

    @SerializedName("DocName")
    val docName: String?


)
