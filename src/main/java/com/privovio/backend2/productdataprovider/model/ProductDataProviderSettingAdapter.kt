/*
 * Supplies the domain string that ProductDataProviderWeb puts before its GraphQL path.
 */
package com.privovio.backend2.productdataprovider.model

interface ProductDataProviderSettingAdapter {

    val domain: String
}
