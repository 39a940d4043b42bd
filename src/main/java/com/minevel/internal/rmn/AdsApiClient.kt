/*
 * Builds JSON ad requests for searched products, category products and banners, posts each to the
 * ads proxy under the configured API base URL, and reports the outcome to an AsyncResult on the
 * main thread; it also posts tracking events to a separate event URL. The three ad methods share
 * one path: signal onStarted, build the body inside a try, resolve the base URL, post through
 * RestClient2, parse the response, then go through notifySuccess or reportError. Every callback
 * passes through runOnMainThread and runSafely, so an exception thrown by a caller's callback is
 * logged and does not escape. Success and error both queue their result callback before
 * onCompleted from the same thread, so onCompleted always follows onSuccess or onError.
 */
package com.minevel.internal.rmn

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.minevel.aiqua.sdk.SdkHelper
import com.minevel.aiqua.sdk.repo.ConfigRepository
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.rest.RestClient2
import com.minevel.internal.MinevelCore
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no per-request state; only the main-thread handler is kept, so concurrent requests on one
 * instance share nothing else.
 */
internal class AdsApiClient {
    /**
     * Bound to the main looper; used only when a notification is raised from a background thread,
     * such as a RestClient2 response callback.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun searchProducts(
        context: Context,
        searchValue: String,
        placementId: Int,
        maxAmount: Int,
        productsArray: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>
    ) {
        // onStarted is raised before anything can fail, so a caller always sees onStarted, then
        // onError or onSuccess, then onCompleted, even when body building or URL lookup fails.
        runOnMainThread { notifySearchStarted(asyncResult) }

        val headers = mutableMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )

        val jsonBody = JSONObject()

        try {
            // When Minevel.getRmn() is not an RmnClient, the id is null. JSONObject.put with a null
            // value leaves marketplace_id out of the body entirely.
            val marketPlaceId = (Minevel.getRmn() as? RmnClient)?.marketplaceId
            jsonBody.put("marketplace_id", marketPlaceId)
            jsonBody.put("page_number", 1)

            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            jsonBody.put("placements", placements)

            // A zero or negative maxAmount leaves max_ads out entirely; for example, maxAmount = 5
            // adds "max_ads": 5, while 0 adds nothing.
            if (maxAmount > 0) {
                jsonBody.put("max_ads", maxAmount)
            }

            jsonBody.put("search", searchValue)

            val products = JSONArray()
            // Each product becomes {category, id}; an empty productsArray still sends "products":
            // [].
            for (p in productsArray) {
                val product = JSONObject()
                    .put("category", p.getProductCategoriesString())
                    .put("id", p.getProductId())
                products.put(product)
            }
            jsonBody.put("products", products)

            // The session id is sent twice, as session_id and as the customer's customer_id.
            val sessionId = SdkHelper.getSessionId(context).toString()
            jsonBody.put("session_id", sessionId)

            val customer = JSONObject()
            customer.put("customer_id", sessionId)
            customer.put("device_type", "android")
            jsonBody.put("customer", customer)
        } catch (t: Throwable) {
            reportError(asyncResult, t)
            return
        }

        // On null, resolveBaseUrl has already queued InvalidEndpoint and onCompleted, so returning
        // here adds no further callbacks.
        val baseUrl = resolveBaseUrl(context, asyncResult) ?: return
        Loggers.d("searchProducts: %s, %s", jsonBody, asyncResult)

        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            jsonBody,
            { jsonObject, responseHeaders ->
                try {
                    // Takes the first X-Request-Id value; missing headers or a missing key give
                    // null, which is passed on to the response parser.
                    val requestId = responseHeaders?.get("X-Request-Id")?.firstOrNull()
                    val result = PostProductAdsResponse.fromJson(jsonObject, requestId)
                    // A response that parses but has no placements counts as a failure and is
                    // reported with a null throwable, which dispatchError turns into
                    // MinevelError.Unknown with no message.
                    if (result != null && result.placements.isNotEmpty()) {
                        Loggers.d("searchProducts success")
                        notifySuccess(asyncResult, result)
                    } else {
                        Loggers.d("searchProducts failed")
                        reportError(asyncResult, null)
                    }
                } catch (e: Throwable) {
                    Loggers.d(e, "searchProducts failed")
                    reportError(asyncResult, e)
                }
            },
            { error ->
                Loggers.d(error, "searchProducts failed")
                reportError(asyncResult, error)
            }
        )
    }

    /**
     * Same request flow as searchProducts, except that the body carries "category" instead of
     * "search".
     */
    fun getProducts(
        context: Context,
        category: String,
        placementId: Int,
        maxAmount: Int,
        productsArray: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>
    ) {
        runOnMainThread { notifyProductsStarted(asyncResult) }

        val headers = mutableMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )

        val jsonBody = JSONObject()

