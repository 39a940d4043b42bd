/*
 * Fetches prize data for a period and prize type, passing the previous ETag to fetchPrizeCloud. A
 * 2xx reply becomes Success carrying the new ETag and body, a 304 becomes NotModified, and
 * anything else throws.
 */
package com.zentetec.backend.retrofit

import com.zentetec.backend.MoneyLandNetworkDataSource
import com.zentetec.backend.model.NetworkCloudPrizeResult
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class RetrofitMoneyLandNetwork(
	baseUrl: String,
) : MoneyLandNetworkDataSource {

	private val api = Retrofit.Builder()
		.baseUrl(baseUrl)
		.client(
			OkHttpClient.Builder()
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(10, TimeUnit.SECONDS)
				.connectTimeout(60, TimeUnit.SECONDS)
				.build(),
		)
		.build()
		.create(PrizeCloudApi::class.java)

	override suspend fun getCloudPrize(
		previousETag: String?,
		period: String,
		prizeType: String,
		compressed: Boolean,
	): NetworkCloudPrizeResult {
		// When compressed is true, the suffix .gz is passed to fetchPrizeCloud; when false, an
		// empty suffix is passed.
		val compressExtension = if(compressed) ".gz" else ""
		val response = api.fetchPrizeCloud(previousETag, period, prizeType, compressExtension)
		val responseCode = response.code()
		// Null when the reply has no ETag header, in which case Success carries a null tag.
		val newETag = response.headers()[eTagHeader]
		val body = response.body()

		return when {
			response.isSuccessful -> {
				if (body == null) {
					throw IllegalArgumentException("getCloudPrize: ResponseBody is null")
				}
				NetworkCloudPrizeResult.Success(newETag, body)
			}
			// Checked after isSuccessful, which is false for 304 because it covers only 2xx codes.
			// Every other status throws HttpException.
			responseCode == 304 -> NetworkCloudPrizeResult.NotModified
			else -> throw HttpException(response)
		}
	}

	companion object {
		const val eTagHeader = "ETag"
	}

}
