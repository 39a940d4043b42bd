/*
 * Runs the client side of billing calls: each method switches to the IO dispatcher, sends one
 * request through BillingService with a bearer header built from the manager's access token, and
 * turns the reply into a Kotlin Result. Most requests also carry the manager's appId and the
 * member guid, which are read again on every call, so a token or identity change affects the next
 * call. Replies are reduced to a Boolean, a Long, a product list, an Authorization or Unit. Any
 * exception thrown while building, sending or reading a request ends up as Result.failure and is
 * not rethrown.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.base.extension.checkISuccess
import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.billing.service.api.authbycmoney.AuthByCMoneyResponseBody
import com.privovio.backend2.billing.service.api.getappauth.GetAppAuthResponseBody
import com.privovio.backend2.billing.service.api.getauth.GetAuthResponseBody
import com.privovio.backend2.billing.service.api.getdevelpoerpayload.GetDeveloperPayloadRequestBody
import com.privovio.backend2.billing.service.api.getdevelpoerpayload.GetDeveloperPayloadResponseBody
import com.privovio.backend2.billing.service.api.getproductinfo.GetProductInfoRequestBody
import com.privovio.backend2.billing.service.api.getproductinfo.ProductInformation
import com.privovio.backend2.billing.service.api.isPurchasable.IsPurchasableRequestBody
import com.privovio.backend2.billing.service.api.isPurchasable.IsPurchasableResponseBody
import com.privovio.backend2.billing.service.api.recoverygoogleinappreceipt.RecoveryGoogleInAppReceiptRequestBody
import com.privovio.backend2.billing.service.api.recoverygooglesubreceipt.RecoveryGoogleSubReceiptRequestBody
import com.privovio.backend2.billing.service.api.recoveryhuaweiinappreceipt.RecoveryHuaweiInAppReceiptRequestBody
import com.privovio.backend2.billing.service.api.recoveryhuaweisubreceipt.RecoveryHuaweiSubReceiptRequestBody
import com.privovio.backend2.billing.service.api.verifygoogleinappreceipt.VerifyGoogleInAppReceiptRequestBody
import com.privovio.backend2.billing.service.api.verifygooglesubreceipt.VerifyGoogleSubReceiptRequestBody
import com.privovio.backend2.billing.service.api.verifyhuaweiinappreceipt.VerifyHuaweiInAppReceiptRequestBody
import com.privovio.backend2.billing.service.api.verifyhuaweisubreceipt.VerifyHuaweiSubReceiptRequestBody
import com.privovio.backend2.billing.service.common.Authorization
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.privovio.backend2.billing.service.common.InAppHuaweiReceipt
import com.privovio.backend2.billing.service.common.SubGoogleReceipt
import com.privovio.backend2.billing.service.common.SubHuaweiReceipt
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * The manager supplies the access token, app id and member guid at call time; gson is handed to
 * the response-checking extensions; the dispatcher defaults to DefaultDispatcherProvider and can
 * be replaced by passing another DispatcherProvider.
 */
