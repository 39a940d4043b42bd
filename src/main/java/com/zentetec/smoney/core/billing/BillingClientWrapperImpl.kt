/*
 * Wraps the Play Billing client to query product details, launch purchases, receive purchase
 * updates and sync owned purchases. Results go into three shared flows that each replay their
 * latest value: one of (action, status) pairs, one of product details and one of purchases. Each
 * entry point that talks to Play first emits InProgress for its action, then runs its work through
 * ensureClientIsReadyScope. That helper builds and connects the client on demand, and if
 * connecting fails it emits a failure status instead of running the work. Purchases are kept only
 * when their signature verifies, are converted by toSMoneyPurchase (which can also fetch
 * subscription state from the Android Publisher API), and then replace the whole purchase list.
 */
package com.zentetec.smoney.core.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.androidpublisher.AndroidPublisher
import com.google.auth.http.HttpCredentialsAdapter
import com.google.auth.oauth2.GoogleCredentials
import com.zentetec.smoney.core.billing.model.toBillingStatus
import com.zentetec.smoney.core.common.SMoneyProductType
import com.zentetec.smoney.core.model.billing.BillingAction
import com.zentetec.smoney.core.model.billing.BillingAction.LaunchBillingFlow
import com.zentetec.smoney.core.model.billing.BillingAction.PurchaseUpdated
import com.zentetec.smoney.core.model.billing.BillingAction.SyncProductDetail
import com.zentetec.smoney.core.model.billing.BillingAction.SyncPurchase
import com.zentetec.smoney.core.model.billing.BillingStatus
import com.zentetec.smoney.core.model.billing.SMoneyProductDetail
import com.zentetec.smoney.core.model.billing.SMoneyPurchase
import com.zentetec.smoney.core.model.billing.SubscribeState
import java.io.IOException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * isAndroidPublisherEnabled decides whether each converted purchase also triggers a server lookup
 * of its subscription state. The default ioScope uses a SupervisorJob, so one failed launch does
 * not cancel the others.
 */
