// Stand-in for Play Billing (no store here): a client that connects, offers the products asked for at a plain price and answers unpaid (no purchases; buying ends unavailable); only a test's own call sets purchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import org.json.JSONObject

class BillingClient private constructor() {
    var isReady: Boolean = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    fun isFeatureSupported(feature: String): BillingResult = result(BillingResponseCode.OK)

    /** No purchase can be made here. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        result(BillingResponseCode.BILLING_UNAVAILABLE)

    fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult {
        listener.onInAppMessageResponse(InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED))
        return result(BillingResponseCode.OK)
    }

    internal fun purchases(productType: String): List<Purchase> = testPurchases[productType].orEmpty()

    class Builder internal constructor() {
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = this
        fun build() = BillingClient()
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ERROR = 6
        const val NETWORK_ERROR = 12
        const val FEATURE_NOT_SUPPORTED = -2
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
        const val SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate"
        const val PRICE_CHANGE_CONFIRMATION = "priceChangeConfirmation"
        const val IN_APP_MESSAGING = "bbb"
        const val PRODUCT_DETAILS = "fff"
    }

    object InAppMessageCategoryId {
        const val TRANSACTIONAL = 2
    }

    companion object {
        private val testPurchases = mutableMapOf<String, List<Purchase>>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** The purchases that queryPurchasesAsync reports for [productType] from now on. */
        @VisibleForTesting
        @JvmStatic
        fun setPurchasesForTest(productType: String, purchases: List<Purchase>) {
            testPurchases[productType] = purchases
        }

        internal fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    }
}

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {
    class Builder internal constructor() {
        private var code = 0
        private var message = ""
        fun setResponseCode(code: Int) = apply { this.code = code }
        fun setDebugMessage(message: String) = apply { this.message = message }
        fun build() = BillingResult(code, message)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface InAppMessageResponseListener {
    fun onInAppMessageResponse(inAppMessageResult: InAppMessageResult)
}

class InAppMessageResult(val responseCode: Int) {
    object InAppMessageResponseCode {
        const val NO_ACTION_NEEDED = 0
        const val SUBSCRIPTION_STATUS_UPDATED = 1
    }
}

class InAppMessageParams private constructor() {
    class Builder internal constructor() {
        fun addInAppMessageCategoryToShow(category: Int) = this
        fun build() = InAppMessageParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

/** A purchase as the store signs it: its fields are read from [originalJson]. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val products: List<String> = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } }
        ?: listOf(json.optString("productId"))
    val purchaseToken: String = json.optString("purchaseToken", json.optString("token"))
    val purchaseTime: Long = json.optLong("purchaseTime")
    val purchaseState: Int = if (json.optInt("purchaseState", 0) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED
    val isAcknowledged: Boolean = json.optBoolean("acknowledged", true)
    val accountIdentifiers: AccountIdentifiers? =
        json.optString("obfuscatedAccountId").takeIf { it.isNotEmpty() }?.let { AccountIdentifiers(it) }

    class AccountIdentifiers(val obfuscatedAccountId: String?)

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails(
    val productId: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(
        val formattedPrice: String,
        val billingPeriod: String,
        val billingCycleCount: Int,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val recurrenceMode: Int,
    )
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

    object RecurrenceMode {
        const val INFINITE_RECURRING = 1
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list = listOf<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor() {
    class Builder internal constructor() {
        fun setPurchaseToken(token: String) = this
        fun build() = AcknowledgePurchaseParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor() {
    class Builder internal constructor() {
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = this
        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = this
        fun setObfuscatedAccountId(id: String) = this
        fun build() = BillingFlowParams()
    }

    class ProductDetailsParams private constructor() {
        class Builder internal constructor() {
            fun setProductDetails(details: ProductDetails) = this
            fun setOfferToken(token: String) = this
            fun build() = ProductDetailsParams()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor() {
        class Builder internal constructor() {
            fun setOldPurchaseToken(token: String) = this
            fun setSubscriptionReplacementMode(mode: Int) = this
            fun build() = SubscriptionUpdateParams()
        }

        object ReplacementMode {
            const val DEFERRED = 6
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** Each product asked for, at one plain price (1.00 USD); a subscription has one offer, renewed monthly or (a "year" id) yearly. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.OK), params.productList.map {
        if (it.productType == BillingClient.ProductType.SUBS) ProductDetails(it.productId, listOf(ProductDetails.SubscriptionOfferDetails(
            "offer-${it.productId}", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("$1.00",
                if ("year" in it.productId) "P1Y" else "P1M", 0, 1_000_000, "USD", ProductDetails.RecurrenceMode.INFINITE_RECURRING))))), null)
        else ProductDetails(it.productId, null, ProductDetails.OneTimePurchaseOfferDetails("$1.00", 1_000_000, "USD"))
    })

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingClient.result(BillingClient.BillingResponseCode.OK), purchases(params.productType))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingClient.result(BillingClient.BillingResponseCode.OK)
