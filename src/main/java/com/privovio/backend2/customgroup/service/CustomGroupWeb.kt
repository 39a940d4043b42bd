package com.privovio.backend2.customgroup.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.customgroup.service.api.addcustomgroup.NewCustomGroup
import com.privovio.backend2.customgroup.service.api.common.CustomGroupType
import com.privovio.backend2.customgroup.service.api.getcustomgroupwithorder.SingleGroupWithOrder
import com.privovio.backend2.customgroup.service.api.getcustomgroupwithorderandlist.CustomGroupWithOrderAndList
import com.privovio.backend2.customgroup.service.api.searchstocks.SearchStocksResponseBody
import com.privovio.backend2.customgroup.service.api.updatecustomgrouporder.UpdateCustomGroupOrderComplete

/**
 * Every domain default is read from manager at each call that omits it, so a changed adapter
 * domain applies to later calls. The url default is built by joining domain and path with no
 * separator, so domain must end with "/". For example, "D/" gives
 * "D/MobileService/ashx/CustomerGroup/CustomGroup.ashx". Passing url directly ignores domain for
 * that call. Overriding only domain still keeps the default path. All methods except searchStocks
 * share the one ashx endpoint, and searchStocks uses "CustomGroupService/api/SearchStocks".
 */
interface CustomGroupWeb {

    /**
     * Used only through the default parameter values, so an implementation must make it usable
     * before any method is called without an explicit domain. Reading it too early would fail at
     * call time, not at construction.
     */
    val manager: GlobalBackend2Manager

    /**
     * Get custom group content which include content(list of string).
     * @param docNo DocNo
     * @param domain domain
     * @param url url
     */
    suspend fun getCustomGroupContent(
        docNo: Int,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<List<String>>

    /**
     * Update or add custom group name and content, and its update result.
     * @param groupType Custom group type
     * @param docNo DocNo of custom group
     * @param docName Custom group name
     * @param list Stock id list of these group
     * @param domain domain
     * @param url url
     */
    suspend fun updateCustomGroupNameAndContent(
        groupType: CustomGroupType = CustomGroupType.Stock,
        docNo: Int,
        docName: String,
        list: List<String>,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<Boolean>

    /**
     * Get custom group list include groupName DocNo and its OrderIdList.
     * @param groupType Custom group type
     * @param domain domain
     * @param url url
     */
    suspend fun getCustomGroupListIncludeOrder(
        groupType: CustomGroupType = CustomGroupType.Stock,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<List<SingleGroupWithOrder>>


    /**
     * Get custom group list include order and its content.
     * @param groupType Custom group type
     * @param domain domain
     * @param url url
     */
    suspend fun getCustomGroupListIncludeOrderAndContent(
        groupType: CustomGroupType = CustomGroupType.Stock,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<CustomGroupWithOrderAndList>

    /**
     * Search stocks.
     * @param keyword search key word
     * @param domain domain
     * @param url url
     */
    suspend fun searchStocks(
        keyword: String,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}CustomGroupService/api/SearchStocks"
    ): Result<SearchStocksResponseBody>

    /**
     * Update custom group id order list
     * @param groupType: Custom group type
     * @param docNoList: Doc no list of custom group
     * @param domain domain
     * @param url url
     */
    suspend fun updateCustomGroupOrder(
        groupType: CustomGroupType = CustomGroupType.Stock,
        docNoList: List<Int>,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<UpdateCustomGroupOrderComplete>

    /**
     * Add a new custom group (no content).
     * @param groupType: Custom group type
     * @param docName Custom group name
     * @param domain domain
     * @param url url
     */
    suspend fun addCustomGroup(
        groupType: CustomGroupType = CustomGroupType.Stock,
        docName: String,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<NewCustomGroup>

    /**
     * Rename a custom group.
     * @param groupType: Custom group type.
     * @param docNo Custom group docNo
     * @param newDocName New custom group name
     * @param domain domain
     * @param url url
     */
    suspend fun renameCustomGroup(
        groupType: CustomGroupType = CustomGroupType.Stock,
        docNo: Int,
        newDocName: String,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<Boolean>

    /**
     * Delete a custom group.
     * @param docNo Custom group docNo
     * @param domain domain
     * @param url url
     */
    suspend fun deleteCustomGroup(
        docNo: Int,
        domain: String = manager.customGroupSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<Boolean>
}
