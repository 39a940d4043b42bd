/*
 * Implements CustomGroupWeb by sending each custom-group request through CustomGroupService on the
 * IO dispatcher. Every method reads the access token, app id and member guid from the manager and
 * builds a bearer header from the token. It then calls one service endpoint and unwraps the
 * response. Most methods unwrap through the same checkIsSuccessful, requireBody, checkIWithError,
 * toRealResponse chain, while searchStocks uses checkResponseBody with Gson instead. Any exception
 * from the call or the checks is caught by runCatching and returned as a failed Result instead of
 * being thrown to the caller.
 */
package com.privovio.backend2.customgroup.service

import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.customgroup.service.api.addcustomgroup.NewCustomGroup
import com.privovio.backend2.customgroup.service.api.common.CustomGroupType
import com.privovio.backend2.customgroup.service.api.getcustomgroupwithorder.SingleGroupWithOrder
import com.privovio.backend2.customgroup.service.api.getcustomgroupwithorderandlist.CustomGroupWithOrderAndList
import com.privovio.backend2.customgroup.service.api.searchstocks.SearchStocksRequestBody
import com.privovio.backend2.customgroup.service.api.searchstocks.SearchStocksResponseBody
import com.privovio.backend2.customgroup.service.api.updatecustomgrouporder.UpdateCustomGroupOrderComplete
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * The manager is read on every call rather than cached, so each request uses the token and
 * identity current at that moment. The dispatcher defaults to DefaultDispatcherProvider but can be
 * swapped through the constructor.
 */
