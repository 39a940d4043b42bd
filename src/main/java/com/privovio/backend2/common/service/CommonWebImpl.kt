package com.privovio.backend2.common.service

import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkISuccess
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.ISuccess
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
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class CommonWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: CommonService,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : CommonWeb {

    /**
     * Sends the action with the member's token and parses the body as T; an error in the body
     * fails the result.
     */
    private suspend inline fun <reified T> call(crossinline send: suspend (String) -> Response<ResponseBody>): Result<T> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val json = send(manager.accessToken.createAuthorizationBearer()).checkResponseBody(gson).string()
                gson.fromJson<T>(json, object : TypeToken<T>() {}.type).also {
                    (it as? CMoneyError)?.checkIWithError()
                    (it as? ISuccess)?.checkISuccess()
                }
            }
        }

    private suspend inline fun <reified T> post(url: String, action: String, vararg fields: Pair<String, Any>): Result<T> =
        call { service.post(url, it, mapOf("Action" to action) + fields.map { (key, value) -> key to value.toString() }) }

    override suspend fun pauseTrial(domain: String, url: String): Result<TrialPauseStatus> = post(url, "PauseTrialTiming")

    override suspend fun startTrial(domain: String, url: String): Result<TrialBeginStatus> = post(url, "StartTrialTiming")

    override suspend fun getAppConfig(domain: String, url: String): Result<GetConfigResponseBody> = post(url, "GetConfig")

    override suspend fun getAccessToken(domain: String, url: String): Result<GetAccessToken> = post(url, "GetAccessToken")

    override suspend fun registerByEmail(account: String, password: String, domain: String, url: String): Result<EmailRegister> =
        post(url, "RegisterAccount", "Account" to account, "Password" to password)

    override suspend fun forgotPasswordForEmail(account: String, domain: String, url: String): Result<EmailForgotPassword> =
        post(url, "ForgotPasswordEmail", "Account" to account)

    override suspend fun addDeviceIdentification(aaid: String, domain: String, url: String): Result<AddDeviceIdentificationComplete> =
        post(url, "AddDeviceIdentification", "Aaid" to aaid)

    override suspend fun invocationSerialNumber(serial: String, domain: String, url: String): Result<InvocationSerialComplete> =
        post(url, "InvocationSerial", "Serial" to serial)

    override suspend fun getDailyHeadLine(
        baseArticleId: Long,
        newsType: Int,
        fetchSize: Int,
        domain: String,
        url: String
    ): Result<List<News>> =
        post(url, "GetDailyHeadline", "BaseArticleId" to baseArticleId, "NewsType" to newsType, "FetchSize" to fetchSize)

    override suspend fun getStockRssArticlesWithFilterType(
        stockId: String,
        baseArticleId: Long,
        condition: String,
        fromDate: String,
        beforeDays: Int,
        filterType: Int,
        fetchSize: Int,
        domain: String,
        url: String
    ): Result<List<StockNews>> = post(
        url, "GetStockRssArticlesWithFilterType", "StockId" to stockId, "BaseArticleId" to baseArticleId,
        "Condition" to condition, "FromDate" to fromDate, "BeforeDays" to beforeDays, "FilterType" to filterType,
        "FetchSize" to fetchSize
    )

    override suspend fun addStockRssArticleClickCount(memberPk: Int, articleId: Long, domain: String, url: String): Result<Unit> =
        post<Any>(url, "AddStockRssArticleClickCount", "MemberPk" to memberPk, "ArticleId" to articleId).map { }

    override suspend fun changeNickname(newNickname: String, domain: String, url: String): Result<ChangeNicknameResponse> =
        post(url, "ChangeNickname", "NewNickname" to newNickname)

    override suspend fun changeUserImage(
        isUseFbImage: Boolean,
        newImageFile: File?,
        domain: String,
        url: String
    ): Result<ChangeUserImageResponse> = call {
        val text = "text/plain".toMediaType()
        service.postMultipart(
            url, it,
            mapOf("Action" to "ChangeUserImage".toRequestBody(text), "IsUseFbImage" to isUseFbImage.toString().toRequestBody(text)),
            newImageFile?.let { file -> MultipartBody.Part.createFormData("Image", file.name, file.asRequestBody("image/*".toMediaType())) }
        )
    }

    override suspend fun getMemberProfile(domain: String, url: String): Result<MemberProfile> = post(url, "GetMemberProfile")

    override suspend fun updateIsNeedPush(isNeedPush: Boolean, domain: String, url: String): Result<UpdateIsNeedPushComplete> =
        post(url, "UpdateIsNeedPush", "IsNeedPush" to isNeedPush)

    override suspend fun getMemberBonus(domain: String, url: String): Result<GetMemberBonusResponseBody> = post(url, "GetMemberBonus")

    override suspend fun hasReceivedCellphoneBindReward(domain: String, url: String): Result<HasReceivedCellphoneBindRewardResponseBody> =
        post(url, "HasReceivedCellphoneBindReward")

    override suspend fun hasSentLoginRewardToday(domain: String, url: String): Result<HasSentLoginRewardTodayComplete> =
        post(url, "HasSentLoginRewardToday")

    override suspend fun loginReward(domain: String, url: String): Result<LoginRewardComplete> = post(url, "LoginReward")
}
