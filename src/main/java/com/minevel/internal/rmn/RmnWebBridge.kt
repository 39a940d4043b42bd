/*
 * Lets page scripts in a WebView request banner and product ads and log clicks, impressions and
 * sales through Minevel.rmn. install registers a new bridge under a fixed JavaScript name. Each ad
 * request carries a promise id. The ad client answers asynchronously, and the result is then sent
 * back on the main thread by evaluating a resolve or reject function on window.rmnMobileSdk, with
 * the quoted promise id and a Base64-encoded payload. The WebView and application context are held
 * weakly. If either is gone, the call returns early and that promise is never settled in the page.
 */
package com.minevel.internal.rmn

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.minevel.common.MinevelLogger.Loggers.d
import com.minevel.common.MinevelUtil
import com.minevel.internal.common.BaseJsonHelper
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.Sale

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor is private, so the only way to get an instance is install, which ties each
 * bridge to the WebView it is attached to.
 */
class RmnWebBridge private constructor(webView: WebView) : BaseJsonHelper() {
    companion object {
        const val INTERFACE_NAME = "rmnMobileSdk"

        fun install(webView: WebView) {
            d("install: %s", webView)

            // Any bridge already under this name is removed before the new one is added. Android
            // exposes injected objects to page scripts only after the next page load.
            webView.removeJavascriptInterface(INTERFACE_NAME)
            webView.addJavascriptInterface(RmnWebBridge(webView), INTERFACE_NAME)
        }
    }

    /**
     * The application context is taken, not the caller's context, and both references are weak
     * because the WebView holds this bridge strongly through addJavascriptInterface.
     */
    private val contextRef = WeakReference(webView.context.applicationContext)
    private val webViewRef = WeakReference(webView)
    private val userAgentInjector = UserAgentInjector()

    init {
        // The injector is handed to the inherited registerInterceptor. UserAgentInjector only
        // replaces a user_agent value that is already present in the parameters.
        registerInterceptor(userAgentInjector)
    }

    /**
     * Returns null once the context has been collected. Every logging entry point then returns
     * without doing anything.
     */
    private fun findContext(): Context? {
        val context = contextRef.get()

        if (null == context) {
            d("Context does not existed")
        }

        return context
    }

    /**
     * Returns null once the WebView has been collected, and every resolve and reject helper then
     * drops its result.
     */
    private fun findWebView(): WebView? {
        val webView = webViewRef.get()

        if (null == webView) {
            d("WebView does not existed")
        }

        return webView
    }

    // region get banners
    @JavascriptInterface
    fun getBanners(promiseId: String, placementId: Int, maxAmount: Int) {
        d("get banners: %s, %d, %d", promiseId, placementId, maxAmount)

        // Inside the anonymous AsyncResult, this means the callback, so the bridge is captured
        // here first.
        val bridge = this
        Minevel.rmn.getBannerAds(placementId, maxAmount, object : AsyncResult<PostBannerAdsResponse> {
            override fun onSuccess(response: PostBannerAdsResponse?) {
                // evaluateJavascript must run on the WebView's UI thread, so the result is posted
                // there. Inside this lambda, this is still the callback, which lets resolveBanners
                // call its onError.
                MinevelUtil.runOnMainThread {
                    resolveBanners(
                        bridge, response, this, promiseId)
                }
            }

            override fun onError(error: MinevelError, errMsg: String?, throwable: Throwable?) {
                MinevelUtil.runOnMainThread {
                    rejectBanners(
                        bridge, throwable, error, errMsg, promiseId)
                }
            }
        })
    }

    private fun resolveBanners(bridge: RmnWebBridge, response: PostBannerAdsResponse?, result: AsyncResult<PostBannerAdsResponse>, promiseId: String) {
        val webView = bridge.findWebView() ?: return

        d("get banners success: %s", response)

        // A null response becomes MinevelError.Unknown through onError, which posts rejectBanners,
        // so the promise still settles.
        if (response == null) {
            result.onError(MinevelError.Unknown, null, null)

            return
        }

        // The JSON is Base64-encoded so its quotes cannot end the double-quoted JavaScript string.
        // JSONObject.quote turns promiseId into an escaped string literal, so p1 becomes "p1".
        webView.evaluateJavascript("""
                            window.rmnMobileSdk.resolveGetBanners(
                                ${JSONObject.quote(promiseId)},
                                "${MinevelUtil.encodeToBase64(response.toJson().toString())}"
                            );
                        """.trimIndent(), null
        )
    }

