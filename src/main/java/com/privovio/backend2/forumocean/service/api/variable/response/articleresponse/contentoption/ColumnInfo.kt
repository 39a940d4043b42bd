/*
 * Declares nullable column values, such as the PCoin charge and exchange count, that implementing
 * content options expose read-only.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.contentoption

interface ColumnInfo {
    /**
     * 發表者是否為作者
     */
    val authType: String?

    val articleType: String?

    /**
     * 收取PCoin數
     */
    val pCoin: Long?

    /**
     * 兌換數量
     */
    val exchangeCount: Long?
}
