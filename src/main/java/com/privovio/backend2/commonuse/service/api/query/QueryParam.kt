package com.privovio.backend2.commonuse.service.api.query

import com.google.gson.annotations.SerializedName

/**
 * 查詢參數
 */
internal data class QueryParam(@SerializedName("query") val query: String)