    private fun rejectBanners(bridge: RmnWebBridge, throwable: Throwable?, error: MinevelError, errMsg: String?, promiseId: String) {
        val webView = bridge.findWebView() ?: return

        if (null == throwable) {
            d("get banners error: %s, %s", error, errMsg)
        } else {
            d(throwable, "get banners error: %s, %s", error, errMsg)
        }

        // errorCode is inserted as a bare number. A null errMsg becomes "Unknown error" before it
        // is encoded.
        webView.evaluateJavascript("""
                            window.rmnMobileSdk.rejectGetBanners(
                                ${JSONObject.quote(promiseId)},
                                ${error.errorCode},
                                "${MinevelUtil.encodeToBase64(errMsg ?: "Unknown error")}"
                            );
                        """.trimIndent(), null
        )
    }
    // endregion

    // region log product ad click
    @JavascriptInterface
    fun logProductAdClick(adId: String?, misc: String?) {
        // A missing context or a null or empty adId ends the call silently, and page scripts get
        // no return value either way.
        val context = findContext() ?: return

        if (adId.isNullOrEmpty()) {
            d("log productAd click but no data")

            return
        }

        d("log productAd click: %s, %s", adId, misc)

        (Minevel.rmn as? RmnClient)?.eventLogger?.logClick(
            context, adId, misc ?: "")
    }
    // endregion

    // region log product ad impression
    @JavascriptInterface
    fun logProductAdImpression(adId: String?, misc: String?) {
        val context = findContext() ?: return

        if (adId.isNullOrEmpty()) {
            d("log productAd impression but no data")

            return
        }

        d("log productAd impression: %s, %s", adId, misc)

        (Minevel.rmn as? RmnClient)?.eventLogger?.logImpression(
            context, adId, misc ?: "")
    }
    // endregion

    // region log product ad sales
    @JavascriptInterface
    fun logProductAdSales(salesJsonArray: String?, orderId: String?) {
        val context = findContext() ?: return

        if (salesJsonArray.isNullOrEmpty()) {
            d("log productAd sales but no data")

            return
        }

        d("log productAd sales: %s, %s", orderId, salesJsonArray)

        val sales = ArrayList<Sale>()
        // Entries that are not objects are skipped because optJSONObject returns null. A Throwable
        // from the JSON parse or from Sale.fromWebSdkJson ends the loop but keeps the sales
        // already added. For example, [{a},5,{b}] yields two sales.
        try {
            val jsonArray = JSONArray(salesJsonArray)
            for (i in 0 until jsonArray.length()) {
                jsonArray.optJSONObject(i)?.apply {
                    sales.add(Sale.fromWebSdkJson(this))
                }
            }
        } catch (t: Throwable) {
            d(t, "parse sales array failed")
        }

        // When no sale parses, nothing is logged. orderId is passed on even when it is null.
        if (sales.isEmpty()) {
            return
        }

        (Minevel.rmn as? RmnClient)?.eventLogger?.logSales(
            context, orderId, sales)
    }
    // endregion

    // region recommend sponsored products
    @JavascriptInterface
    fun recommendSponsoredProducts(promiseId: String, category: String, placementId: Int, maxAmount: Int, base64ProductsJsonArray: String) {
        d("recommend sponsored products: %s, %s, %d, %d, %s", promiseId, category, placementId, maxAmount, base64ProductsJsonArray)

        val bridge = this
        // The products are decoded on the calling thread before the request starts, so a bad
        // payload still sends a request, just with an empty product list.
        Minevel.rmn.getProductAds(category, placementId, maxAmount, decodeProducts(base64ProductsJsonArray), object : AsyncResult<PostProductAdsResponse> {
            override fun onSuccess(response: PostProductAdsResponse?) {
                MinevelUtil.runOnMainThread {
                    // Follows the banner flow: the result is posted to the main thread, and the
                    // callback itself is passed on so a null response can be rejected.
                    resolveRecommendations(
                        bridge, response, this, promiseId)
                }
            }

            override fun onError(error: MinevelError, errMsg: String?, throwable: Throwable?) {
                MinevelUtil.runOnMainThread {
                    rejectRecommendations(
                        bridge, throwable, error, errMsg, promiseId)
                }
            }
        })
    }

    private fun resolveRecommendations(bridge: RmnWebBridge, response: PostProductAdsResponse?, result: AsyncResult<PostProductAdsResponse>, promiseId: String) {
        val webView = bridge.findWebView() ?: return

        d("recommend sponsored products success: %s", response)

        // Same as the banner flow: a null response is rejected with MinevelError.Unknown.
        if (response == null) {
            result.onError(MinevelError.Unknown, null, null)

            return
        }

        webView.evaluateJavascript("""
                            window.rmnMobileSdk.resolveRecommendSponsoredProducts(
                                ${JSONObject.quote(promiseId)},
                                "${MinevelUtil.encodeToBase64(response.toJson().toString())}"
                            );
                        """.trimIndent(), null
        )
    }

