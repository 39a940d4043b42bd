/*
 * Builds a GraphQL query string and a JSON variables object for each lookup and posts them through
 * ProductDataProviderService with a bearer token taken from the manager. The body is then decoded
 * with Gson into a response class and mapped to Product or SaleItem values. Each call switches to
 * the dispatcher's IO context. Anything thrown along the way becomes Result.failure, including
 * errors from checkResponseBody, failed parsing and missing data. The domain parameter is never
 * read here; only url picks the endpoint.
 */
package com.privovio.backend2.productdataprovider.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.productdataprovider.service.api.GraphQLQuery
import com.privovio.backend2.productdataprovider.service.api.Product
import com.privovio.backend2.productdataprovider.service.api.SaleItem
import com.privovio.backend2.productdataprovider.service.api.getproductbysalesid.GetProductBySalesIdResponseBody
import com.privovio.backend2.productdataprovider.service.api.getsalesitembysubjectid.GetSalesItemBySubjectIdResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.withContext

/**
 * [ProductDataProviderWeb]實作
 */
class ProductDataProviderWebImpl(
    override val manager: GlobalBackend2Manager,
    private val gson: Gson,
    private val service: ProductDataProviderService,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : ProductDataProviderWeb {
    /**
     * Looks up one sale by id and flattens the sale, its product information and its first author
     * into a single Product.
     */
    override suspend fun getProductBySalesId(
        id: Long,
        domain: String,
        url: String
    ): Result<Product> {
        // The token lookup, the network call and the parsing all run on dispatcher.io(), and the
        // constructor lets callers supply another DispatcherProvider.
        return withContext(dispatcher.io()) {
            try {
                // The token is read on every call, so a token the manager replaces is used from
                // the next request onward.
                val authorization = manager.accessToken.createAuthorizationBearer()
                //region 處理request parameters
                val variables = JsonObject().apply {
                    // Sent as a JSON number bound to the query's $id, which the query declares as
                    // a non-null Long.
                    addProperty("id", id)
                }
                val query = GraphQLQuery(
                    "query (\$id: Long!) {\n    saleInfo(id: \$id) {\n        name\n        price\n        itemPrice\n        productId\n        productInformation {\n            name\n            shortDesc\n            authorInfoSet {\n                authorName\n                memberId\n                account\n            }\n        }\n    }\n}",
                    variables
                )
                //endregion
                val responseBody = service.query(
                    url = url,
                    authorization = authorization,
                    query = query
                ).checkResponseBody(gson).string()
                // data may be null when the response carries none, and the check below handles
                // that case.
                val responseObject = gson.fromJson(
                    responseBody,
                    GetProductBySalesIdResponseBody::class.java
                ).data

                val saleInfo = responseObject?.saleInfo
                // Both nulls lead to the same failure. After this check, smart casts let
                // responseObject.saleInfo be read without safe calls.
                if (responseObject == null || saleInfo == null) {
                    // Thrown only to be caught below, so callers see this message inside
                    // Result.failure.
                    throw IllegalArgumentException("找不到符合的商品")
                }

                // Missing scalars fall back to empty strings or zero, so a sale with no price
                // gives 0.0 instead of a failure. Only the first entry of authorInfoSet supplies
                // authorName, and an empty or null set gives an empty name.
                Result.success(
                    Product(
                        name = responseObject.saleInfo.name.orEmpty(),
                        price = responseObject.saleInfo.price ?: 0.0,
                        itemPrice = responseObject.saleInfo.itemPrice ?: 0.0,
                        productId = responseObject.saleInfo.productId ?: 0,
                        authorName = responseObject.saleInfo.productInformation?.authorInfoSet?.getOrNull(
                            0
                        )?.authorName.orEmpty(),
                        productName = responseObject.saleInfo.productInformation?.name.orEmpty(),
                        shortDesc = responseObject.saleInfo.productInformation?.shortDesc.orEmpty()
                    )
                )
            } catch (exception: Throwable) {
                // The exception is handed back inside the Result and is neither logged nor
                // rethrown here.
                Result.failure(exception = exception)
            }
        }
    }

    /**
     * Fetches an author's products and returns the sales of only the first product as flat
     * SaleItem rows.
     */
    override suspend fun getSalesItemBySubjectId(
        subjectId: Long,
        domain: String,
        url: String
    ): Result<List<SaleItem>> {
        return withContext(dispatcher.io()) {
            try {
                val authorization = manager.accessToken.createAuthorizationBearer()
                //region 處理request parameters
                val variables = JsonObject().apply {
                    // subjectId is sent under the author variable, which the query declares as a
                    // nullable Int.
                    addProperty("author", subjectId)
                }
                val query = GraphQLQuery(
                    "query(\$author:Int) {\n    productInfoSet(author:\$author) {\n        id\n        name\n        status\n        logoPath\n        saleInfoSet {\n            id,\n            name,\n            isShow,\n            rank\n        }\n    }\n}",
                    variables
                )
                //endregion
                val responseBody = service.query(
                    url = url,
                    authorization = authorization,
                    query = query
                ).checkResponseBody(gson).string()
                val responseObject = gson.fromJson(
                    responseBody,
                    GetSalesItemBySubjectIdResponseBody::class.java
                ).data
                // Only the first entry of productInfoSet is mapped. A null data, a null or empty
                // set, or a null first entry each yield an empty list. For example, a product with
                // three sales where one has a null isShow gives two items, and a product with a
                // null id gives none.
                val saleItems = responseObject?.productInfoSet?.getOrNull(0)?.let { productInfo ->
                    productInfo.saleInfoSet.orEmpty().mapNotNull { saleInfo ->
                        if (
                            productInfo.id == null ||
                            productInfo.name == null ||
                            saleInfo?.id == null ||
                            saleInfo.name == null ||
                            saleInfo.isShow == null
                        ) {
                            // Any row missing an id, a name or isShow is dropped instead of
                            // failing the whole call.
                            null
                        } else {
                            // Every row repeats the parent product's id and name next to the
                            // sale's own fields.
                            SaleItem(
                                productId = productInfo.id,
                                productName = productInfo.name,
                                saleId = saleInfo.id,
                                saleName = saleInfo.name,
                                showing = saleInfo.isShow
                            )
                        }
                    }
                }.orEmpty()
                // An empty list still counts as success; only thrown errors produce a failure.
                Result.success(
                    value = saleItems
                )
            } catch (exception: Throwable) {
                Result.failure(exception = exception)
            }
        }
    }
}
