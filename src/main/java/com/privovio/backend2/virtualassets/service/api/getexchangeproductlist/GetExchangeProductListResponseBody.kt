/*
 * Wraps the exchange product list, which may be null rather than empty.
 */
package com.privovio.backend2.virtualassets.service.api.getexchangeproductlist

data class GetExchangeProductListResponseBody(
    val list: List<ProductInfo>?
)
