/*
 * Declares the app's backend calls as suspend functions, each returning a Result that carries
 * either the typed response or a failure, so callers must run them in a coroutine and unwrap the
 * Result themselves. Every method ends with two optional parameters: domain, which defaults to
 * manager.commonSettingAdapter.domain, and url, whose default joins that domain to a fixed path.
 * Because url's default reads domain, passing only domain moves the whole request, while passing
 * an explicit url replaces the built default. Kotlin evaluates default arguments at each call, so
 * a new domain in the settings adapter takes effect on the next call.
 */
package com.privovio.backend2.common.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.common.service.api.adddeviceidentification.AddDeviceIdentificationComplete
import com.privovio.backend2.common.service.api.changenickname.ChangeNicknameResponse
import com.privovio.backend2.common.service.api.changeuserimage.ChangeUserImageResponse
import com.privovio.backend2.common.service.api.forgotpasswordemail.EmailForgotPassword
import com.privovio.backend2.common.service.api.getaccesstoken.GetAccessToken
import com.privovio.backend2.common.service.api.getconfig.GetConfigResponseBody
import com.privovio.backend2.common.service.api.getdailyheadline.News
import com.privovio.backend2.common.service.api.getmemberbonus.GetMemberBonusResponseBody
import com.privovio.backend2.common.service.api.getmemberprofile.MemberProfile
import com.privovio.backend2.common.service.api.getstockrssarticleswithfiltertype.StockNews
import com.privovio.backend2.common.service.api.hasreceivedcellphonebindreward.HasReceivedCellphoneBindRewardResponseBody
import com.privovio.backend2.common.service.api.invocationserial.InvocationSerialComplete
import com.privovio.backend2.common.service.api.loginreward.HasSentLoginRewardTodayComplete
import com.privovio.backend2.common.service.api.loginreward.LoginRewardComplete
import com.privovio.backend2.common.service.api.pausetrialtiming.TrialPauseStatus
import com.privovio.backend2.common.service.api.registeraccount.EmailRegister
import com.privovio.backend2.common.service.api.starttrialtiming.TrialBeginStatus
import com.privovio.backend2.common.service.api.updateisneedpushcomplete.UpdateIsNeedPushComplete
import java.io.File

/**
 * Implementing classes inherit these default arguments, and Kotlin does not let an override
 * declare its own defaults, so any change to a default path or to the source of the domain must be
 * made here. Several methods share the same default path, for example the LoginCheck one, so
 * editing one method's path string does not move the others. Parameters with defaults come after
 * the required ones, which lets callers pass only the required arguments by position.
 */
interface CommonWeb {

    /**
     * The default domain of every method is read from this manager's commonSettingAdapter at call
     * time. This means it must be ready before any call that relies on the defaults. The URL is
     * built by plain string concatenation with no separator added, so the domain has to end with a
     * slash. For example, a domain of "d/" makes getAccessToken's url
     * "d/MobileService/ashx/AccessToken.ashx", while a domain of "d" would give
     * "dMobileService/ashx/AccessToken.ashx".
     */
    val manager: GlobalBackend2Manager

    /**
     * pause trial user timing power
     */
    suspend fun pauseTrial(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<TrialPauseStatus>

    /**
     * beginning trial user timing power
     */
    suspend fun startTrial(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<TrialBeginStatus>

    /**
     * 取得目前APP設定資訊
     */
    suspend fun getAppConfig(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/SystemCheck.ashx"
    ): Result<GetConfigResponseBody>

    /**
     * 取得 AccessToken
     */
    suspend fun getAccessToken(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/AccessToken.ashx"
    ): Result<GetAccessToken>

    /**
     * 註冊帳號
     *
     * @param account 帳號
     * @param password 密碼
     */
    suspend fun registerByEmail(
        account: String,
        password: String,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<EmailRegister>

    /**
     * 透過Email寄送密碼換新輔助信到使用者信箱
     *
     * @param account 使用者信箱
     */
    suspend fun forgotPasswordForEmail(
        account: String,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<EmailForgotPassword>

    /**
     * 登入時若為新手機裝置，則需要做裝置確認及資料更新
     *
     * @param aaid AAID
     */
    suspend fun addDeviceIdentification(
        aaid: String,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<AddDeviceIdentificationComplete>

    /**
     * 使用代碼兌換會員權益
     *
     * @param serial 代碼
     */
    suspend fun invocationSerialNumber(
        serial: String,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<InvocationSerialComplete>

    /**
     * 取得每日頭條新聞
     *
     * @param newsType 新聞種類
     * @param fetchSize 列表回應筆數上限
     */
    suspend fun getDailyHeadLine(
        baseArticleId: Long,
        newsType: Int,
        fetchSize: Int,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/StockNews/StockNews.ashx"
    ): Result<List<News>>

    /**
     * 取得 stock rss articles
     *
     * @param stockId 標的代號
     * @param condition 篩選條件
     * @param fetchSize 列表回傳筆數
     */
    suspend fun getStockRssArticlesWithFilterType(
        stockId: String,
        baseArticleId: Long,
        condition: String,
        fromDate: String,
        beforeDays: Int,
        filterType: Int,
        fetchSize: Int,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/StockNews/StockNews.ashx"
    ): Result<List<StockNews>>

    /**
     * 新增 stock rss articles 點擊次數
     *
     * @param memberPk 會員識別碼
     * @param articleId 內容ID
     */
    suspend fun addStockRssArticleClickCount(
        memberPk: Int,
        articleId: Long,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/StockNews/StockNews.ashx"
    ):Result<Unit>

    /**
     * 變更會員暱稱
     *
     * @param newNickname 新暱稱
     */
    suspend fun changeNickname(
        newNickname: String,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<ChangeNicknameResponse>

    /**
     * 變更會員頭像
     *
     * @param isUseFbImage 是否使用FB頭像
     * @param newImageFile 新頭像照片檔
     */
    suspend fun changeUserImage(
        isUseFbImage: Boolean,
        newImageFile: File?,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<ChangeUserImageResponse>

    /**
     * 取得會員資料 API
     */
    suspend fun getMemberProfile(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<MemberProfile>

    /**
     * 更新會員接受或關閉 Push 功能
     *
     * @param isNeedPush 是否開啟
     */
    suspend fun updateIsNeedPush(
        isNeedPush: Boolean,
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/MobilePush.ashx"
    ): Result<UpdateIsNeedPushComplete>

    /**
     * 取得會員合約到期時間和會員類型
     */
    suspend fun getMemberBonus(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<GetMemberBonusResponseBody>

    /**
     * 是否會員手機已綁定並領取奬勵
     */
    suspend fun hasReceivedCellphoneBindReward(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<HasReceivedCellphoneBindRewardResponseBody>

    /**
     * 會員每日登入領取獎勵可否領取
     */
    suspend fun hasSentLoginRewardToday(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<HasSentLoginRewardTodayComplete>

    /**
     * 會員每日登入領取獎勵
     */
    suspend fun loginReward(
        domain: String = manager.commonSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<LoginRewardComplete>
}
