/*
 * Replaces an existing user_agent parameter with the RmnClient's userAgent in place and returns
 * the same object. A missing key, a non-RmnClient client or a null userAgent leaves the parameters
 * unchanged.
 */
package com.minevel.internal.rmn

import com.minevel.internal.common.BaseJsonHelper
import com.minevel.sdk.Minevel

import org.json.JSONObject

class UserAgentInjector : BaseJsonHelper.ParameterProcessor {
    override fun process(parameters: JSONObject?): JSONObject? {
        if (parameters != null && parameters.has("user_agent")) {
            val client = (Minevel.rmn as? RmnClient) ?: return parameters
            val userAgent = client.userAgent ?: return parameters

            parameters.put("user_agent", userAgent)
        }

        return parameters
    }
}
