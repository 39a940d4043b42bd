/*
 * Declares the suspend calls to the stock backend, and each one returns a Result of its response
 * type. Each endpoint URL defaults to the domain from the manager's stock setting adapter,
 * followed by a fixed path. The domain is read again on every call, so a changed setting applies
 * to the next request. Callers may pass domain to keep the standard path, or pass url to skip both
 * defaults.
 */
package com.privovio.backend2.emilystock.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.emilystock.service.api.getemilycommkeys.GetEmilyCommKeysResponse
import com.privovio.backend2.emilystock.service.api.getfiltercondition.GetFilterConditionResponse
import com.privovio.backend2.emilystock.service.api.getstockinfos.GetStockInfosResponse
import com.privovio.backend2.emilystock.service.api.gettargetconstitution.GetTargetConstitution
import com.privovio.backend2.emilystock.service.api.gettargetstockinfos.GetTargetStockInfos
import com.privovio.backend2.emilystock.service.api.gettrafficlightrecord.GetTrafficLightRecord

internal interface EmilyWeb {

    /**
     * The default arguments read its emilyStockSettingAdapter, so it must be usable before any
     * call that leaves domain unset.
     */
    val manager: GlobalBackend2Manager

    /**
     * The domain is joined to the path with no separator, so it needs a trailing slash: domain
     * "d/" gives "d/EmilyFixedStock/api/EmilyStock/GetEmilyCommKeys".
     */
    suspend fun getEmilyCommKeys(
        domain: String = manager.emilyStockSettingAdapter.getDomain(),
        url: String = "${domain}EmilyFixedStock/api/EmilyStock/GetEmilyCommKeys"
    ): Result<GetEmilyCommKeysResponse>

    suspend fun getStockInfos(
        isTeacherDefault: Boolean,
        domain: String = manager.emilyStockSettingAdapter.getDomain(),
        url: String = "${domain}EmilyFixedStock/api/EmilyStock/GetStockInfos"
    ): Result<GetStockInfosResponse>

    suspend fun getTargetConstitution(
        isTeacherDefault: Boolean,
        commKey: String,
        domain: String = manager.emilyStockSettingAdapter.getDomain(),
        url: String = "${domain}EmilyFixedStock/api/EmilyStock/GetTargetConstitution"
    ): Result<GetTargetConstitution>

    suspend fun getTargetStockInfos(
        isTeacherDefault: Boolean,
        commKeyList: List<String>,
        domain: String = manager.emilyStockSettingAdapter.getDomain(),
        url: String = "${domain}EmilyFixedStock/api/EmilyStock/GetTargetStockInfos"
    ): Result<GetTargetStockInfos>

    suspend fun getTrafficLightRecord(
        domain: String = manager.emilyStockSettingAdapter.getDomain(),
        url: String = "${domain}EmilyFixedStock/api/EmilyStock/GetTrafficLightRecord"
    ): Result<GetTrafficLightRecord>

    suspend fun getFilterCondition(
        domain: String = manager.emilyStockSettingAdapter.getDomain(),
        url: String = "${domain}EmilyFixedStock/api/EmilyStock/GetFilterCondition"
    ): Result<GetFilterConditionResponse>
}
