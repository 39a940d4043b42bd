package com.privovio.domain_user_behavior.usecase.event

import androidx.annotation.VisibleForTesting
import com.privovio.domain_user_behavior.data.event.OneLinkInformation
import com.privovio.domain_user_behavior.exception.NotReceiveOneLinkException
import com.privovio.domain_user_behavior.exception.NotReceiveShareOneLinkException
import com.privovio.domain_user_behavior.extension.extractQueries
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import kotlin.text.MatchResult

/**
 * 別人分享：朋友透過你的分享連結打開APP的事件
 *
 * @param createEventUseCase [CreateEventUseCase]
 * @param dispatcher 預設 Dispatchers.Default
 * */
class CreateShareBySomeoneEventUseCase(
    private val createEventUseCase: CreateEventUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    companion object {
        const val EVENT_NAME = "share_by_someone"
        const val REDIRECT_KEY = "redirect_key"
        /**
         * This is the same text as the query parameter that invoke reads the share ID from.
         */
        const val SHARE_ID = "share_id"
    }

    /**
     * @param redirectKey 使用 OneLink 進入APP之後 one-link 短網址上的 redirectKey
     * @param shareId 分享的 ID
     * */
    private suspend fun createEvent(redirectKey: String, shareId: String) {
        val params = mapOf(
            REDIRECT_KEY to redirectKey,
            SHARE_ID to shareId
        )
        createEventUseCase.invoke(
            name = EVENT_NAME,
            descriptions = params,
            time = System.currentTimeMillis()
        )
    }

    /**
     * invoke takes capture group 2 of this match as the redirect key, so the regex must keep that
     * group.
     */
    @VisibleForTesting
    fun findOneLink(uri: URI): MatchResult? = OneLinkInformation.DEFAULT_ONE_LINK_REGEX.find(uri.toString())

    /**
     * 判斷 [uri] 是否從 ShareOneLink 進入 App 並且取得必要的資訊建立事件
     *
     * 失敗：
     *  [IllegalArgumentException] [uri] 為 null。
     *  [NotReceiveOneLinkException] 不是從 OneLink 分享進來的內容。
     *  [NotReceiveShareOneLinkException] 接收的是 OneLink，但沒有 shareId。
     * */
    suspend operator fun invoke(uri: URI?): Result<Unit> = withContext(dispatcher) {
        // Every failure, including the IllegalArgumentException from requireNotNull and both
        // NotReceive exceptions, becomes a Result.failure instead of being thrown.
        runCatching {
            requireNotNull(uri)

            // 若不是從 OneLink 打開 app，先過濾
            val redirectKey = findOneLink(uri)
                ?.groups?.get(2)?.value
                ?: throw NotReceiveOneLinkException()

            // 沒有 shareId 進行下去會有問題
            val shareId = uri.query
                ?.extractQueries()?.get("share_id")
                ?: throw NotReceiveShareOneLinkException()

            // This is reached only when both the OneLink match and share_id are present; otherwise
            // no event is created.
            createEvent(
                redirectKey = redirectKey,
                shareId = shareId
            )
        }
    }
}