class BillingWebImpl(
    override val manager: GlobalBackend2Manager,
    val service: BillingService,
    val gson: Gson,
    val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : BillingWeb {

    /**
     * Sends only the url and the bearer header. The reply is read as AuthByCMoneyResponseBody, and
     * a null isAuth becomes a successful false, so a false success covers both "not authorised"
     * and "field absent".
     */
    override suspend fun getAuthByCMoney(appId: Int, domain: String, url: String): Result<Boolean> {
        // The network work runs on the IO dispatcher, so callers may suspend here from any thread;
        // the value of runCatching is what withContext returns.
        return withContext(dispatcher.io()) {
            runCatching {
                val result = service.getAuthByCMoney(url, manager.accessToken.createAuthorizationBearer())
                result.checkResponseBody<AuthByCMoneyResponseBody>(gson)
                    .isAuth ?: false
            }
        }
    }

    /**
     * Reads the caller's own auth state. The chained checks run in order, so the body is only read
     * after the status check, and a throw from any stage stops the chain and becomes a failure.
     * The final step copies authType and authExpTime into an Authorization.
     */
    override suspend fun getAuthStatus(domain: String, url: String): Result<Authorization> {
        return withContext(dispatcher.io()) {
            runCatching {
                service.getAuthStatus(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    uuid = manager.identityToken.memberGuid,
                    appId = manager.appId
                )
                    .checkIsSuccessful()
                    .requireBody<GetAuthResponseBody>()
                    .checkISuccess()
                    .run { Authorization(authType, authExpTime) }
            }
        }
    }

    /**
     * Asks the server for a numeric payload id tied to this app and member.
     */
    override suspend fun getDeveloperPayload(domain: String, url: String): Result<Long> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = GetDeveloperPayloadRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid
                )
                val response = service.getDeveloperPayload(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                )

                // A missing id yields a successful -1L rather than a failure, so callers must
                // treat -1 as "no id".
                response.checkResponseBody<GetDeveloperPayloadResponseBody>(gson)
                    .id ?: -1L
            }
        }
    }

    /**
     * Counts past records for one product type and function id, sent as query values next to the
     * bearer header.
     */
    override suspend fun getHistoryCount(
        productType: Long,
        functionIds: Long,
        domain: String,
        url: String
    ): Result<Long> {
        return withContext(dispatcher.io()) {
            runCatching {
                // The body is read as a raw ResponseBody so that its JSON can be walked by key
                // instead of being mapped to a fixed class.
                val result = service.getHistoryCount(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    productType = productType,
                    functionId = functionIds
                )
                // The response is a JSON object keyed by function id
                val json = JsonParser.parseString(result.checkResponseBody<ResponseBody>(gson).string()).asJsonObject
                // The function id is turned into the member name: with functionIds = 12 the member
                // "12" is read as a Long. If that member is absent, get returns null and asLong
                // throws, and that throw becomes a failure, as do malformed JSON or a non-object
                // top level.
                json.get(functionIds.toString()).asLong
            }
        }
    }

    /**
     * Fetches the purchasable products for this app and member.
     */
    override suspend fun getProductInfo(
        domain: String,
        url: String
    ): Result<List<ProductInformation>> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = GetProductInfoRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid
                )
                // The url and header are passed by name, so their order differs from the other
                // calls without effect.
                val response = service.getIapProductInformation(
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    url = url,
                    body = requestBody
                )
                // The type argument of checkResponseBody is inferred from the declared return
                // type, List<ProductInformation>.
                response.checkResponseBody(gson)
            }
        }
    }

    /**
     * Like getAuthStatus, but asks about another app: queryAppId names the app being checked,
     * while appId stays the caller's own.
     */
    override suspend fun getTargetAppAuthStatus(
        queryAppId: Int,
        domain: String,
        url: String
    ): Result<Authorization> {
        return withContext(dispatcher.io()) {
            runCatching {
                // The reply type is GetAppAuthResponseBody, and it passes through the same three
                // checks in the same order before mapping to Authorization.
                service.getTargetAppAuthStatus(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    uuid = manager.identityToken.memberGuid,
                    appId = manager.appId,
                    queryAppId = queryAppId
                )
                    .checkIsSuccessful()
                    .requireBody<GetAppAuthResponseBody>()
                    .checkISuccess()
                    .run { Authorization(authType, authExpTime) }
            }
        }
    }

    /**
     * Asks whether this member may start a purchase now.
     */
    override suspend fun isReadyToPurchase(domain: String, url: String): Result<Boolean> {
        return withContext(dispatcher.io()) {
            runCatching {
                // The request body is built inline from the current appId and member guid.
                val result = service.isReadyToPurchase(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = IsPurchasableRequestBody(
                        appId = manager.appId,
                        uuid = manager.identityToken.memberGuid
                    )
                )
                // A null isPurchasable becomes a successful false, so a false success does not
                // show whether the server sent the field.
                result.checkResponseBody<IsPurchasableResponseBody>(gson)
                    .isPurchasable ?: false
            }
        }
    }

    /**
     * Sends a whole list of Google in-app receipts in one request for recovery; the list goes
     * through as given, including when it is empty.
     */
    override suspend fun recoveryGoogleInAppReceipt(
        receipts: List<InAppGoogleReceipt>,
        domain: String,
        url: String
    ): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = RecoveryGoogleInAppReceiptRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid,
                    receipts = receipts
                )
                // handleNoContent is the last expression, so it decides success: its value is the
                // Unit result, and if it throws, the call fails.
                service.recoveryGoogleInAppReceipt(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                ).handleNoContent(gson)
            }
        }
    }

    /**
     * Same flow as the in-app recovery, but carries Google subscription receipts to a separate
     * service endpoint.
     */
    override suspend fun recoveryGoogleSubReceipt(
        receipts: List<SubGoogleReceipt>,
        domain: String,
        url: String
    ): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = RecoveryGoogleSubReceiptRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid,
                    receipts = receipts
                )
                // The reply has no payload to map; only handleNoContent's outcome matters.
                service.recoveryGoogleSubReceipt(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                ).handleNoContent(gson)
            }
        }
    }

    /**
     * Recovery for Huawei in-app receipts, with the same body shape of appId, member guid and
     * receipt list.
     */
    override suspend fun recoveryHuaweiInAppReceipt(
        receipts: List<InAppHuaweiReceipt>,
        domain: String,
        url: String
    ): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = RecoveryHuaweiInAppReceiptRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid,
                    receipts = receipts
                )
                // As with the Google recovery calls, failure surfaces only through a throw from
                // the request or from handleNoContent.
                service.recoveryHuaweiInAppReceipt(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                ).handleNoContent(gson)
            }
        }
    }

    /**
     * Recovery for Huawei subscription receipts; the same list-based request as the other three
     * recovery methods.
     */
    override suspend fun recoveryHuaweiSubReceipt(
        receipts: List<SubHuaweiReceipt>,
        domain: String,
        url: String
    ): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = RecoveryHuaweiSubReceiptRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid,
                    receipts = receipts
                )
                service.recoveryHuaweiSubReceipt(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                ).handleNoContent(gson)
            }
        }
    }

    /**
     * Verification sends exactly one receipt, not a list, together with appId and member guid.
     */
    override suspend fun verifyGoogleInAppReceipt(
        receipt: InAppGoogleReceipt,
        domain: String,
        url: String
    ): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = VerifyGoogleInAppReceiptRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid,
                    receipt = receipt
                )
                // The result is Unit: a successful Result means only that nothing threw while
                // sending the request or in handleNoContent.
                service.verifyGoogleInAppReceipt(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                ).handleNoContent(gson)
            }
        }
    }

    /**
     * Verifies one Google subscription receipt through its own request body type and endpoint.
     */
    override suspend fun verifyGoogleSubReceipt(
        receipt: SubGoogleReceipt,
        domain: String,
        url: String
    ): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = VerifyGoogleSubReceiptRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid,
                    receipt = receipt
                )
                service.verifyGoogleSubReceipt(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                ).handleNoContent(gson)
            }
        }
    }

    /**
     * Verifies one Huawei in-app receipt; the same single-receipt shape as the Google verification
     * calls.
     */
    override suspend fun verifyHuaweiInAppReceipt(
        receipt: InAppHuaweiReceipt,
        domain: String,
        url: String
    ): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = VerifyHuaweiInAppReceiptRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid,
                    receipt = receipt
                )
                service.verifyHuaweiInAppReceipt(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                ).handleNoContent(gson)
            }
        }
    }

    /**
     * Verifies one Huawei subscription receipt; like the other verify and recovery calls, it
     * returns no data, only success or failure.
     */
    override suspend fun verifyHuaweiSubReceipt(
        receipt: SubHuaweiReceipt,
        domain: String,
        url: String
    ): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                val requestBody = VerifyHuaweiSubReceiptRequestBody(
                    appId = manager.appId,
                    uuid = manager.identityToken.memberGuid,
                    receipt = receipt
                )
                // The bearer header is rebuilt from manager.accessToken on this call, as in every
                // method here, so no header is cached between calls.
                service.verifyHuaweiSubReceipt(
                    url = url,
                    authorization = manager.accessToken.createAuthorizationBearer(),
                    body = requestBody
                ).handleNoContent(gson)
            }
        }
    }
}
