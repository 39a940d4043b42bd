package com.privovio.backend2.mobileocean.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.mobileocean.service.api.activefollow.ActiveFollowResponse
import com.privovio.backend2.mobileocean.service.api.addaskstocktendnecylog.AddAskStockTendencyLogResponse
import com.privovio.backend2.mobileocean.service.api.addinterestedinarticleinfo.AddInterestedInArticleInfoResponse
import com.privovio.backend2.mobileocean.service.api.askstocktendencyamount.AskStockTendencyAmountResponse
import com.privovio.backend2.mobileocean.service.api.common.channel.NeedInfo
import com.privovio.backend2.mobileocean.service.api.createarticle.requestbody.ArticleAppendClubParam
import com.privovio.backend2.mobileocean.service.api.createarticle.requestbody.ArticleAppendParam
import com.privovio.backend2.mobileocean.service.api.createarticle.requestbody.ArticleAppendQuestionParam
import com.privovio.backend2.mobileocean.service.api.createarticle.responsebody.CreateArticleResponse
import com.privovio.backend2.mobileocean.service.api.createarticletoocean.requestbody.SubmitAdviceParam
import com.privovio.backend2.mobileocean.service.api.createarticletoocean.responsebody.CreateArticleToOceanResponse
import com.privovio.backend2.mobileocean.service.api.dislikearticle.DisLikeArticleResponse
import com.privovio.backend2.mobileocean.service.api.followchannel.FollowChannelResponse
import com.privovio.backend2.mobileocean.service.api.getarticletips.GetArticleTipsResponse
import com.privovio.backend2.mobileocean.service.api.getattentionchannel.GetAttentionChannelResponse
import com.privovio.backend2.mobileocean.service.api.getchannelpopulararticles.GetChannelPopularArticlesResponse
import com.privovio.backend2.mobileocean.service.api.getfanschannel.GetFansChannelResponse
import com.privovio.backend2.mobileocean.service.api.getfollowedchannelarticles.ChannelCategory
import com.privovio.backend2.mobileocean.service.api.getfollowedchannelarticles.GetFollowedChannelArticlesResponse
import com.privovio.backend2.mobileocean.service.api.getforumlatestarticles.GetForumLatestArticlesResponse
import com.privovio.backend2.mobileocean.service.api.getforumpopulararticles.GetForumPopularArticlesResponse
import com.privovio.backend2.mobileocean.service.api.getlatestquestionarticles.GetLatestQuestionArticlesResponse
import com.privovio.backend2.mobileocean.service.api.getmembermasterranking.GetMemberMasterRankingResponse
import com.privovio.backend2.mobileocean.service.api.getpopularquestionarticles.GetPopularQuestionArticlesResponse
import com.privovio.backend2.mobileocean.service.api.getpopularstocks.requestbody.GetPopularStocksParam
import com.privovio.backend2.mobileocean.service.api.getpopularstocks.responsebody.PopularStockCollection
import com.privovio.backend2.mobileocean.service.api.getrepliedarticleIds.RepliedArticleIds
import com.privovio.backend2.mobileocean.service.api.getreplyarticlelist.GetReplyArticleListResponse
import com.privovio.backend2.mobileocean.service.api.getsinglearticle.GetSingleArticleResponse
import com.privovio.backend2.mobileocean.service.api.getstockarticlelist.GetStockArticleListResponse
import com.privovio.backend2.mobileocean.service.api.getstockpicture.GetStockPictureResponse
import com.privovio.backend2.mobileocean.service.api.getstockpicture.PictureType
import com.privovio.backend2.mobileocean.service.api.givearticletip.GiveArticleTipResponse
import com.privovio.backend2.mobileocean.service.api.istodayaskedstocktendency.IsTodayAskedStockTendencyResponse
import com.privovio.backend2.mobileocean.service.api.leavechannel.LeaveChannelResponse
import com.privovio.backend2.mobileocean.service.api.likearticle.LikeArticleResponse
import com.privovio.backend2.mobileocean.service.api.replyarticle.ReplyArticleResponse
import com.privovio.backend2.mobileocean.service.api.updatechanneldescription.UpdateChannelIdDescriptionResponse

import java.io.File

/**
 * Mobile ocean feature api.
 *
 * Every call defaults its url to the domain followed by the mobile code endpoint path.
 */
interface MobileOceanWeb {