internal class BillingClientWrapperImpl(
    private val appContext: Context,
    private val subsProductIds: List<String>,
    private val oneTimeProductIds: List<String>,
    private val publicKey: String,
    private val isAndroidPublisherEnabled: Boolean,
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) : BillingClientWrapper, PurchasesUpdatedListener {

    /**
     * Only ensureClientIsReadyScope assigns this. endConnection, isReady and showInAppMessages
     * read it directly, so calling them before any sync or launch has built a client throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and the newest pair overwrites the
     * previous one. A late or slow collector may see only the final status, for example Ok without
     * the InProgress before it.
     */
    private val mutableBillingStatus = MutableSharedFlow<
            Pair<BillingAction, BillingStatus>
            >(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val billingStatus: Flow<Pair<BillingAction, BillingStatus>> = mutableBillingStatus

    /**
     * Replay 1 with the default suspending overflow, so emit can wait for slow collectors. The
     * replay cache holds the latest list for getCurrentProductDetails.
     */
    private val mutableProductDetails = MutableSharedFlow<
            List<SMoneyProductDetail>>(replay = 1)

    private val productDetailsFlow: Flow<List<SMoneyProductDetail>> = mutableProductDetails

    private val mutablePurchases = MutableSharedFlow<
            List<SMoneyPurchase>>(replay = 1)

    private val purchaseFlow: Flow<List<SMoneyPurchase>> = mutablePurchases

    override fun endConnection() {
        billingClient.endConnection()
    }

    override fun getBillingStatus(): Flow<Pair<BillingAction, BillingStatus>> = billingStatus

    override fun getCurrentProductDetails(): List<SMoneyProductDetail> {
        // The replay cache stays empty until the first emission, so this returns an empty list
        // before any sync has finished.
        return mutableProductDetails.replayCache.firstOrNull() ?: listOf()
    }

    override fun getCurrentPurchases(): List<SMoneyPurchase> {
        return mutablePurchases.replayCache.firstOrNull() ?: listOf()
    }

    override fun getProductDetailsFlow(): Flow<List<SMoneyProductDetail>> = productDetailsFlow

    override fun getPurchaseFlow(): Flow<List<SMoneyPurchase>> = purchaseFlow

    override fun isReady(): Boolean {
        return billingClient.isReady
    }

    override fun launchBillingFlow(
        activity: Activity,
        obfuscatedAccountId: String,
        productId: String,
        productType: SMoneyProductType,
        oldPurchaseToken: String?
    ) {
        // Runs in ioScope, so this call returns at once and its outcome is reported only through
        // the billing status flow. The purchase itself arrives later through onPurchasesUpdated.
        ioScope.launch {
            mutableBillingStatus.emit(LaunchBillingFlow to BillingStatus.InProgress)
            ensureClientIsReadyScope(BillingAction.LaunchBillingFlow) {
                val queryString = when (productType) {
                    SMoneyProductType.SUBS -> BillingClient.ProductType.SUBS
                    SMoneyProductType.ONETIME -> BillingClient.ProductType.INAPP
                }
                val queryDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(queryString)
                                .build()
                        )
                    ).build()

                val queryResult = billingClient.queryProductDetails(queryDetailsParams)

                val billingResult = queryResult.billingResult
                // A null list counts as empty. An OK result with no details then builds flow
                // params with an empty product list.
                val productDetails = queryResult.productDetailsList ?: listOf()

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    val productDetailsParamList = productDetails.map { productDetail ->
                        val productDetailBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetail)
                        // Only subscriptions get an offer token here, always from the first offer.
                        // This is the same offer querySubscriptionOfferDetails reports.
                        if (productType == SMoneyProductType.SUBS) {
                            val offers = productDetail.subscriptionOfferDetails
                            if (!offers.isNullOrEmpty()) {
                                productDetailBuilder.setOfferToken(offers.first().offerToken)
                            }
                        }
                        productDetailBuilder.build()
                    }

                    // When an old token is given, the flow replaces that subscription with
                    // DEFERRED mode, so the new product takes effect when the current one renews
                    // rather than at once.
                    val subscriptionUpdateParams = oldPurchaseToken?.let {
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(it)
                            .setSubscriptionReplacementMode(
                                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                            )
                            .build()
                    }
                    // Both branches set the same product list and account id. They differ only in
                    // whether subscription update params are attached.
                    val billingParamsBuilder = subscriptionUpdateParams?.let {
                        BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamList)
                            .setSubscriptionUpdateParams(it)
                            .setObfuscatedAccountId(obfuscatedAccountId)
                    } ?: BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamList)
                        .setObfuscatedAccountId(obfuscatedAccountId)

                    val billingFlowResult = billingClient.launchBillingFlow(
                        activity, billingParamsBuilder.build()
                    )
                    // This status reflects whether the flow could be launched, not whether the
                    // user completed the purchase.
                    mutableBillingStatus.tryEmit(
                        LaunchBillingFlow to billingFlowResult.toBillingStatus(billingClient)
                    )
                } else {
                    mutableBillingStatus.tryEmit(
                        LaunchBillingFlow to billingResult.toBillingStatus(billingClient)
                    )
                }
            }
        }
    }

    private suspend fun ensureClientIsReadyScope(
        action: BillingAction,
        scope: suspend () -> Unit
    ) {
        // Builds a fresh client both on first use and whenever the existing one is not ready,
        // rather than reconnecting the old one. The listener is this object, so purchase updates
        // reach onPurchasesUpdated.
        if (!::billingClient.isInitialized || !billingClient.isReady) {
            billingClient = BillingClient.newBuilder(appContext)
                .enablePendingPurchases()
                .setListener(this)
                .build()
            val result = suspendStartConnection()
            // On failure the status is tagged with the caller's action and the scope is skipped,
            // so the caller never emits its own result for that attempt.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                mutableBillingStatus.tryEmit(action to result.toBillingStatus(billingClient))
                return
            }
        }
        scope()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        // Every update is first reported as InProgress and later as Ok or as the failing result.
        mutableBillingStatus.tryEmit(PurchaseUpdated to BillingStatus.InProgress)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            ioScope.launch {
                // Verify each purchase signature and acknowledge it if it's not acknowledged yet.
                val signedPurchases = purchaseList?.filter {
                    verifyValidSignature(it.originalJson, it.signature)
                } ?: listOf()
                signedPurchases.let { purchases ->
                    for (purchase in purchases) {
                        // Pending or already acknowledged purchases are still published in the
                        // list, but only PURCHASED, unacknowledged ones are acknowledged.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            !purchase.isAcknowledged
                        ) {
                            val acknowledgePurchaseResult = acknowledge(purchase.purchaseToken)
                            if (acknowledgePurchaseResult.responseCode
                                != BillingClient.BillingResponseCode.OK
                            ) {
                                mutableBillingStatus.tryEmit(
                                    PurchaseUpdated to acknowledgePurchaseResult.toBillingStatus(
                                        billingClient
                                    )
                                )
                                // Stops at the first failed acknowledge. Later purchases are not
                                // acknowledged, and the purchase flow keeps its previous list for
                                // this update.
                                return@launch
                            }
                        }
                    }
                }
                // Replaces the whole purchase list with only the purchases carried by this update,
                // not merged with earlier ones.
                mutablePurchases.emit(signedPurchases.map { it.toSMoneyPurchase() })
                mutableBillingStatus.tryEmit(PurchaseUpdated to BillingStatus.Ok)
            }
        } else {
            // A non-OK update, such as a user cancel, publishes only the mapped status and leaves
            // the purchase list unchanged.
            mutableBillingStatus.tryEmit(
                PurchaseUpdated to billingResult.toBillingStatus(billingClient)
            )
        }
    }

    override fun showInAppMessages(activity: Activity) {
        val inAppMessageParams = InAppMessageParams.newBuilder()
            .addInAppMessageCategoryToShow(BillingClient.InAppMessageCategoryId.TRANSACTIONAL)
            .build()
        // The result arrives asynchronously and is only logged.
        billingClient.showInAppMessages(activity, inAppMessageParams) { inAppMessageResult ->
            logInAppMessageResult(inAppMessageResult)
        }
    }

    override fun syncProductDetail() {
        ioScope.launch {
            mutableBillingStatus.emit(SyncProductDetail to BillingStatus.InProgress)
            ensureClientIsReadyScope(SyncProductDetail) {
                // The SUBS and INAPP queries run one after the other on the same client.
                val (subsBillingResult, subsDetailsList) =
                    querySubscriptionOfferDetails(subsProductIds)
                val (oneTimeBillingResult, oneTimePurchaseDetailsList) =
                    queryOneTimePurchaseOfferDetails(oneTimeProductIds)
                // The combined list is emitted before the status and even when one query failed,
                // so a failed query adds whatever list it returned, often none.
                mutableProductDetails.emit(
                    subsDetailsList + oneTimePurchaseDetailsList
                )
                val subsStatus = subsBillingResult.toBillingStatus(billingClient)
                val oneTimeStatus =
                    oneTimeBillingResult.toBillingStatus(billingClient)
                // The SUBS status wins unless it is not OK while the one-time status is OK. For
                // example, subs ERROR with one-time OK reports Ok, while subs OK with one-time
                // ERROR also reports Ok.
                val status =
                    if (subsStatus != BillingStatus.Ok &&
                        oneTimeStatus == BillingStatus.Ok
                    ) {
                        oneTimeStatus
                    } else {
                        subsStatus
                    }
                mutableBillingStatus.emit(SyncProductDetail to status)
            }
        }
    }

    /**
     * Unlike the other sync and launch calls, this suspends in the caller's coroutine instead of
     * launching in ioScope.
     */
    override suspend fun syncPurchase(endConnectionAfterSync: Boolean) {
        mutableBillingStatus.emit(SyncPurchase to BillingStatus.InProgress)
        ensureClientIsReadyScope(SyncPurchase) {
            val subsQueryParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val oneTimeQueryParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            val subsQueryResult =
                billingClient.queryPurchasesAsync(subsQueryParams)
            val oneTimeQueryResult =
                billingClient.queryPurchasesAsync(oneTimeQueryParams)

            // Unverified purchases are dropped silently. Each kept purchase may trigger a blocking
            // Publisher lookup in toSMoneyPurchase.
            val subsPurchase = subsQueryResult.purchasesList
                .filter { verifyValidSignature(it.originalJson, it.signature) }
                .map { it.toSMoneyPurchase() }
            val oneTimePurchase =
                oneTimeQueryResult.purchasesList
                    .filter { verifyValidSignature(it.originalJson, it.signature) }
                    .map { it.toSMoneyPurchase() }

            // The value named oneTimeStatus is taken from the SUBS query, and subsStatus from the
            // INAPP query. The SUBS status is reported unless it is not OK while the INAPP one is.
            val oneTimeStatus =
                subsQueryResult.billingResult.toBillingStatus(billingClient)
            val subsStatus = oneTimeQueryResult.billingResult.toBillingStatus(billingClient)
            val status =
                if (oneTimeStatus != BillingStatus.Ok &&
                    subsStatus == BillingStatus.Ok
                ) {
                    subsStatus
                } else {
                    oneTimeStatus
                }

            // The list replaces any previous one, including lists published by onPurchasesUpdated.
            mutablePurchases.emit(subsPurchase + oneTimePurchase)
            mutableBillingStatus.emit(SyncPurchase to status)
        }
    }

    /**
     * Starts the connection and returns the resulting [BillingResult]. [suspendStartConnection]
     * tries again while the result is not OK or the attempt fails, until [retryCount] retries are used up.
     *
     * @param [retryCount] retry count to attempt to reconnect.
     * @return the last [BillingResult]
     */
    private suspend fun suspendStartConnection(retryCount: Int = 3): BillingResult {
        var count = 0
        // Starts as SERVICE_DISCONNECTED, so if every attempt throws, that result is returned.
        var billingResult = BillingResult.newBuilder()
            .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
            .setDebugMessage("Init")
            .build()
        do {
            try {
                billingResult =
                    callbackFlow {
                        val billingClientStateListener = object : BillingClientStateListener {
                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                trySend(billingResult)
                            }

                            // A disconnect is turned into a SERVICE_DISCONNECTED result, so the
                            // waiting attempt ends and the loop can retry.
                            override fun onBillingServiceDisconnected() {
                                trySend(
                                    BillingResult.newBuilder()
                                        .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
                                        .setDebugMessage("onBillingServiceDisconnected")
                                        .build()
                                )
                            }
                        }
                        // Each retry calls startConnection again on the same client instance.
                        billingClient.startConnection(billingClientStateListener)
                        awaitClose { }
                    }.first()
            } catch (e: Exception) {
                // Keep the previous result and try again.
            }
            count++
        } while (count <= retryCount && billingResult.responseCode != BillingResponseCode.OK)

        return billingResult
    }

    /**
     * Builds one INAPP product entry per id and returns the raw result together with the converted
     * details.
     */
    private suspend fun queryOneTimePurchaseOfferDetails(
        productIds: List<String>
    ): Pair<BillingResult, List<SMoneyProductDetail.OneTimePurchaseOfferDetail>> {
        val params = QueryProductDetailsParams
            .newBuilder()
            .setProductList(
                productIds
                    .map {
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    }
            )

        val result = billingClient.queryProductDetails(params.build())
        return Pair(
            result.billingResult,
            result.productDetailsList?.mapNotNull { productDetail ->
                val offerDetails = productDetail.oneTimePurchaseOfferDetails
                // mapNotNull drops any product that has no one-time offer details.
                offerDetails?.let {
                    SMoneyProductDetail.OneTimePurchaseOfferDetail(
                        productId = productDetail.productId,
                        formattedPrice = it.formattedPrice,
                        priceAmountMicros = it.priceAmountMicros,
                        currencySymbol = Currency.getInstance(it.priceCurrencyCode).symbol
                    )
                }
            } ?: listOf()
        )
    }

    /**
     * Returns one SubscriptionOfferDetail per returned product, built from only its first offer.
     */
    private suspend fun querySubscriptionOfferDetails(
        productIds: List<String>
    ): Pair<BillingResult, List<SMoneyProductDetail.SubscriptionOfferDetail>> {
        val params = QueryProductDetailsParams
            .newBuilder()
            .setProductList(
                productIds
                    .map {
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    }
            )

        val result =
            billingClient.queryProductDetails(params.build())
        return Pair(
            result.billingResult,
            result.productDetailsList?.map { productDetail ->
                val productId = productDetail.productId
                // Falls back to an empty string when the product has no offers.
                val offerToken =
                    productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken
                        ?: ""
                // Only the first offer's pricing phases are converted. A product with no offers
                // gets an empty phase list.
                val pricingPhaseList =
                    productDetail.subscriptionOfferDetails
                        ?.firstOrNull()?.pricingPhases?.pricingPhaseList
                        ?.map { pricingPhase ->
                            SMoneyProductDetail.SubscriptionOfferDetail.PricingPhase(
                                formattedPrice = pricingPhase.formattedPrice,
                                billingPeriod = pricingPhase.billingPeriod,
                                billingCycleCount = pricingPhase.billingCycleCount,
                                priceAmountMicros = pricingPhase.priceAmountMicros,
                                currencySymbol =
                                Currency.getInstance(pricingPhase.priceCurrencyCode).symbol,
                                isInfiniteRecurring = pricingPhase.recurrenceMode ==
                                        ProductDetails.RecurrenceMode.INFINITE_RECURRING
                            )
                        }
                        ?: listOf()
                SMoneyProductDetail.SubscriptionOfferDetail(
                    productId = productId,
                    offerToken = offerToken,
                    pricingPhaseList = pricingPhaseList
                )
            } ?: listOf()
        )
    }

    /**
     * Uses the suspending acknowledgePurchase extension and returns its result for the caller to
     * check.
     */
    private suspend fun acknowledge(purchaseToken: String): BillingResult {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        return billingClient.acknowledgePurchase(acknowledgePurchaseParams)
    }

    /**
     * ISO_INSTANT with the system zone attached, so parsed expiry times come out as ZonedDateTime
     * in the device's zone.
     */
    private val instantFormatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
        .withZone(ZoneId.systemDefault())

    private fun Purchase.toSMoneyPurchase(): SMoneyPurchase {
        // When enabled, this makes a blocking network request for every converted purchase, on
        // whatever thread the caller uses. A failed request yields null.
        val subscriptionPurchaseV2 = if (isAndroidPublisherEnabled) {
            querySubscriptionPurchaseV2(this.purchaseToken).getOrNull()
        } else {
            null
        }
        // Only the first product id of the purchase is kept.
        val productIdString = products.first()
        val originalJsonString = originalJson
        val purchaseTimeLong = purchaseTime
        val tokenString = purchaseToken
        val obfuscatedAccountIdString = accountIdentifiers?.obfuscatedAccountId
        // Takes the expiry of the first line item that has one. It stays null when the lookup is
        // disabled or failed.
        val expiryTime = subscriptionPurchaseV2?.lineItems?.firstOrNull {
            it.expiryTime != null
        }?.expiryTime?.let {
            ZonedDateTime.parse(it, instantFormatter)
        }
        // When enabled but the lookup failed, the state is null. When disabled, every purchase is
        // marked Active whatever its type.
        val subscribeState = if (isAndroidPublisherEnabled) {
            subscriptionPurchaseV2?.let {
                when (it.subscriptionState) {
                    "SUBSCRIPTION_STATE_EXPIRED" -> {
                        SubscribeState.Expired
                    }

                    "SUBSCRIPTION_STATE_ON_HOLD" -> {
                        SubscribeState.AccountHold
                    }

                    "SUBSCRIPTION_STATE_PENDING" -> {
                        SubscribeState.Pending
                    }

                    "SUBSCRIPTION_STATE_ACTIVE" -> {
                        SubscribeState.Active
                    }

                    "SUBSCRIPTION_STATE_PAUSED" -> {
                        SubscribeState.Paused
                    }

                    "SUBSCRIPTION_STATE_IN_GRACE_PERIOD" -> {
                        SubscribeState.InGracePeriod
                    }

                    "SUBSCRIPTION_STATE_CANCELED" -> {
                        SubscribeState.Cancelled
                    }

                    else -> {
                        // Any state string not listed above, including newer values, maps to
                        // Unspecified.
                        SubscribeState.Unspecified
                    }
                }
            }
        } else {
            SubscribeState.Active
        }
        // Set only when a line item carries a deferred replacement, which is what
        // launchBillingFlow's DEFERRED mode produces.
        val deferredProductId =
            subscriptionPurchaseV2?.lineItems?.firstOrNull {
                it.deferredItemReplacement != null
            }?.deferredItemReplacement?.productId

        return SMoneyPurchase(
            productId = productIdString,
            originalJson = originalJsonString,
            purchaseTime = purchaseTimeLong,
            purchaseToken = tokenString,
            obfuscatedAccountId = obfuscatedAccountIdString,
            expiryTime = expiryTime,
            state = subscribeState,
            deferredProductId = deferredProductId
        )
    }

    /**
     * runCatching turns any exception, from loading credentials or from the request, into a failed
     * Result. Credentials and HTTP transport are rebuilt on every call, and execute() blocks until
     * the response arrives.
     */
    private fun querySubscriptionPurchaseV2(purchaseToken: String) = runCatching {
        val credentials =
            GoogleCredentials.fromStream(
                appContext.resources.openRawResource(R.raw.smoney_en_2023_9aa32d2e1f21)
            ).createScoped("https://www.googleapis.com/auth/androidpublisher")
        val requestInitializer = HttpCredentialsAdapter(credentials)
        AndroidPublisher.Builder(
            GoogleNetHttpTransport.newTrustedTransport(), GsonFactory.getDefaultInstance(),
            requestInitializer
        ).build()
            .purchases().subscriptionsv2()
            .get(appContext.packageName, purchaseToken).execute()
    }.onSuccess {
        // Both success and failure are logged at error level, including the purchase token and the
        // full response.
        Log.e("BillingClientWrapper", "querySubscriptionDetail success packageName: ${appContext.packageName}, token: $purchaseToken")
        Log.e("BillingClientWrapper", "SubscriptionPurchaseV2: $it")
    }.onFailure {
        Log.e("BillingClientWrapper", "querySubscriptionDetail: $it")
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     *
     * @param signedData the original JSON of the purchase
     * @param signature the signature of the purchase
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        // Fail fast while the public key is still the placeholder.
        if (publicKey.contains("CONSTRUCT_YOUR")) {
            // The exception propagates out of the filter calls. In onPurchasesUpdated it ends the
            // launched coroutine, and in syncPurchase it reaches the caller.
            throw RuntimeException("Please update your app's public key at: " + "BASE_64_ENCODED_PUBLIC_KEY")
        }
        // Verification is delegated to Security.verifyPurchase. An IOException from it counts as
        // an invalid signature, while other exceptions propagate.
        return try {
            Security.verifyPurchase(publicKey, signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        @JvmStatic
        fun logInAppMessageResult(inAppMessageResult: InAppMessageResult) {
            // Only the two listed response codes are logged. Any other code produces no output.
            when {
                inAppMessageResult.responseCode ==
                        InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED -> {
                    Log.e("BillingClientWrapper", "inAppMessage No action")
                }
                inAppMessageResult.responseCode ==
                        InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED -> {
                    Log.e("BillingClientWrapper", "inAppMessage updated")
                }
            }
        }
    }
}
