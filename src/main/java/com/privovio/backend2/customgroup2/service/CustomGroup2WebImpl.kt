/*
 * Implements CustomGroup2Web by turning each call into one request on CustomGroup2Service,
 * authorized with a bearer token built from the manager's access token at call time. Each
 * suspending method that calls the service switches to the dispatcher's io() context. It then
 * builds a request body, filter string or language header, sends it to the given url, and reads
 * the reply with checkResponseBody or handleNoContent using the shared Gson. Any Throwable thrown
 * on that path is caught and returned as Result.failure, so callers see errors only through the
 * Result. Stock searches turn raw entries into StockV2, and group methods map between Document and
 * CustomGroup in both directions.
 */
package com.privovio.backend2.customgroup2.service

import com.privovio.backend2.base.extension.asRequestHeader
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.request.Language
import com.privovio.backend2.customgroup2.service.api.createcustomgroup.CreateCustomGroupResponseBody
import com.privovio.backend2.customgroup2.service.api.data.CustomGroup
import com.privovio.backend2.customgroup2.service.api.data.DocMarketType
import com.privovio.backend2.customgroup2.service.api.data.Document
import com.privovio.backend2.customgroup2.service.api.data.MarketTypeV2
import com.privovio.backend2.customgroup2.service.api.data.RawStock
import com.privovio.backend2.customgroup2.service.api.data.RequestMarketType
import com.privovio.backend2.customgroup2.service.api.data.StockV2
import com.privovio.backend2.customgroup2.service.api.data.UserConfiguration
import com.privovio.backend2.customgroup2.service.api.data.UserConfigurationDocument
import com.privovio.backend2.customgroup2.service.api.getcustomgroup.Documents
import com.privovio.backend2.customgroup2.service.api.searchstocks.SearchStocksRequestBody
import com.privovio.backend2.customgroup2.service.api.searchstocksbymarkettype.SearchStocksByMarketTypeRequestBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to DefaultDispatcherProvider and can be replaced through the
 * constructor; every network call runs in its io() context.
 */
