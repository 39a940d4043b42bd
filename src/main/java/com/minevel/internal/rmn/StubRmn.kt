/*
 * Implements the Rmn interface with methods that only log a warning, so callers can keep using the
 * same interface when the retail-media module is absent. No request is sent and nothing is
 * recorded. No AsyncResult passed in is ever invoked, so code waiting on one of the ad requests
 * gets neither a response nor an error.
 */
package com.minevel.internal.rmn

import com.minevel.common.MinevelLogger
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.Rmn
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.ProductAd
import com.minevel.sdk.rmn.model.Sale

class StubRmn : Rmn {

    /**
     * Logs at warning level on every call with no rate limit, so repeated calls repeat the
     * warning.
     */
    private fun reportUnavailable() {
        // Each call only reports that the retail-media module is unavailable.
        MinevelLogger.Loggers.w("Retail media module is unavailable")
    }

    /**
     * The placement, amount and callback are ignored; no banner ads are fetched.
     */
    override fun getBannerAds(placementId: Int, maxAmount: Int, asyncResult: AsyncResult<PostBannerAdsResponse?>) {
        reportUnavailable()
    }

    /**
     * The category, placement, amount and product list are ignored; no product ads are fetched.
     */
    override fun getProductAds(category: String, placementId: Int, maxAmount: Int, products: List<Product>, asyncResult: AsyncResult<PostProductAdsResponse?>) {
        reportUnavailable()
    }

    override fun logProductAdAddedToCart(productAd: ProductAd, placementId: Int, requestId: String) {
        reportUnavailable()
    }

    override fun logProductAdAddedToWishlist(productAd: ProductAd, placementId: Int, requestId: String) {
        reportUnavailable()
    }

    override fun logProductAdClicked(productAd: ProductAd, placementId: Int, requestId: String) {
        reportUnavailable()
    }

    override fun logProductAddedToCart(product: Product) {
        reportUnavailable()
    }

    override fun logProductAddedToWishlist(product: Product) {
        reportUnavailable()
    }

    override fun logProductAdsImpression(productAds: List<ProductAd>, placementId: Int, requestId: String) {
        reportUnavailable()
    }

    /**
     * Order and sale details are dropped without any checking or storage.
     */
    override fun logProductSales(orderId: String, orderCurrency: String, orderPrice: Float, sales: List<Sale>) {
        reportUnavailable()
    }

    override fun logProductSearched(keyword: String, productIds: List<String>) {
        reportUnavailable()
    }

    override fun logProductsImpression(products: List<Product>) {
        reportUnavailable()
    }

    override fun logSearchedProductClicked(keyword: String, productId: String) {
        reportUnavailable()
    }

    /**
     * The keyword and products are not searched, and asyncResult is left uncalled.
     */
    override fun searchProductAds(keyword: String, placementId: Int, maxAmount: Int, products: List<Product>, asyncResult: AsyncResult<PostProductAdsResponse?>) {
        reportUnavailable()
    }
}
