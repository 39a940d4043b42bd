/*
 * Gson reads the JSON key timeRemaining into this body; an absent key leaves it null.
 */
package com.privovio.backend2.trial.service.api.checktrialtime

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

data class CheckTrialTimeResponseBody(
    @SerializedName(value = "timeRemaining")
    val timeRemaining: Int?
) : CMoneyError()