    private fun rejectRecommendations(bridge: RmnWebBridge, throwable: Throwable?, error: MinevelError, errMsg: String?, promiseId: String) {
        val webView = bridge.findWebView() ?: return

        if (null == throwable) {
            d("recommend sponsored products error: %s, %s", error, errMsg)
        } else {
            d(throwable, "recommend sponsored products error: %s, %s", error, errMsg)
        }

        // Mirrors rejectBanners, calling the recommend-specific reject function with the same
        // argument layout.
        webView.evaluateJavascript("""
                            window.rmnMobileSdk.rejectRecommendSponsoredProducts(
                                ${JSONObject.quote(promiseId)},
                                ${error.errorCode},
                                "${MinevelUtil.encodeToBase64(errMsg ?: "Unknown error")}"
                            );
                        """.trimIndent(), null
        )
    }
    // endregion

    // region search sponsored products
    @JavascriptInterface
    fun searchSponsoredProducts(promiseId: String, keyword: String, placementId: Int, maxAmount: Int, base64ProductsJsonArray: String) {
        d("search sponsored products: %s, %s, %d, %d, %s", promiseId, keyword, placementId, maxAmount, base64ProductsJsonArray)

        val bridge = this
        // Identical to recommendSponsoredProducts except that a keyword replaces the category and
        // searchProductAds is called.
        Minevel.rmn.searchProductAds(keyword, placementId, maxAmount, decodeProducts(base64ProductsJsonArray), object : AsyncResult<PostProductAdsResponse> {
            override fun onSuccess(response: PostProductAdsResponse?) {
                MinevelUtil.runOnMainThread {
                    resolveSearch(bridge, response, this, promiseId)
                }
            }

            override fun onError(error: MinevelError, errMsg: String?, throwable: Throwable?) {
                MinevelUtil.runOnMainThread {
                    rejectSearch(bridge, throwable, error, errMsg, promiseId)
                }
            }
        })
    }

    private fun resolveSearch(bridge: RmnWebBridge, response: PostProductAdsResponse?, result: AsyncResult<PostProductAdsResponse>, promiseId: String) {
        val webView = bridge.findWebView() ?: return

        d("search sponsored products success: %s", response)

        // Same as the banner flow: a null response is rejected with MinevelError.Unknown.
        if (response == null) {
            result.onError(MinevelError.Unknown, null, null)

            return
        }

        webView.evaluateJavascript("""
                            window.rmnMobileSdk.resolveSearchSponsoredProducts(
                                ${JSONObject.quote(promiseId)},
                                "${MinevelUtil.encodeToBase64(response.toJson().toString())}"
                            );
                        """.trimIndent(), null
        )
    }

    private fun rejectSearch(bridge: RmnWebBridge, throwable: Throwable?, error: MinevelError, errMsg: String?, promiseId: String) {
        val webView = bridge.findWebView() ?: return

        if (null == throwable) {
            d("search sponsored products error: %s, %s", error, errMsg)
        } else {
            d(throwable, "search sponsored products error: %s, %s", error, errMsg)
        }

        // Calls the search-specific reject function with the quoted promise id, the numeric code
        // and the Base64 message.
        webView.evaluateJavascript("""
                            window.rmnMobileSdk.rejectSearchSponsoredProducts(
                                ${JSONObject.quote(promiseId)},
                                ${error.errorCode},
                                "${MinevelUtil.encodeToBase64(errMsg ?: "Unknown error")}"
                            );
                        """.trimIndent(), null
        )
    }
    // endregion

    private fun decodeProducts(base64ProductsJsonArray: String): List<Product> {
        // Expects Base64 text of a JSON array of objects with id and category. Missing keys become
        // empty strings because optString defaults to "".
        val products = ArrayList<Product>()

        val productsJsonArrayStr = MinevelUtil.decodeFromBase64(base64ProductsJsonArray)
        try {
            JSONArray(productsJsonArrayStr).run {
                for (i in 0 until length()) {
                    try {
                        // A non-object entry gives a null receiver, so optString throws. The inner
                        // catch then skips only that index and keeps the rest.
                        optJSONObject(i).run {
                            val id = optString("id")
                            val category = optString("category")

                            products.add(Product(
                                id = id,
                                categoryChain = category.split(">").map { it.trim() }
                            ))
                        }
                    } catch (t: Throwable) {
                        d("convert to product failed: %d", i)
                    }
                }
            }
        } catch (t: Throwable) {
            // If the decoded text is not a JSON array, the list stays empty and the request goes
            // out with no products.
            d("convert to products failed: %s", productsJsonArrayStr)
        }

        return products
    }
}
