/*
 * Declares suspend calls that check trial time, fetch the trial quota and record quota used by
 * time or by usage count, each returning a Result that wraps its response body. Each default url
 * appends a fixed path straight onto domain with no separator added, so domain needs its own
 * trailing slash: a domain "X/" gives "X/Authentication/trial-quota/get". A caller who passes url
 * directly makes domain unused.
 */
package com.privovio.backend2.trial.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.trial.service.api.checktrialtime.CheckTrialTimeResponseBody
import com.privovio.backend2.trial.service.api.gettrialquota.GetTrialQuotaResponseBody
import com.privovio.backend2.trial.service.api.setquotause.SetQuotaUseResponseBody

/**
 * 試用
 */
internal interface TrialWeb {

    /**
     * Default arguments are evaluated at every call, so domain is read from
     * manager.trialSettingAdapter afresh for each request.
     */
    val manager: GlobalBackend2Manager

    /**
     * 查詢服務時間
     */
    suspend fun checkTrialTime(
        trialKey: String,
        domain: String = manager.trialSettingAdapter.domain,
        url: String = "${domain}Authentication/trial-time/check"
    ): Result<CheckTrialTimeResponseBody>

    /**
     * 取得試用額度
     */
    suspend fun getQuotaTime(
        trialKey: String,
        domain: String = manager.trialSettingAdapter.domain,
        url: String = "${domain}Authentication/trial-quota/get"
    ): Result<GetTrialQuotaResponseBody>

    /**
     * 設定試用額度使用時間
     */
    suspend fun setQuotaTimeUse(
        trialKey: String,
        quotaUsed: Int,
        domain: String = manager.trialSettingAdapter.domain,
        url: String = "${domain}Authentication/trial-quota/time/use"
    ): Result<SetQuotaUseResponseBody>

    /**
     * 設定試用額度使用次數
     */
    suspend fun setQuotaUsageUse(
        trialKey: String,
        domain: String = manager.trialSettingAdapter.domain,
        url: String = "${domain}Authentication/trial-quota/usage/use"
    ): Result<SetQuotaUseResponseBody>
}
