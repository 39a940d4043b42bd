/*
 * Builds GET request URLs for a recommendation service, sends them through RestClient2 and reports
 * each outcome through callbacks. Each request method checks its ids, builds a path from baseUrl,
 * appId and the scenario id, and checks that path with java.net.URL. It then adds query parameters
 * with Uri.Builder. getRecommendationWithScenarioId passes raw JSON to an AsyncResult, calling
 * onStarted first and onCompleted in a finally block. The tag and product methods decode the
 * response into TagsResponse or ProductsResponse and report failures as RecommendationException
 * objects or as the rest client's own throwable.
 */
package com.minevel.aiqua.recommendation

import android.net.Uri
import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.ProductToTagsRequest
import com.minevel.aiqua.api.request.TagToTagsRequest
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.api.request.UserToTagsRequest
import com.minevel.common.MinevelLogger
import com.minevel.common.json.deserialization.deserialize
import com.minevel.common.rest.RestClient2
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the fixed settings used to build every URL. The numeric userId is sent as "uid" only by
 * getRecommendationWithScenarioId and getUserTags.
 */
internal class RecommendationClient(
    private val baseUrl: String,
    private val appId: String,
    private val userId: Long,
    private val restClient: RestClient2
) :
    RecommendationApi {

    /**
     * Append as query paramaters to the Uri.Builder provided.
     *
     * @param queryParameters
     * The query parameters to insert into the uriBuilder.  Any
     * values that cannot be routed to strings will be logged and excluded.
     * @param uriBuilder
     * The Uri.Builder to use.  This Uri.Builder will be
     * modified.
     * @return The same Uri.Builder passed in, with additional query
     * paramaters.
     */
    fun appendParameters(queryParameters: JSONObject?, uriBuilder: Uri.Builder): Uri.Builder {
        // A null parameter object adds nothing, and the builder is returned unchanged.
        if (null == queryParameters) {
            return uriBuilder
        }

        queryParameters.keys().forEach { key ->

            try {
                // A failed lookup is logged and only that key is skipped, so the remaining keys
                // are still appended.
                val value = queryParameters[key]

                // JSONObject.NULL values are dropped rather than sent as text; any other value is
                // sent as its toString form, for example the number 5 becomes "5".
                if (value != JSONObject.NULL) {
                    uriBuilder.appendQueryParameter(key, value.toString())
                }
            } catch (e: Exception) {
                MinevelLogger.Loggers.e(e, "Error constructing query parameter for $key")
            }
        }

        return uriBuilder
    }

    /**
     * Synchronized on the client instance, so concurrent calls on one client run this body one at
     * a time.
     */
    @Synchronized
    @Throws(JSONException::class)
    override fun getRecommendationWithScenarioId(
        scenarioId: String?, productId: String?,
        queryParameters: JSONObject?, asyncResult: AsyncResult<JSONObject>
    ) {

        // Called before validation, so even a rejected call produces the sequence started, error,
        // completed.
        asyncResult.onStarted()

        try {
            // Rejects both null and "" with InvalidParameters; the finally block still calls
            // onCompleted after this return.
            if (scenarioId.isNullOrEmpty()) {
                MinevelLogger.Loggers.e("invalid scenarioId")
                asyncResult.onError(MinevelError.InvalidParameters)
                return
            }

            // This path has an "app" segment before appId, which the paths in the tag and product
            // methods do not.
            val urlString = "$baseUrl/api/v1.0/app/$appId/scenarios/$scenarioId/recommendation"

            try {
                // The URL object is built only to check the string and is then discarded; a
                // MalformedURLException, such as one caused by a baseUrl without a known protocol,
                // ends the call with InvalidParameters.
                URL(urlString)
            } catch (e: MalformedURLException) {
                MinevelLogger.Loggers.e(e, "Error fetching recommendation")
                asyncResult.onError(MinevelError.InvalidParameters)
                return
            }


            val builder = Uri.parse(urlString).buildUpon()


            // uid is always the first query parameter, so any "uid" key in queryParameters is
            // appended as a second value rather than replacing it.
            builder.appendQueryParameter("uid", userId.toString())

            // Added only when productId is non-null; an empty string is still appended as an empty
            // value.
            productId?.let {
                builder.appendQueryParameter("product_id", it)
            }


            // Renames "num" to "num_items" in the caller's own JSONObject, for example {"num":5}
            // becomes {"num_items":5}. A value that is not numeric becomes 0, and an existing
            // num_items is overwritten.
            if (queryParameters != null && queryParameters.has("num")) {
                queryParameters.put("num_items", queryParameters.optInt("num", 0))
                queryParameters.remove("num")
            }

            val requestUrlString = appendParameters(queryParameters, builder).toString()
            MinevelLogger.Loggers.d("Recommendation URL: $requestUrlString")
            // On success the raw JSONObject is passed on without decoding; the header argument of
            // the callback is ignored.
            restClient.request(requestUrlString, null, { data, _ ->
                asyncResult.onSuccess(data)
            }, { e ->
                MinevelLogger.Loggers.e("Recommendation: Invalid scenarioId or query params")
                // RestException carries an HTTP status, which MinevelError.from maps. Any other
                // failure is reported as InvalidParameters.
                if (e is RestClient2.RestException) {
                    asyncResult.onError(MinevelError.from(e.statusCode), e.errorMessage, e)
                } else {
                    asyncResult.onError(MinevelError.InvalidParameters, e.message, e)
                }
            })
        } finally {
            // Runs on every exit path, including the early returns and any exception thrown above.
            asyncResult.onCompleted()
        }
    }

    /**
     * Sends only num_items as a query parameter; neither uid nor any user id is added.
     */
    @Synchronized
    override fun getPopularTags(scenarioId: String, request: PopularTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?){

        if(scenarioId.isEmpty()){
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        // The scenario id goes into the path without encoding; only emptiness is checked.
        val urlString = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/tags"

        try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $urlString is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        val uriBuilder = Uri.parse(urlString).buildUpon()
        uriBuilder.appendQueryParameter("num_items",request.numOfReturn.toString())

        val requestUrlString = uriBuilder.toString()
        MinevelLogger.Loggers.d("Popular tags recommendation URL: $requestUrlString")

        // The response is turned back into text and decoded into TagsResponse. Any decoding
        // exception is replaced by DecodingFailureException, and the original exception is kept
        // only in the log.
        restClient.request(requestUrlString, null, { data, _ ->
            try {
                val response = deserialize(data.toString().reader(), TagsResponse::class)
                onSuccess?.invoke(response)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.DecodingFailureException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: ${e.message}")
            }
        }, { e ->
            onError?.invoke(e)
            // Transport failures reach onError as the rest client's own throwable, not wrapped in
            // RecommendationException.
            MinevelLogger.Loggers.e("Recommendation request error: "+ e.message)
        })
    }

    /**
     * Sends two identities: the request's userId as user_id and this client's numeric userId as
     * uid.
     */
    @Synchronized
    override fun getUserTags(
        scenarioId: String,
        request: UserToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ){

        if(scenarioId.isEmpty()){
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return

        }

        val urlString = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/user/tags"

        try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $urlString is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        val uriBuilder = Uri.parse(urlString).buildUpon()
        uriBuilder.appendQueryParameter("user_id",request.userId)
        uriBuilder.appendQueryParameter("uid", userId.toString())
        uriBuilder.appendQueryParameter("num_items",request.numOfReturn.toString())

        val requestUrlString = uriBuilder.toString()
        MinevelLogger.Loggers.d("User to tags recommendation URL: $requestUrlString")

        restClient.request(requestUrlString, null, { data, _ ->
            try {
                // Logs the full response body at debug level before decoding it.
                MinevelLogger.Loggers.d(data.toString())
                val response = deserialize(data.toString().reader(), TagsResponse::class)
                onSuccess?.invoke(response)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.DecodingFailureException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: ${e.message}")
            }
        }, { e ->
            onError?.invoke(e)
            MinevelLogger.Loggers.e("Recommendation request error: "+ e.message)
        })
    }

    /**
     * Rejects an empty productId as well as an empty scenarioId, both with
     * InvalidRequestException, before any URL is built.
     */
    @Synchronized
    override fun getProductTags(scenarioId: String,
                                request: ProductToTagsRequest,
                                onSuccess: ((TagsResponse) -> Unit)?,
                                onError: ((Throwable) -> Unit)?) {

        val productId = request.productId

        if(scenarioId.isEmpty()){
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        if(productId.isEmpty()){
            MinevelLogger.Loggers.e("ProductId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        // productId is placed in the path without encoding, unlike tagName in getTagTags.
        val urlString = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/p/${request.productId}/tags"

        try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $urlString is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        val uriBuilder = Uri.parse(urlString).buildUpon()
        uriBuilder.appendQueryParameter("num_items",request.numOfReturn.toString())

        val requestUrlString = uriBuilder.toString()
        MinevelLogger.Loggers.d("Product to tags recommendation URL: $requestUrlString")

        restClient.request(requestUrlString, null, { data, _ ->
            try {
                val response = deserialize(data.toString().reader(), TagsResponse::class)
                onSuccess?.invoke(response)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.DecodingFailureException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: ${e.message}")
            }
        }, { e ->
            onError?.invoke(e)
            MinevelLogger.Loggers.e("Recommendation request error: "+ e.message)
        })
    }

    @Synchronized
    override fun getTagTags(
        scenarioId: String,
        request: TagToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ){

        if(scenarioId.isEmpty()){
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        // Uri.encode keeps the tag in one path segment; for example "a b" becomes "a%20b" and a
        // "/" becomes "%2F".
        val urlString = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/t/${Uri.encode(request.tagName)}/tags"

        try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $urlString is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        val uriBuilder = Uri.parse(urlString).buildUpon()
        uriBuilder.appendQueryParameter("num_items",request.numOfReturn.toString())

        val requestUrlString = uriBuilder.toString()
        MinevelLogger.Loggers.d("Tag to tags recommendation URL: $requestUrlString")

        restClient.request(requestUrlString, null, { data, _ ->
            try {
                val response = deserialize(data.toString().reader(), TagsResponse::class)
                onSuccess?.invoke(response)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.DecodingFailureException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: ${e.message}")
            }
        }, { e ->
            onError?.invoke(e)
            MinevelLogger.Loggers.e("Recommendation request error: "+ e.message)
        })
    }

    /**
     * Unlike the other request methods, this one is not synchronized.
     */
    override fun getProductsByTags(
        scenarioId: String,
        request: TagsToProductsRequest,
        onSuccess: ((ProductsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if(scenarioId.isEmpty()){
            MinevelLogger.Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        val urlString = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/products"

        try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $urlString is invalid")
            onError?.invoke(RecommendationException.InvalidRequestException)
            return
        }

        val uriBuilder = Uri.parse(urlString).buildUpon()
        uriBuilder.appendQueryParameter("num_items",request.numOfReturn.toString())
        // Tags are sent as one comma-joined value; an empty list produces an empty "tags="
        // parameter.
        uriBuilder.appendQueryParameter("tags",request.tags.joinTags())
        uriBuilder.appendQueryParameter("page_num", request.requestedPage.toString())
        // A negative seed leaves the parameter out, while 0 and above are sent.
        if (request.seed >= 0){
            uriBuilder.appendQueryParameter("seed", request.seed.toString())
        }

        val requestUrlString = uriBuilder.toString()
        MinevelLogger.Loggers.d("Tag to products recommendation URL: $requestUrlString")

        restClient.request(requestUrlString, null, { data, _ ->
            try {
                val response = deserialize(data.toString().reader(), ProductsResponse::class)
                // Pages count from zero. With page 1, 20 items per page and totalItem 45, 2*20 =
                // 40 < 45 gives true; with page 2, 60 < 45 gives false.
                response.hasNextPage = (request.requestedPage + 1) * (request.numOfReturn) < response.totalItem
                onSuccess?.invoke(response)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.DecodingFailureException)
                MinevelLogger.Loggers.e("Recommendation response decoding error: ${e.message}")
            }
        }, { e ->
            onError?.invoke(e)
            MinevelLogger.Loggers.e("Recommendation request error: "+ e.message)
        })
    }

    /**
     * Joins the tags with commas and no spaces, for example ["a","b"] gives "a,b" and an empty
     * list gives "".
     */
    private fun ArrayList<String>.joinTags(): String{
        val builder = StringBuilder()
        this.forEachIndexed { index, tag ->
            builder.append(tag)
            if(index != this.lastIndex) builder.append(",")
        }
        return builder.toString()
    }

    /**
     * Both cases are singleton objects, so callers can tell them apart with an "is" check or by
     * identity.
     */
    sealed class RecommendationException: Exception(){
        object InvalidRequestException : RecommendationException()
        object DecodingFailureException : RecommendationException()
    }
}
