/*
 * Gson-mapped processing step: a ProcessType name paired with its ParameterJson payload.
 */
package com.privovio.backend2.additioninformationrevisit.service.api.request

import com.google.gson.annotations.SerializedName

data class ProcessStep(
    @SerializedName("ProcessType")
    val type : String,

    @SerializedName("ParameterJson")
    val json : String
)