class CustomGroup2WebImpl(
    private val manager: GlobalBackend2Manager,
    val gson: Gson,
    val service: CustomGroup2Service,
    val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : CustomGroup2Web {
    /**
     * Every method reads accessToken through this getter on each call, so the token is not stored
     * in this class between requests.
     */
    override fun getManager(): GlobalBackend2Manager = manager

    override suspend fun getUserConfiguration(domain: String, url: String): Result<UserConfiguration> {
        return withContext(dispatcher.io()) {
            try {
                val accessToken = getManager().accessToken
                val response = service.getUserConfiguration(url, accessToken.createAuthorizationBearer())
                // The body is decoded into a UserConfigurationDocument, and only its
                // documentOrders map is carried into the returned UserConfiguration.
                val documentOrder = response.checkResponseBody<UserConfigurationDocument>(gson)
                val userConfiguration = UserConfiguration(documentOrders = documentOrder.documentOrders)
                Result.success(userConfiguration)
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    override suspend fun updateConfiguration(customGroups: List<CustomGroup>, domain: String, url: String): Result<Unit> {
        return withContext(dispatcher.io()) {
            try {
                // Maps each group id to its 1-based position in the list, so [A, B, C] becomes
                // {A=1, B=2, C=3}. If an id repeats, toMap keeps the last pair: [A, B, A] gives
                // {A=3, B=2}.
                val documentOrder = customGroups.mapIndexed { index, customGroup ->
                    (customGroup.id to index + 1)
                }.toMap()
                val document = UserConfigurationDocument(documentOrders = documentOrder)
                val accessToken = getManager().accessToken
                val response = service.updateUserConfiguration(url, accessToken.createAuthorizationBearer(), document)
                // The update returns no data, so the reply is only checked through
                // handleNoContent; anything it throws becomes the failure result below.
                response.handleNoContent(gson)
                Result.success(Unit)
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    /**
     * Wraps the single language in a list and delegates to the list overload, so both variants
     * share one request path.
     */
    override suspend fun searchStocksByMarketTypesV2(keyword: String, language: Language, marketTypes: List<MarketTypeV2>, domain: String, url: String): Result<List<StockV2>> {
        return searchStocksByMarketTypesV2(keyword, listOf(language), marketTypes, domain, url)
    }

    override suspend fun searchStocksByMarketTypesV2(keyword: String, languages: List<Language>, marketTypes: List<MarketTypeV2>, domain: String, url: String): Result<List<StockV2>> {
        return withContext(dispatcher.io()) {
            try {
                // Groups the requested market types by their type, keeping first-seen order. For
                // example, [(X, s1), (Y, s2), (X, s3)] becomes [X with [s1, s3], Y with [s2]],
                // giving one RequestMarketType per distinct type.
                val requestMarketTypes = marketTypes.groupBy {
                    it.type
                }.map {
                    RequestMarketType(
                        type = it.key,
                        subTypes = it.value.map { marketType -> marketType.subType }
                    )
                }
                val requestBody = SearchStocksByMarketTypeRequestBody(
                    keyword = keyword,
                    requestMarketTypes = requestMarketTypes
                )
                val bearerToken = getManager().accessToken.createAuthorizationBearer()
                // The language list is turned into one header string by asRequestHeader and sent
                // alongside the bearer token.
                val xMoneyLanguage: String = languages.asRequestHeader()
                val response = service.searchStocksByMarketType(url, bearerToken, xMoneyLanguage, requestBody)
                // The reply may hold null entries; they are dropped before conversion, so the
                // result never contains null stocks.
                val stocks = response.checkResponseBody<List<RawStock?>>(gson).filterNotNull()
                val convertStocks = stocks.map {
                    // A market type is built only when the raw stock has both marketType and type;
                    // if either is missing, the StockV2 gets a null marketType.
                    val marketTypeData = if (it.marketType != null && it.type != null) {
                        MarketTypeV2.valueOf(it.marketType, it.type)
                    } else null
                    StockV2(
                        id = it.id,
                        name = it.name,
                        marketType = marketTypeData
                    )
                }
                Result.success(convertStocks)
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    override suspend fun createCustomGroup(
        displayName: String,
        marketType: DocMarketType,
        domain: String,
        url: String
    ): Result<CustomGroup> {
        return withContext(dispatcher.io()) {
            try {
                // A new group is sent with an empty stock list and no id; the server is expected
                // to assign the id.
                val document = Document(
                    displayName = displayName,
                    marketType = marketType.value,
                    stocks = emptyList()
                )
                val accessToken = getManager().accessToken
                val response = service.createCustomGroup(url, accessToken.createAuthorizationBearer(), document)
                val id = response.checkResponseBody<CreateCustomGroupResponseBody>(gson).id
                // A reply without an id makes the whole call fail instead of returning a group
                // that later update or delete calls could not address.
                if (id == null) throw IllegalStateException("id return is null")
                // Apart from the id, the returned group is built from the arguments passed in, not
                // from data echoed by the server.
                Result.success(CustomGroup(id, displayName, marketType, emptyList()))
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    override suspend fun getCustomGroup(id: String, domain: String, url: String): Result<CustomGroup> {
        return withContext(dispatcher.io()) {
            try {
                val accessToken = getManager().accessToken
                // The request is addressed by url alone; the id argument is only copied into the
                // returned CustomGroup.
                val response = service.getCustomGroupBy(url, accessToken.createAuthorizationBearer())
                val document = response.checkResponseBody<Document>(gson)
                // The stored marketType string is converted back with fromValue; a document with
                // no marketType yields a group with a null marketType.
                val marketTypeFlag = document.marketType?.let { DocMarketType.fromValue(it) }
                Result.success(
                    CustomGroup(
                        id = id,
                        name = document.displayName,
                        marketType = marketTypeFlag,
                        stocks = document.stocks
                    )
                )
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    override suspend fun searchStocksV2(keyword: String, language: Language, domain: String, url: String): Result<List<StockV2>> {
        // Same single-language wrapper as the market-type search, delegating to the list overload.
        return searchStocksV2(keyword, listOf(language), domain, url)
    }

    override suspend fun searchStocksV2(keyword: String, languages: List<Language>, domain: String, url: String): Result<List<StockV2>> {
        return withContext(dispatcher.io()) {
            try {
                val requestBody = SearchStocksRequestBody(
                    keyword = keyword
                )
                val bearerToken = getManager().accessToken.createAuthorizationBearer()
                val xMoneyLanguage = languages.asRequestHeader()
                val response = service.searchStocks(url, bearerToken, xMoneyLanguage, requestBody)
                // Null entries are removed and the remaining stocks are converted exactly as in
                // searchStocksByMarketTypesV2.
                val stocks = response.checkResponseBody<List<RawStock?>>(gson).filterNotNull()
                val convertStocks = stocks.map {
                    val marketTypeData = if (it.marketType != null && it.type != null) {
                        MarketTypeV2.valueOf(it.marketType, it.type)
                    } else null
                    StockV2(
                        id = it.id,
                        name = it.name,
                        marketType = marketTypeData
                    )
                }
                Result.success(convertStocks)
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    /**
     * Like updateConfiguration, success depends only on handleNoContent not throwing; no body is
     * read.
     */
    override suspend fun deleteCustomGroup(id: String, domain: String, url: String): Result<Unit> {
        return withContext(dispatcher.io()) {
            try {
                val accessToken = getManager().accessToken
                val response = service.deleteCustomGroup(url, accessToken.createAuthorizationBearer())
                response.handleNoContent(gson)
                Result.success(Unit)
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    override suspend fun updateCustomGroup(newGroup: CustomGroup, domain: String, url: String): Result<Unit> {
        return withContext(dispatcher.io()) {
            try {
                // Unlike createCustomGroup, the document here carries the group's id and its
                // current stock list, and marketType is null when the group has none.
                val document = Document(
                    id = newGroup.id,
                    displayName = newGroup.name,
                    marketType = newGroup.marketType?.value,
                    stocks = newGroup.stocks
                )
                val accessToken = getManager().accessToken
                val response = service.updateCustomGroup(url, accessToken.createAuthorizationBearer(), document)
                response.handleNoContent(gson)
                Result.success(Unit)
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

    override suspend fun getCustomGroup(
        marketType: DocMarketType,
        domain: String,
        url: String
    ): Result<List<CustomGroup>> = withContext(dispatcher.io()) {
        try {
            // The two filters are joined with a comma. For a market type whose value is v, the
            // request sends "type:StockGroup,marketType:v".
            val filters = listOf("type:StockGroup", "marketType:${marketType.value}")
            val accessToken = getManager().accessToken
            val response = service.getCustomGroup(url, accessToken.createAuthorizationBearer(), filters.joinToString(","))
            // Documents without an id are skipped
            val documents = response.checkResponseBody<Documents>(gson).documents?.mapNotNull { document ->
                document.id?.let { id ->
                    CustomGroup(id, document.displayName, document.marketType?.let { DocMarketType.fromValue(it) }, document.stocks)
                }
            } ?: emptyList()
            // A body whose documents field is null produces an empty list rather than a failure.
            Result.success(documents)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
