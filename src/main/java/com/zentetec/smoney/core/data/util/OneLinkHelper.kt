/*
 * Declares a contract for three things: setting up a link service with a Context, streaming
 * conversion data through a SharedFlow, and producing invite links wrapped in a Result.
 */
package com.zentetec.smoney.core.data.util

import android.content.Context
import com.zentetec.smoney.core.model.appsflyer.ConversionData
import com.zentetec.smoney.core.model.appsflyer.InviteLinkConfig
import kotlinx.coroutines.flow.SharedFlow

interface OneLinkHelper {

    fun initialize(context: Context)

    val conversionData: SharedFlow<ConversionData>


    suspend fun generateInviteLink(config: InviteLinkConfig): Result<String>

}
