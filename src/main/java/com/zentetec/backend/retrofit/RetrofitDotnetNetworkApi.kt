/*
 * Declares the HTTP endpoints that RetrofitDotnetNetwork calls. Methods returning Response let
 * that class inspect the status code itself. Methods returning a plain body make Retrofit throw
 * HttpException on any non-2xx reply.
 */
package com.zentetec.backend.retrofit

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.backend.model.NetworkBarcodeStatus
import com.zentetec.backend.model.NetworkDeletableInvoice
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit API declaration for Network API
 */
interface RetrofitDotnetNetworkApi {
	/**
	 * This path has no leading slash, so it resolves under the base URL's own path, whereas the
	 * paths starting with a slash replace that path.
	 */
	@POST("api/token/v2/jwt")
	suspend fun getDotnetToken(
		@Header("X-Agent-OS") agentOS: String,
		@Header("X-Agent-Version") version: String,
		@Body body: RequestBody,
	): String

	@POST("/api/inv/invoice/invoices")
	suspend fun getInvoices(
		@Header("Authorization") bearToken: String,
		@Body body: RequestBody,
	): Response<InvoicesResponse>

	/**
	 * Returns a raw JsonObject so the caller picks the success type only after checking for a 200.
	 */
	@POST("/api/inv/invoice/details")
	suspend fun getInvoiceDetail(
		@Header("Authorization") bearToken: String,
		@Body body: RequestBody,
	): Response<JsonObject>

	@POST("/api/inv/invoice/donatedInvoices")
	suspend fun uploadDonatedInvoices(
		@Header("Authorization") bearToken: String,
		@Body body: RequestBody,
	): Response<Unit>

	/**
	 * Like getDotnetToken, this call takes no Authorization header.
	 */
	@POST("/api/inv/invoice/gc")
	suspend fun getDeletableInvoices(
		@Body body: RequestBody,
	): List<NetworkDeletableInvoice>

	@POST("/api/mgm/InvitedRecord")
	suspend fun recordMGMInvited(
		@Header("Authorization") bearToken: String,
		@Body body: RequestBody,
	): Response<Unit>

	@GET("/api/barcode/BarcodeStatus")
	suspend fun getBarcodeStatus(
		@Header("Authorization") bearToken: String,
	): NetworkBarcodeStatus

	@POST("/api/barcode/AcceptPrivacyPolicyRecord")
	suspend fun recordPrivacyPolicyAccepted(
		@Header("Authorization") bearToken: String,
	): Response<Unit>

	@GET("/api/lottery/prize/{period}/general/flat-format")
	suspend fun getCommonPrize(
		@Path("period") period: String,
		@Header("Authorization") bearToken: String,
	): Response<CommonPrizeResponse>

	/**
	 * Returns a JsonElement because only a 200 is parsed, as a list, while other statuses are
	 * handled by code alone.
	 */
	@POST("/api/lottery/prize/{period}/receipts")
	suspend fun matchCloudPrize(
		@Path("period") period: String,
		@Header("Authorization") bearToken: String,
		@Body body: RequestBody,
	): Response<JsonElement>

}