    /**
     * Active follow
     */
    suspend fun activeFollow(
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<ActiveFollowResponse>

    /**
     * 新增問股詢問紀錄（統計詢問次數）
     *
     * Statement： 新增問股詢問紀錄（統計詢問次數）
     */
    suspend fun addAskStockTendencyLog(
        stockId: String,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<AddAskStockTendencyLogResponse>

    /**
     * 新增個股PK卷（可投注文章ＰＫ）
     *
     * Statement： 新增個股PK卷（可投注文章ＰＫ）
     */
    suspend fun addInterestedInArticleInfo(
        articleId: Long,
        points: Int,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<AddInterestedInArticleInfoResponse>

    /**
     * Create article including question.
     *
     * @param articleContent Content of this article.
     * @param appendQuestionParam If null, create normal article.
     * @param appendClubParam Not null means the target of this article is club, not forum.
     * @param appendParam Not null means the content of article including image.
     */
    suspend fun createArticle(
        articleContent: String,
        appendQuestionParam: ArticleAppendQuestionParam? = null,
        appendClubParam: ArticleAppendClubParam? = null,
        appendParam: ArticleAppendParam? = null,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<CreateArticleResponse>

    /**
     * 創建問股（回答問股）
     *
     * Statement：創建問股（回答問股）
     */
    suspend fun createArticleToOcean(
        submitAdviceParam: SubmitAdviceParam,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<CreateArticleToOceanResponse>

    /**
     * 倒讚該文章
     * @param articleId
     *
     * Statement： 倒讚該文章
     */
    suspend fun dislikeArticle(
        articleId: Long,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<DisLikeArticleResponse>

    /**
     * 留言牆追蹤頻道／取消追蹤頻道功能
     *
     * Statement：留言牆追蹤頻道／取消追蹤頻道功能
     */
    suspend fun followChannel(
        channelId: Long,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<FollowChannelResponse>

    /**
     * 抓取文章的打賞名單
     *
     * Statement：抓取文章的打賞名單
     * @param articleId 文章 ID
     * @param fetchCount One page number.
     * @param skipCount Skip number for paging.
     */
    suspend fun getArticleTips(
        articleId: Long,
        fetchCount: Int,
        skipCount: Int,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetArticleTipsResponse>

    /**
     * 查詢詢問問股次數
     *
     * @param stockId 股票代碼
     */
    suspend fun getAskStockTendencyAmount(
        stockId: String,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<AskStockTendencyAmountResponse>

    /**
     * 查詢追蹤頻道資料
     *
     * @param channelId 頻道ID
     * @param needInfo 要求需要額外的訊息
     * @param skipCount 用於分頁跳過筆數
     * @param fetchCount 取得數量
     */
    suspend fun getAttentionChannel(
        channelId: Long,
        needInfo: NeedInfo,
        skipCount: Int,
        fetchCount: Int,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetAttentionChannelResponse>

    /**
     * 抓取多個頻道熱門文
     *
     * Statement： 抓取多個頻道熱門文
     * @param channelIdList 欲抓取熱門文的頻道清單
     * @param skipCount 跳頁使用
     * @param fetchCount 一次抓取數
     */
    suspend fun getChannelPopularArticles(
        channelIdList: List<Long>,
        skipCount: Int,
        fetchCount: Int,
        isIncludeLimitedAskArticle: Boolean = false,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetChannelPopularArticlesResponse>

    /**
     * 查詢頻道粉絲
     *
     * @param channelId 頻道ID
     * @param needInfo 要求需要額外的訊息
     * @param skipCount 用於分頁跳過筆數
     * @param fetchCount 取得數量
     */
    suspend fun getFansChannel(
        channelId: Long,
        needInfo: NeedInfo,
        skipCount: Int,
        fetchCount: Int,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetFansChannelResponse>

    /**
     * 抓取留言牆以及該留言牆其留言
     *
     * Statement： 抓取留言牆以及該留言牆其留言
     * @param channelCategory 文章類型
     * @param baseArticleId 基本文章ID
     * @param fetchCount 一次抓取數量
     * @param isIncludeLimitedAskArticle 是否要排除已關閉的問股文 (true為包含已關閉的問股, false為不包含已關閉的問股)
     */
    suspend fun getFollowedChannelArticles(
        channelCategory: ChannelCategory,
        baseArticleId: Long,
        fetchCount: Int,
        isIncludeLimitedAskArticle: Boolean,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetFollowedChannelArticlesResponse>

    /**
     * Get the latest articles from all forum channels.
     *
     * @param baseArticleId Base article ID.
     * @param fetchCount One page number.
     * @param isIncludeLimitedAskArticle Default value is false.
     * True: articles include closed question-and-answer articles.
     * False: articles exclude closed question-and-answer articles.
     */
    suspend fun getForumLatestArticles(
        baseArticleId: Long,
        fetchCount: Int,
        isIncludeLimitedAskArticle: Boolean = false,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetForumLatestArticlesResponse>

    /**
     * 抓取論壇熱門文章
     *
     * Statement： 抓取論壇熱門文章
     * @param skipCount 跳頁使用
     * @param fetchCount 一次抓取數
     * @param isIncludeLimitedAskArticle 是否要排除已關閉的問股文 (true為包含已關閉的問股, false為不包含已關閉的問股)
     */
    suspend fun getForumPopularArticles(
        skipCount: Long,
        fetchCount: Int,
        isIncludeLimitedAskArticle: Boolean = false,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetForumPopularArticlesResponse>

    /**
     * 抓取多個股票最新問股文
     *
     * Statement：抓取多個股票最新問股文，可一次傳多支股票抓取
     * @param stockIdList 股票代碼
     * @param skipCount 跳頁使用
     * @param fetchCount 一次抓取數
     */
    suspend fun getLatestQuestionArticles(
        stockIdList: List<String>,
        skipCount: Int,
        fetchCount: Int,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetLatestQuestionArticlesResponse>

    /**
     * 抓取會員等級、投報比
     *
     * Statement：抓取會員等級、投報比資訊
     */
    suspend fun getMemberMasterRanking(
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetMemberMasterRankingResponse>

    /**
     * 抓取多個股票最熱門問股文
     *
     * Statement：抓取多個股票最熱門問股文，可一次傳多支股票抓取
     * @param stockIdList 股票代碼
     * @param skipCount 跳頁使用
     * @param fetchCount 一次抓取數
     */
    suspend fun getPopularQuestionArticles(
        stockIdList: List<String>,
        skipCount: Int,
        fetchCount: Int,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetPopularQuestionArticlesResponse>

    /**
     * 新版熱門點點榜
     * @param param 請求參數
     */
    suspend fun getPopularStocks(
        param: GetPopularStocksParam,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<PopularStockCollection>

    /**
     * 判斷文章id list中有沒有回覆過
     *
     * @param articleIds 文章ID List
     */
    suspend fun getRepliedArticleIds(
        articleIds: List<Long>,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<RepliedArticleIds>

    /**
     * 抓取文章的回覆列表
     *
     * @param articleId 文章ID
     */
    suspend fun getReplyArticleList(
        articleId: Long,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetReplyArticleListResponse>

    /**
     * 抓取單一文章
     *
     * @param articleId 文章ID
     */
    suspend fun getSingleArticle(
        articleId: Long,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetSingleArticleResponse>

    /**
     * 取得公開論壇個股文章
     *
     * @param articleId 基本文章ID
     * @param stockId 股票代碼
     * @param fetchSize 一次抓取數
     * @param replyFetchSize 留言數
     * @param isIncludeLimitedAskArticle 是否要排除已關閉的問股文 (true為包含已關閉的問股, false為不包含已關閉的問股)
     */
    suspend fun getStockArticleList(
        articleId: Long,
        stockId: String,
        fetchSize: Int,
        replyFetchSize: Int = 0,
        isIncludeLimitedAskArticle: Boolean = false,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetStockArticleListResponse>

    /**
     * 取得股票分時圖 / 日線圖
     *
     * @param stockId 股票代碼
     * @param type 圖片類型
     */
    suspend fun getStockPicture(
        stockId: String,
        type: PictureType,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GetStockPictureResponse>

    /**
     * 給予文章打賞
     *
     * Statement：給予文章打賞
     * @param articleId 文章 ID
     * @param tip 打賞小費金額
     */
    suspend fun giveArticleTip(
        articleId: Long,
        tip: Int,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<GiveArticleTipResponse>

    /**
     * 確認是否先前支付問股費用給該股票
     *
     * @param stockId 股票代碼
     */
    suspend fun isTodayAskedStockTendency(
        stockId: String,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<IsTodayAskedStockTendencyResponse>

    /**
     * 取消追蹤頻道／取消追蹤頻道功能
     *
     * Statement：留言牆追蹤頻道／取消追蹤頻道功能
     */
    suspend fun leaveChannel(
        channelId: Long,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<LeaveChannelResponse>

    /**
     * 對該文章按讚
     *
     * Statement： 對該文章按讚
     * @param articleId
     */
    suspend fun likeArticle(
        articleId: Long,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<LikeArticleResponse>

    /**
     * 回復文章
     *
     * Statement：回復文章
     * @param stockId 股票代碼
     * @param articleId 回復文章ID
     * @param content 回復內文
     * @param isUseClubToReply 是否使用club來留言
     * @param image File
     */
    suspend fun replyArticle(
        stockId: String,
        articleId: Long,
        content: String,
        isUseClubToReply: Boolean,
        image: File? = null,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<ReplyArticleResponse>

    /**
     * 更新頻道簡介
     *
     * Statement：更新頻道簡介
     */
    suspend fun updateChannelDescription(
        description: String,
        domain: String = MobileOceanDomains.mobileOceanDomain(this),
        url: String = "${domain}MobileService/ashx/MobileCode.ashx"
    ): Result<UpdateChannelIdDescriptionResponse>

    val manager: GlobalBackend2Manager
}