        try {
            val marketPlaceId = (Minevel.getRmn() as? RmnClient)?.marketplaceId
            jsonBody.put("marketplace_id", marketPlaceId)
            jsonBody.put("page_number", 1)

            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            jsonBody.put("placements", placements)

            if (maxAmount > 0) {
                jsonBody.put("max_ads", maxAmount)
            }

            // This key is the only body difference from searchProducts.
            jsonBody.put("category", category)

            val products = JSONArray()
            for (p in productsArray) {
                val product = JSONObject()
                    .put("category", p.getProductCategoriesString())
                    .put("id", p.getProductId())
                products.put(product)
            }
            jsonBody.put("products", products)

            val sessionId = SdkHelper.getSessionId(context).toString()
            jsonBody.put("session_id", sessionId)

            val customer = JSONObject()
            customer.put("customer_id", sessionId)
            customer.put("device_type", "android")
            jsonBody.put("customer", customer)
        } catch (t: Throwable) {
            reportError(asyncResult, t)
            return
        }

        val baseUrl = resolveBaseUrl(context, asyncResult) ?: return
        Loggers.d("getProducts: %s, %s", jsonBody, asyncResult)

        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            jsonBody,
            { jsonObject, responseHeaders ->
                try {
                    // First X-Request-Id value, or null when absent, is handed to the parser.
                    val requestId = responseHeaders?.get("X-Request-Id")?.firstOrNull()
                    val result = PostProductAdsResponse.fromJson(jsonObject, requestId)
                    // An empty placements list is reported as an Unknown error rather than as an
                    // empty success.
                    if (result != null && result.placements.isNotEmpty()) {
                        Loggers.d("getProducts success")
                        notifySuccess(asyncResult, result)
                    } else {
                        Loggers.d("getProducts failed")
                        reportError(asyncResult, null)
                    }
                } catch (e: Throwable) {
                    Loggers.d(e, "getProducts failed")
                    reportError(asyncResult, e)
                }
            },
            { error ->
                Loggers.d(error, "getProducts failed")
                reportError(asyncResult, error)
            }
        )
    }

    /**
     * Same flow as the product methods, but the body has no search, category or products fields,
     * and the response is parsed as PostBannerAdsResponse.
     */
    fun getBanners(
        context: Context,
        placementId: Int,
        maxAmount: Int,
        asyncResult: AsyncResult<PostBannerAdsResponse>
    ) {
        runOnMainThread { notifyBannersStarted(asyncResult) }

        val headers = mutableMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )

        val jsonBody = JSONObject()

        try {
            val marketPlaceId = (Minevel.getRmn() as? RmnClient)?.marketplaceId
            jsonBody.put("marketplace_id", marketPlaceId)
            jsonBody.put("page_number", 1)

            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            jsonBody.put("placements", placements)

            if (maxAmount > 0) {
                jsonBody.put("max_ads", maxAmount)
            }

            val sessionId = SdkHelper.getSessionId(context).toString()
            jsonBody.put("session_id", sessionId)

            val customer = JSONObject()
            customer.put("customer_id", sessionId)
            customer.put("device_type", "android")
            jsonBody.put("customer", customer)
        } catch (t: Throwable) {
            reportError(asyncResult, t)
            return
        }

        val baseUrl = resolveBaseUrl(context, asyncResult) ?: return
        Loggers.d("getBanners: %s, %s", jsonBody, asyncResult)

        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            jsonBody,
            { jsonObject, responseHeaders ->
                try {
                    val requestId = responseHeaders?.get("X-Request-Id")?.firstOrNull()
                    // Banner responses also require at least one placement to count as success.
                    val result = PostBannerAdsResponse.fromJson(jsonObject, requestId)
                    if (result != null && result.placements.isNotEmpty()) {
                        Loggers.d("getBanners success")
                        notifySuccess(asyncResult, result)
                    } else {
                        Loggers.d("getBanners failed")
                        reportError(asyncResult, null)
                    }
                } catch (e: Throwable) {
                    Loggers.d(e, "getBanners failed")
                    reportError(asyncResult, e)
                }
            },
            { error ->
                Loggers.d(error, "getBanners failed")
                reportError(asyncResult, error)
            }
        )
    }

    /**
     * Unlike the ad methods, this raises no onStarted, accepts a null asyncResult, posts to the
     * event URL rather than the API URL, and ignores the response body.
     */
    fun logEvent(context: Context, event: JSONObject, asyncResult: AsyncResult<*>?) {
        val headers = mutableMapOf("Content-Type" to "application/json")

        val config = ConfigRepository(context).rmnConfig
        val eventUrl = config?.event

        // A missing event URL is reported as InvalidEndpoint followed by onCompleted; both calls
        // do nothing when asyncResult is null.
        if (eventUrl == null) {
            runOnMainThread { notifyEventEndpointError(asyncResult) }
            runOnMainThread { notifyEventCompleted(asyncResult) }
            return
        }

        Loggers.d("logEvent: %s", event)

        restClient.post(
            "$eventUrl/v0/proxy/events",
            headers,
            event,
            { _, _ ->
                Loggers.d("logEvent success: %s", event)
                // The cast lets null be delivered as the success value whatever type parameter the
                // caller used; onSuccess always receives null here.
                @Suppress("UNCHECKED_CAST")
                notifySuccess(asyncResult as AsyncResult<Any?>?, null)
            },
            { error ->
                Loggers.d(error, "logEvent failed: %s", event)
                reportError(asyncResult, error)
            }
        )
    }

    /**
     * Reads a fresh ConfigRepository on each call, so a config change takes effect on the next
     * request. On a missing API URL it queues InvalidEndpoint and onCompleted before returning
     * null, so callers only need to stop.
     */
    private fun resolveBaseUrl(context: Context, asyncResult: AsyncResult<*>?): String? {
        val baseUrl = ConfigRepository(context).rmnConfig?.api
        if (baseUrl == null) {
            runOnMainThread { notifyEndpointError(asyncResult) }
            runOnMainThread { notifyEndpointCompleted(asyncResult) }
        }

        return baseUrl
    }

    /**
     * With a null asyncResult nothing is scheduled; otherwise onSuccess and then onCompleted are
     * queued in that order.
     */
    private fun <T> notifySuccess(asyncResult: AsyncResult<T>?, result: T) {
        if (asyncResult != null) {
            runOnMainThread { notifySuccessCallback(asyncResult, result) }
            runOnMainThread { notifyCompletedAfterSuccess(asyncResult) }
        }
    }

    /**
     * Same pattern as notifySuccess: onError is queued before onCompleted, and a null asyncResult
     * is ignored.
     */
    private fun reportError(asyncResult: AsyncResult<*>?, t: Throwable?) {
        if (asyncResult != null) {
            runOnMainThread { dispatchError(t, asyncResult) }
            runOnMainThread { notifyCompletedAfterError(asyncResult) }
        }
    }

    /**
     * The client is looked up from MinevelCore on each access rather than held by this object.
     */
    private val restClient: RestClient2
        get() = MinevelCore.getInstance().getRestClient()

    // Runs the task directly when already on the main thread, otherwise posts it there.
    private fun runOnMainThread(runnable: Runnable) {
        // Wrapping in runSafely keeps a throwing callback from propagating into the caller or onto
        // the main looper.
        val task = Runnable { runSafely(runnable) }
        // On a thread without a looper, myLooper() is null, so the comparison fails and the task
        // is posted.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }

    companion object {
        /**
         * Swallows every Throwable after logging it, so one failing callback does not stop the
         * callbacks queued after it.
         */
        private fun runSafely(runnable: Runnable) {
            try {
                runnable.run()
            } catch (t: Throwable) {
                Loggers.d(t, "execute failed: %s", runnable)
            }
        }

        private fun notifyProductsStarted(callback: AsyncResult<*>) {
            callback.onStarted()
        }

        /**
         * The message and throwable are both null; only the error kind InvalidEndpoint tells the
         * caller what went wrong.
         */
        private fun notifyEventEndpointError(callback: AsyncResult<*>?) {
            callback?.onError(MinevelError.InvalidEndpoint, null as String?, null)
        }

        private fun notifyEventCompleted(callback: AsyncResult<*>?) {
            callback?.onCompleted()
        }

        private fun notifyBannersStarted(callback: AsyncResult<*>) {
            callback.onStarted()
        }

        private fun notifySearchStarted(callback: AsyncResult<*>) {
            callback.onStarted()
        }

        private fun notifyEndpointError(callback: AsyncResult<*>?) {
            callback?.onError(MinevelError.InvalidEndpoint, null as String?, null)
        }

        private fun notifyEndpointCompleted(callback: AsyncResult<*>?) {
            callback?.onCompleted()
        }

        private fun <T> notifySuccessCallback(callback: AsyncResult<T>, result: T) {
            callback.onSuccess(result)
        }

        private fun notifyCompletedAfterSuccess(callback: AsyncResult<*>) {
            callback.onCompleted()
        }

        private fun notifyCompletedAfterError(callback: AsyncResult<*>) {
            callback.onCompleted()
        }

        /**
         * Maps a RestException's code through MinevelError.from and picks a message. Any other
         * throwable, or none, is reported as Unknown.
         */
        private fun dispatchError(t: Throwable?, callback: AsyncResult<*>) {
            if (t is RestClient2.RestException) {
                val code = t.code
                val error = MinevelError.from(code)
                // Message fallback order is message, then localizedMessage, then responseBody,
                // then the error name. For example, an exception with empty messages and body "bad
                // id" gives "NAME (bad id)"; with an empty body too, it gives "NAME (NAME)".
                val message: String? = if (t.message?.isNotEmpty() == true) {
                    t.message
                } else if (t.localizedMessage?.isNotEmpty() == true) {
                    t.localizedMessage
                } else if (t.responseBody.isNotEmpty()) {
                    t.responseBody
                } else {
                    error.name
                }
                // The throwable is passed along so callers can inspect code and responseBody
                // themselves.
                callback.onError(error, "${error.name} (${message?.trim()})", t)
            } else {
                // A null t comes from a response without placements; a non-null t passes its own
                // message unchanged.
                if (t != null) {
                    callback.onError(MinevelError.Unknown, t.message, t)
                } else {
                    callback.onError(MinevelError.Unknown, null as String?, null)
                }
            }
        }
    }
}
