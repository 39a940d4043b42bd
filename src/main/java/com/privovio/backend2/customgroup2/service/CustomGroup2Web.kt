/*
 * Declares the suspend calls for custom groups, the user configuration and stock search against
 * one backend, each reporting its outcome as a Result. Every call ends with two default
 * parameters, domain and url. The domain comes from manager's custom-group setting adapter, and
 * the url adds a fixed path to that domain, so callers normally pass only the business arguments.
 * The group and configuration calls share the custom-group/api prefix, while the four search calls
 * use CustomGroupService/api.
 */
package com.privovio.backend2.customgroup2.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.request.Language
import com.privovio.backend2.customgroup2.service.api.data.CustomGroup
import com.privovio.backend2.customgroup2.service.api.data.DocMarketType
import com.privovio.backend2.customgroup2.service.api.data.MarketTypeV2
import com.privovio.backend2.customgroup2.service.api.data.StockV2
import com.privovio.backend2.customgroup2.service.api.data.UserConfiguration

/**
 * Default arguments are evaluated at each call from left to right, which is how url can refer to
 * domain. Passing url explicitly means the domain is not used at all. The path is appended to
 * domain with no separator, so a domain value "X/" yields "X/custom-group/api/_configuration", and
 * the domain must end with a slash. Overloads are told apart by parameter type: getCustomGroup
 * with a DocMarketType returns a list, while getCustomGroup with a String id returns one group.
 * The search calls accept either a single Language or a List of them. The updateCustomGroup url
 * takes its id from newGroup.id.
 */
interface CustomGroup2Web {

    /**
     * Every domain default reads manager.customGroup2SettingAdapter.domain when the call is made,
     * so implementations must supply a manager, and a changed backend domain applies from the next
     * call onward.
     */
    val manager: GlobalBackend2Manager

    /**
     * 建立自選群組
     *
     * @param displayName 群組名稱
     * @param marketType 市場別
     *
     * @return Result<CustomGroup>
     */
    suspend fun createCustomGroup(
        displayName: String,
        marketType: DocMarketType,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}custom-group/api"
    ): Result<CustomGroup>

    /**
     * 刪除自選群組
     *
     * @param id 私人自選群組識別ID
     *
     * @return Result<Unit>
     */
    suspend fun deleteCustomGroup(
        id: String,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}custom-group/api/$id"
    ): Result<Unit>

    /**
     * 取得自選群組列表
     *
     * @param marketType 市場別
     *
     * @return Result<List<CustomGroup>>
     */
    suspend fun getCustomGroup(
        marketType: DocMarketType,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}custom-group/api"
    ): Result<List<CustomGroup>>

    /**
     * 取得自選群組指定ID
     *
     * @param id 群組識別ID
     *
     * @return Result<CustomGroup>
     */
    suspend fun getCustomGroup(
        id: String,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}custom-group/api/$id"
    ): Result<CustomGroup>

    /**
     * 取得設定檔
     */
    suspend fun getUserConfiguration(
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}custom-group/api/_configuration"
    ): Result<UserConfiguration>

    /**
     * 儲存使用者設定檔
     *
     * @param customGroups List<CustomGroup>
     */
    suspend fun updateConfiguration(
        customGroups: List<CustomGroup>,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}custom-group/api/_configuration"
    ): Result<Unit>

    /**
     * 編輯自選群組
     */
    suspend fun updateCustomGroup(
        newGroup: CustomGroup,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}custom-group/api/${newGroup.id}"
    ): Result<Unit>

    /**
     * 搜尋商品
     *
     * @param keyword 搜尋字串
     * @param language 搜尋文化
     * @param marketTypes 搜尋市場別
     */
    suspend fun searchStocksByMarketTypesV2(
        keyword: String,
        language: Language,
        marketTypes: List<MarketTypeV2>,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}CustomGroupService/api/searchstocksbycommoditytype"
    ): Result<List<StockV2>>

    /**
     * 搜尋商品（多個搜尋文化）
     *
     * @param keyword 搜尋字串
     * @param languages 搜尋文化
     * @param marketTypes 搜尋市場別
     */
    suspend fun searchStocksByMarketTypesV2(
        keyword: String,
        languages: List<Language>,
        marketTypes: List<MarketTypeV2>,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}CustomGroupService/api/searchstocksbycommoditytype"
    ): Result<List<StockV2>>

    /**
     * 商品搜尋
     *
     * @param keyword 搜尋字串
     * @param language 搜尋文化
     */
    suspend fun searchStocksV2(
        keyword: String,
        language: Language,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}CustomGroupService/api/searchstocksbyappid"
    ): Result<List<StockV2>>

    /**
     * 商品搜尋（多個搜尋文化）
     *
     * @param keyword 搜尋字串
     * @param languages 搜尋文化
     */
    suspend fun searchStocksV2(
        keyword: String,
        languages: List<Language>,
        domain: String = manager.customGroup2SettingAdapter.domain,
        url: String = "${domain}CustomGroupService/api/searchstocksbyappid"
    ): Result<List<StockV2>>
}