internal class CustomGroupWebImpl(
    override val manager: GlobalBackend2Manager,
    private val gson: Gson,
    private val service: CustomGroupService,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : CustomGroupWeb {

    /**
     * Creates a group of the given type and name, and returns the server's parsed response model
     * unchanged.
     */
    override suspend fun addCustomGroup(
        groupType: CustomGroupType,
        docName: String,
        domain: String,
        url: String
    ): Result<NewCustomGroup> = withContext(dispatcher.io()) {
        // runCatching sits inside withContext, so both the network call and the checks run on the
        // IO dispatcher, and their exceptions become Result.failure.
        runCatching {
            val accessToken = manager.accessToken
            val bearer = createAuthorizationBearer(accessToken)
            val appId = manager.appId
            val guid = manager.identityToken.memberGuid
            // The enum constant's name is sent as the type string, so renaming a CustomGroupType
            // constant changes the value the server receives.
            val type = groupType.name
            val result = service.addCustomGroup(
                url = url,
                authorization = bearer,
                guid = guid,
                appId = appId,
                type = type,
                docName = docName
            )
            // The checks run in this order: the HTTP status first, then the presence of a body,
            // then checkIWithError, and only then the conversion with toRealResponse.
            result.checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .toRealResponse()
        }
    }

    /**
     * Deletes the group identified by docNo alone; no group type is sent.
     */
    override suspend fun deleteCustomGroup(
        docNo: Int,
        domain: String,
        url: String
    ): Result<Boolean> = withContext(dispatcher.io()) {
        runCatching {
            val accessToken = manager.accessToken
            val bearer = createAuthorizationBearer(accessToken)
            val appId = manager.appId
            val guid = manager.identityToken.memberGuid
            val result = service.deleteCustomGroup(
                url = url,
                authorization = bearer,
                guid = guid,
                appId = appId,
                docNo = docNo
            )
            val r = result.checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .toRealResponse()
            // A null isSuccess is reported as Result.success(false). Callers therefore see false
            // for an unconfirmed delete and a failure only when an exception was thrown.
            r.isSuccess ?: false
        }
    }

    /**
     * Fetches the stocks list of one group, identified by docNo.
     */
    override suspend fun getCustomGroupContent(
        docNo: Int,
        domain: String,
        url: String
    ): Result<List<String>> = withContext(dispatcher.io()) {
        runCatching {
            val accessToken = manager.accessToken
            val bearer = createAuthorizationBearer(accessToken)
            val guid = manager.identityToken.memberGuid
            val appId = manager.appId
            val result = service.getCustomGroupContent(
                url = url,
                authorization = bearer,
                guid = guid,
                appId = appId,
                docNo = docNo
            )
            val r = result.checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .toRealResponse()
            // A missing stocks field becomes an empty list, so callers cannot tell an absent list
            // from an empty group.
            r.stocks ?: emptyList()
        }
    }

    /**
     * Lists the groups of one type together with their ordering, without their contents.
     */
    override suspend fun getCustomGroupListIncludeOrder(
        groupType: CustomGroupType,
        domain: String,
        url: String
    ): Result<List<SingleGroupWithOrder>> = withContext(dispatcher.io()) {
        runCatching {
            val accessToken = manager.accessToken
            val bearer = createAuthorizationBearer(accessToken)
            val guid = manager.identityToken.memberGuid
            val appId = manager.appId
            val type = groupType.name
            val result = service.getCustomGroupWithOrder(
                url = url,
                authorization = bearer,
                guid = guid,
                appId = appId,
                type = type
            )
            val r = result.checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .toRealResponse()
            // A null group field yields an empty list rather than a failure.
            r.group ?: emptyList()
        }
    }

    /**
     * Returns the full response model for the type, covering order and contents, with no
     * null-defaulting applied here.
     */
    override suspend fun getCustomGroupListIncludeOrderAndContent(
        groupType: CustomGroupType,
        domain: String,
        url: String
    ): Result<CustomGroupWithOrderAndList> = withContext(dispatcher.io()) {
        runCatching {
            val accessToken = manager.accessToken
            val bearer = createAuthorizationBearer(accessToken)
            val guid = manager.identityToken.memberGuid
            val appId = manager.appId
            val type = groupType.name
            val result = service.getCustomGroupWithOrderAndList(
                url = url,
                authorization = bearer,
                guid = guid,
                appId = appId,
                type = type
            )
            result.checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .toRealResponse()
        }
    }

    /**
     * Renames a group. Type, docNo and the new name are all sent, and the reply is reduced to a
     * Boolean in the same way as delete.
     */
    override suspend fun renameCustomGroup(
        groupType: CustomGroupType,
        docNo: Int,
        newDocName: String,
        domain: String,
        url: String
    ): Result<Boolean> = withContext(dispatcher.io()) {
        runCatching {
            val accessToken = manager.accessToken
            val bearer = createAuthorizationBearer(accessToken)
            val appId = manager.appId
            val guid = manager.identityToken.memberGuid
            val type = groupType.name
            val result = service.updateCustomGroupName(
                url = url,
                authorization = bearer,
                guid = guid,
                appId = appId,
                type = type,
                docNo = docNo,
                docName = newDocName
            )
            val r = result.checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .toRealResponse()
            r.isSuccess ?: false
        }
    }

    override suspend fun searchStocks(
        keyword: String,
        domain: String,
        url: String
    ): Result<SearchStocksResponseBody> = withContext(dispatcher.io()) {
        runCatching {
            // Unlike the other methods, searchStocks puts the app id, guid and keyword into a
            // request body object instead of passing them as separate service parameters.
            val bearer = createAuthorizationBearer(token = manager.accessToken)
            val body = SearchStocksRequestBody(
                appId = manager.appId,
                guid = manager.identityToken.memberGuid,
                keyword = keyword
            )
            val response = service.searchStocks(
                url = url,
                authorization = bearer,
                body = body
            )
            // This method validates through checkResponseBody with the injected Gson instead of
            // the shared chain, and its result is the SearchStocksResponseBody itself.
            response.checkResponseBody(gson)
        }
    }

    /**
     * Sends the name and the complete stock list in one request. A null isSuccess again maps to
     * false.
     */
    override suspend fun updateCustomGroupNameAndContent(
        groupType: CustomGroupType,
        docNo: Int,
        docName: String,
        list: List<String>,
        domain: String,
        url: String
    ): Result<Boolean> = withContext(dispatcher.io()) {
        runCatching {
            val accessToken = manager.accessToken
            val bearer = createAuthorizationBearer(accessToken)
            val appId = manager.appId
            val guid = manager.identityToken.memberGuid
            val type = groupType.name
            // The list is flattened into one string, so ["2330", "2317"] becomes "2330;2317" and
            // an empty list becomes "".
            val stockList = toStockList(list)
            val result = service.updateCustomList(
                url = url,
                authorization = bearer,
                guid = guid,
                type = type,
                appId = appId,
                docNo = docNo,
                docName = docName,
                stockList = stockList
            )
            val r = result.checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .toRealResponse()
            r.isSuccess ?: false
        }
    }

    override suspend fun updateCustomGroupOrder(
        groupType: CustomGroupType,
        docNoList: List<Int>,
        domain: String,
        url: String
    ): Result<UpdateCustomGroupOrderComplete> = withContext(dispatcher.io()) {
        // For example, [7, 3, 9] becomes {7=1, 3=2, 9=3}. With a duplicate docNo, toMap keeps the
        // last position, so [5, 5] becomes {5=2}. An empty list gives an empty map.
        runCatching {
            // Maps each docNo to its 1-based position in the list
            val mapping = docNoList.mapIndexed { index: Int, i: Int ->
                i to index+1
            }.toMap()
            // Gson writes the Int keys as JSON strings, so the example above is sent as
            // {"7":1,"3":2,"9":3} in the gson parameter.
            val obj = gson.toJson(mapping) ?: ""
            val accessToken = manager.accessToken
            val bearer = createAuthorizationBearer(accessToken)
            val appId = manager.appId
            val guid = manager.identityToken.memberGuid
            val type = groupType.name
            val result = service.updateCustomGroupOrder(
                url = url,
                authorization = bearer,
                guid = guid,
                appId = appId,
                type = type,
                gson = obj
            )
            // The converted response model is returned as is.
            result.checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .toRealResponse()
        }
    }


    /**
     * Joins the entries with ";" and no surrounding brackets. A single entry is returned
     * unchanged, with no separator added.
     */
    private fun toStockList(list: List<String>): String {
        return list.joinToString(";")
    }
}
