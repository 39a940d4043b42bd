/*
 * RmnClient requests banner and product ads through one AdsApiClient and turns shopper actions
 * (views, ad clicks, cart, wishlist, search, checkout) into Minevel events that carry a JSON user
 * agent. Each ad request gets a wrapping callback that first runs the base AsyncResult handling
 * for the caller's result. It then records impressions in the shared EventLogger and logs one
 * "sponsored_ads_showed" event per placement, using the time captured in onStarted. The
 * application is held weakly, so several methods first ask getAppContext for a context and return
 * silently when it is gone. The lifecycle listener pauses and resumes the event logger and
 * installs the web bridge into new WebViews.
 */
package com.minevel.internal.rmn

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.minevel.aiqua.sdk.SessionTracker
import com.minevel.aiqua.sdk.repo.ConfigRepository
import com.minevel.internal.MinevelCore
import com.minevel.internal.common.LifecycleListener
import com.minevel.sdk.Minevel
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.Rmn
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.ProductAd
import com.minevel.sdk.rmn.model.Sale
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

/**
 * marketPlaceId is written into every request-info object built by buildRequestInfo, so all ad
 * events carry it.
 */
internal class RmnClient(
    application: Application,
    val marketPlaceId: Int
) : Rmn {
    /**
     * Every use goes through getAppContext, because this reference can be cleared and yield null.
     */
    private val applicationRef = WeakReference(application)
    private val adRequester = AdsApiClient()
    /**
     * Public so the nested ad callbacks can record impressions on it; it shares the same
     * AdsApiClient instance used for ad requests.
     */
    val eventLogger = EventLogger(application, adRequester)
    val listener: LifecycleListener = object : LifecycleListener {

        override fun onForeground() {
            // If the application is gone, getAppContext has already paused the modules, and the
            // logger is not resumed.
            val appContext = getAppContext() ?: return
            eventLogger.resume(appContext)
        }

        override fun onBackground() {
            val appContext = getAppContext() ?: return
            eventLogger.pause(appContext)
        }

        override fun onWebViewCreated(webView: WebView) {
            // Needs no application context, so it runs even after the weak reference has been
            // cleared.
            RmnWebBridge.installer.install(webView)
        }
    }

    /**
     * The application is held weakly, so this lookup can fail. When it does, every Minevel module
     * is paused and null is returned. Callers then return early without invoking their callbacks.
     */
    private fun getAppContext() = applicationRef.get()?.applicationContext
        ?: let {
            MinevelCore.pauseModules()
            null
        }

    /**
     * A new ConfigRepository is built on every call, and callers invoke this once per event, so
     * logging three products builds three repositories. When the context is gone the result is "",
     * and the event is still logged with an empty user_agent.
     */
    fun generateUserAgent(): String {
        val appContext = getAppContext() ?: return ""
        val configRepo = ConfigRepository(appContext)
        return JSONObject()
            .put("sdk_type", configRepo.sdkType)
            .put("sdk_version", configRepo.sdkVersion)
            .put("os_version", Build.VERSION.SDK_INT)
            .put("model", Build.MANUFACTURER + " " + Build.MODEL)
            .put("app_version", SessionTracker.appVersion)
            .put("target_sdk_version", SessionTracker.targetSdkVersion)
            .toString()
    }

    /**
     * Without a context, asyncResult is never called, so the caller receives no callback at all.
     * The wrapping callback keeps placementId and the context for impression logging after the
     * response arrives.
     */
    override fun getBannerAds(
        placementId: Int,
        maxAmount: Int,
        asyncResult: AsyncResult<PostBannerAdsResponse?>
    ) {
        val appContext = getAppContext() ?: return
        adRequester.getBanners(
            appContext = appContext,
            placementId = placementId,
            maxAmount = maxAmount,
            callback = BannerAdsCallback(
                delegated = asyncResult,
                client = this,
                placementId = placementId,
                appContext = appContext
            )
        )
    }

    /**
     * Same flow as getBannerAds, but the category and the caller's product list are also passed to
     * the request.
     */
    override fun getProductAds(
        category: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse?>
    ) {
        val appContext = getAppContext() ?: return
        adRequester.getProducts(
            appContext = appContext,
            category = category,
            placementId = placementId,
            maxAmount = maxAmount,
            products = products,
            callback = ProductAdsCallback(
                delegated = asyncResult,
                client = this,
                placementId = placementId,
                appContext = appContext
            )
        )
    }

    /**
     * Does not check for a context and records nothing in eventLogger; it only logs one event. The
     * arrays are index-aligned: entry i of each comes from productAds[i], so two ads give four
     * arrays of two entries.
     */
    override fun logProductAdsImpression(
        productAds: List<ProductAd>,
        placementId: Int,
        requestId: String
    ) {
        val eventInfo = buildRequestInfo(requestId, placementId)
            .put("product_ids", JSONArray(productAds.map { it.productId }))
            .put("ad_ids", JSONArray(productAds.map { it.adId }))
            .put("advertiser_ids", JSONArray(productAds.map { it.advertiserId }))
            .put("positions", JSONArray(productAds.map { it.position }))
        Minevel.logEvent("sponsored_ads_viewed", eventInfo)
    }

    override fun logProductAdClicked(productAd: ProductAd, placementId: Int, requestId: String) {
        val appContext = getAppContext() ?: return
        // Only an ad with an adId is recorded in the event logger, but the Minevel event below is
        // logged either way.
        productAd.adId?.let { adId -> eventLogger.recordAdEvent(appContext, adId, productAd.misc) }
        val eventInfo = buildRequestInfo(requestId, placementId)
        addProductAdInfo(eventInfo, productAd)
        Minevel.logEvent("sponsored_ad_clicked", eventInfo)
    }

    override fun logProductAdAddedToCart(productAd: ProductAd, placementId: Int, requestId: String) {
        val appContext = getAppContext() ?: return
        productAd.adId?.let { adId -> eventLogger.recordAdEvent(appContext, adId, productAd.misc) }
        val eventInfo = buildRequestInfo(requestId, placementId)
        addProductAdInfo(eventInfo, productAd)
        Minevel.logEvent("sponsored_ad_added_to_cart", eventInfo)
    }

    override fun logProductAdAddedToWishlist(
        productAd: ProductAd,
        placementId: Int,
        requestId: String
    ) {
        val appContext = getAppContext() ?: return
        productAd.adId?.let { adId -> eventLogger.recordAdEvent(appContext, adId, productAd.misc) }
        val eventInfo = buildRequestInfo(requestId, placementId)
        addProductAdInfo(eventInfo, productAd)
        Minevel.logEvent("sponsored_ad_added_to_wishlist", eventInfo)
    }

    /**
     * One event per product, in list order; an empty list logs nothing.
     */
    override fun logProductsImpression(products: List<Product>) {
        products.forEach { product ->
            Minevel.logEvent(
                "product_viewed",
                product.toEventInfo().put("user_agent", generateUserAgent())
            )
        }
    }

    /**
     * productIds keeps the caller's order as a JSON array.
     */
    override fun logProductSearched(keyword: String, productIds: List<String>) {
        Minevel.logEvent(
            "searched",
            JSONObject()
                .put("searched_keyword", keyword)
                .put("product_ids", JSONArray(productIds))
                .put("user_agent", generateUserAgent())
        )
    }

    override fun logSearchedProductClicked(keyword: String, productId: String) {
        Minevel.logEvent(
            "search_clicked",
            JSONObject()
                .put("searched_keyword", keyword)
                .put("product_id", productId)
                .put("user_agent", generateUserAgent())
        )
    }

    override fun logProductAddedToCart(product: Product) {
        Minevel.logEvent(
            "product_added_to_cart",
            product.toEventInfo().put("user_agent", generateUserAgent())
        )
    }

    override fun logProductAddedToWishlist(product: Product) {
        Minevel.logEvent(
            "product_added_to_wishlist",
            product.toEventInfo().put("user_agent", generateUserAgent())
        )
    }

    override fun logProductSales(
        orderId: String,
        orderCurrency: String,
        orderPrice: Float,
        sales: List<Sale>
    ) {
        // The context check comes first, so with no context even a non-empty sale list is neither
        // recorded nor logged.
        val appContext = getAppContext() ?: return
        // An empty sale list produces neither a sales record nor a checkout event.
        if (sales.isEmpty()) return
        eventLogger.recordSales(appContext, orderId, sales)
        val eventInfo = JSONObject()
            .put("checkout_products", JSONArray(sales.map { it.toEventInfo() }))
            .put("order_currency", orderCurrency)
            .put("order_price", orderPrice)
            .put("user_agent", generateUserAgent())
        // An empty orderId leaves the order_id key out of the event rather than sending an empty
        // value, though it was still passed to recordSales.
        if (orderId.isNotEmpty()) {
            eventInfo.put("order_id", orderId)
        }
        Minevel.logEvent("checkout_completed", eventInfo)
    }

    /**
     * Same flow as getProductAds, with a search keyword in place of a category.
     */
    override fun searchProductAds(
        keyword: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse?>
    ) {
        val appContext = getAppContext() ?: return
        adRequester.searchProducts(
            appContext = appContext,
            keyword = keyword,
            placementId = placementId,
            maxAmount = maxAmount,
            products = products,
            callback = SearchProductAdsCallback(
                delegated = asyncResult,
                client = this,
                placementId = placementId,
                appContext = appContext
            )
        )
    }

    /**
     * Delegates directly to the event logger; it does not check whether the application is still
     * reachable.
     */
    fun flushEvents() {
        eventLogger.flush()
    }

    /**
     * Returns a fresh object on each call, so callers can add keys without affecting other events;
     * each call also rebuilds the user agent.
     */
    private fun buildRequestInfo(requestId: String, placementId: Int): JSONObject {
        return JSONObject()
            .put("request_id", requestId)
            .put("marketplace_id", marketPlaceId)
            .put("placement_id", placementId)
            .put("user_agent", generateUserAgent())
    }

    /**
     * With org.json, putting a null value removes the key, so a null adId or misc leaves ad_id or
     * misc out of the event instead of writing null.
     */
    private fun addProductAdInfo(eventInfo: JSONObject, productAd: ProductAd): JSONObject {
        return eventInfo
            .put("product_id", productAd.productId)
            .put("advertiser_id", productAd.advertiserId)
            .put("ad_id", productAd.adId)
            .put("position", productAd.position)
            .put("misc", productAd.misc)
    }

    /**
     * Builds six parallel arrays indexed like productAds, plus req_ts. req_ts is the callback's
     * start time, or 0 if onStarted was never called.
     */
    private fun addAdInfo(
        eventInfo: JSONObject,
        productAds: List<ProductAd>,
        requestTimestamp: Long
    ): JSONObject {
        return eventInfo
            .put("campaign_ids", JSONArray(productAds.map { it.campaignId }))
            .put("product_ids", JSONArray(productAds.map { it.productId }))
            .put("req_ts", requestTimestamp)
            .put("ad_ids", JSONArray(productAds.map { it.adId }))
            .put("advertiser_ids", JSONArray(productAds.map { it.advertiserId }))
            .put("positions", JSONArray(productAds.map { it.position }))
            .put("miscs", JSONArray(productAds.map { it.misc }))
    }

    /**
     * Passes the caller's AsyncResult to the base class, and calls the base implementation in each
     * override before doing its own work.
     */
    internal class BannerAdsCallback(
        delegated: AsyncResult<PostBannerAdsResponse?>,
        private val client: RmnClient,
        private val placementId: Int,
        private val appContext: Context
    ) : AsyncResult<PostBannerAdsResponse?>(delegated) {
        /**
         * Stays 0 until onStarted runs; it is read in onSuccess as req_ts.
         */
        private var requestTimestamp = 0L

        override fun onStarted() {
            super.onStarted()
            requestTimestamp = System.currentTimeMillis()
        }

        override fun onSuccess(result: PostBannerAdsResponse?) {
            super.onSuccess(result)
            // A null response still goes through the base onSuccess, but produces no impressions
            // or events.
            val response = result ?: return
            // Ads missing adId or productId are dropped from both impression recording and the
            // event arrays. For example, a placement with three ads, one without productId,
            // records two impressions and logs arrays of length two. A placement whose ads are all
            // filtered out still logs one event with empty arrays.
            response.placements.orEmpty().forEach { placement ->
                val ads = placement.ads.filter { it.adId != null && it.productId != null }
                ads.forEach { ad ->
                    ad.adId?.let { adId ->
                        client.eventLogger.recordAdImpression(appContext, adId, ad.misc)
                    }
                }
                // A missing requestId becomes an empty string in request_id.
                val eventInfo = client.buildRequestInfo(response.requestId.orEmpty(), placementId)
                client.addAdInfo(eventInfo, ads, requestTimestamp)
                Minevel.logEvent("sponsored_ads_showed", eventInfo)
            }
        }
    }

    /**
     * Same logic as BannerAdsCallback, for a product-ad response.
     */
    internal class ProductAdsCallback(
        delegated: AsyncResult<PostProductAdsResponse?>,
        private val client: RmnClient,
        private val placementId: Int,
        private val appContext: Context
    ) : AsyncResult<PostProductAdsResponse?>(delegated) {
        private var requestTimestamp = 0L

        override fun onStarted() {
            super.onStarted()
            requestTimestamp = System.currentTimeMillis()
        }

        override fun onSuccess(result: PostProductAdsResponse?) {
            super.onSuccess(result)
            val response = result ?: return
            response.placements.orEmpty().forEach { placement ->
                val ads = placement.ads.filter { it.adId != null && it.productId != null }
                ads.forEach { ad ->
                    ad.adId?.let { adId ->
                        client.eventLogger.recordAdImpression(appContext, adId, ad.misc)
                    }
                }
                // Each placement's event reuses the response-level request id, so all placements
                // of one response share it.
                val requestId = response.requestId.orEmpty()
                val eventInfo = client.buildRequestInfo(requestId, placementId)
                client.addAdInfo(eventInfo, ads, requestTimestamp)
                Minevel.logEvent("sponsored_ads_showed", eventInfo)
            }
        }
    }

    /**
     * Same logic as ProductAdsCallback; it is used for keyword search requests.
     */
    internal class SearchProductAdsCallback(
        delegated: AsyncResult<PostProductAdsResponse?>,
        private val client: RmnClient,
        private val placementId: Int,
        private val appContext: Context
    ) : AsyncResult<PostProductAdsResponse?>(delegated) {
        /**
         * Set in onStarted, so each search request's events carry that request's own start time.
         */
        private var requestTimestamp = 0L

        override fun onStarted() {
            super.onStarted()
            requestTimestamp = System.currentTimeMillis()
        }

        override fun onSuccess(result: PostProductAdsResponse?) {
            super.onSuccess(result)
            val response = result ?: return
            response.placements.orEmpty().forEach { placement ->
                val ads = placement.ads.filter { it.adId != null && it.productId != null }
                ads.forEach { ad ->
                    ad.adId?.let { adId ->
                        client.eventLogger.recordAdImpression(appContext, adId, ad.misc)
                    }
                }
                val eventInfo = client.buildRequestInfo(response.requestId.orEmpty(), placementId)
                client.addAdInfo(eventInfo, ads, requestTimestamp)
                Minevel.logEvent("sponsored_ads_showed", eventInfo)
            }
        }
    }
}
