package com.privovio.backend2.virtualassets.service.api.getexchangeproductlist

/**
 * 產品的詳細資訊
 * @property exchangeId
 * @property bonus 紅利
 * @property name
 * @property imageLink
 * @property productLink 產品頁的 page link
 * @property conditions 需求的道具
 * @property extraInfo 額外資訊
 */
data class ProductInfo(
    val exchangeId: Long?,
    val bonus: Int?,
    val name: String?,
    val imageLink: String?,
    val productLink: String?,
    val conditions: Map<String, String?>?,
    val extraInfo: Map<String, String?>?
)
