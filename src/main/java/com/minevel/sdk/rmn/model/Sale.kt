/*
 * Describes one sold product line, built only through the companion factories. It is rendered as
 * JSON in two shapes. toEventInfo nests value and currency in a "price" object. toVendorEventInfo
 * writes a flat "unit_price" and leaves out category and currency.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONObject

class Sale private constructor() {

    var productId: String? = ""
    var brand: String? = ""
    var category: String? = ""
    var advertiserId: String? = ""
    var unitPrice = 0f
    var currency: String? = ""
    var quantity = 0

    /**
     * Optional keys are added only when non-empty. For example, currency "" gives "price":
     * {"value": 9.99} with no currency key.
     */
    internal fun toEventInfo(): JSONObject {
        val priceInfo = JSONObject()
                .put("value", unitPrice)
            .apply { if (!currency.isNullOrEmpty()) put("currency", currency) }
        return JSONObject()
                .put("id", productId)
                .put("quantity", quantity)
                .put("price", priceInfo)
            .apply { if (!category.isNullOrEmpty()) put("category", category) }
            .apply { if (!brand.isNullOrEmpty()) put("brand", brand) }
            .apply { if (!advertiserId.isNullOrEmpty()) put("advertiser_id", advertiserId) }
    }

    internal fun toVendorEventInfo(): JSONObject {
        return JSONObject()
                .put("product_id", productId)
                .put("quantity", quantity)
                .put("unit_price", unitPrice)
                .apply { if (!brand.isNullOrEmpty()) put("brand", brand) }
                .apply { if (!advertiserId.isNullOrEmpty()) put("advertiser_id", advertiserId) }
    }

    companion object {

        @JvmStatic
        fun fromProduct(product: Product, quantity: Int, unitPrice: Float): Sale {
            return Sale().apply {
                productId = product.productId
                brand = product.brand
                category = product.getProductCategoriesString()
                this.quantity = quantity
                this.unitPrice = unitPrice
                this.currency = product.currency
            }
        }

        /**
         * Same as the shorter overload, but it also records advertiserId. A null or empty value is
         * still left out of both JSON shapes.
         */
        @JvmStatic
        @Suppress("unused")
        fun fromProduct(product: Product,
                        advertiserId: String?,
                        quantity: Int,
                        unitPrice: Float): Sale {
            return Sale().apply {
                productId = product.productId
                brand = product.brand
                this.advertiserId = advertiserId
                category = product.getProductCategoriesString()
                this.quantity = quantity
                this.unitPrice = unitPrice
                this.currency = product.currency
            }
        }

        @JvmStatic
        internal fun fromWebSdkJson(jsonObject: JSONObject): Sale {
            return Sale().apply {
                productId = jsonObject.optString("product_id", "")
                brand = jsonObject.optString("brand", "")
                advertiserId = jsonObject.optString("advertiser_id", "")
                category = jsonObject.optString("category", "")
                currency = jsonObject.optString("currency", "")
                quantity = jsonObject.optInt("quantity", 0)
                unitPrice = jsonObject.optDouble("unit_price", 0.0).toFloat()
            }
        }
    }
}
