/*
 * Logs the first_open event at most once per stored flag, with campaign details taken from the
 * install referrer. When the repository says first open has not yet been logged, it reads the
 * referrer URL's query and takes the cmoney_onelink value. It then parses that link's own query
 * for uuid and sessionId. The redirect comes from regex group 2 of the link, or else from the
 * query's redirect_key. The flag is set only after the event is created, so any failure leaves it
 * unset for the next call.
 */
package com.privovio.domain_user_behavior.usecase.event

import com.privovio.domain_user_behavior.data.event.OneLinkInformation
import com.privovio.domain_user_behavior.extension.extractQueries
import com.privovio.domain_user_behavior.repository.OneLinkRepository
import com.privovio.domain_user_behavior.usecase.installreferrer.GetInstallReferrerUseCase

import java.net.URI

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 紀錄第一次開啟事件 first_open
 *
 * @property createEventUseCase 新增事件
 * @property getInstallReferrerUseCase 安裝事件
 * @property oneLinkRepository OneLink Repository
 */
class CreateFirstOpenEventOnceUseCase(
    private val createEventUseCase: CreateEventUseCase,
    private val getInstallReferrerUseCase: GetInstallReferrerUseCase,
    private val oneLinkRepository: OneLinkRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * REDIRECT_KEY serves both as the query parameter that is read and as the description key that
     * is written.
     */
    companion object {
        /**
         * 事件名子
         */
        const val FIRST_OPEN_EVENT_NAME = "first_open"

        /**
         * 取得 uuid
         */
        const val UUID_KEY = "uuid"

        /**
         * 取得 redirect
         */
        const val REDIRECT_KEY = "redirect_key"

        /**
         * 取得 sessionId
         */
        const val SESSION_ID_KEY = "sessionId"
    }

    /**
     * The whole check-and-log sequence runs on the injected dispatcher, which defaults to
     * Dispatchers.Default.
     */
    suspend operator fun invoke(): Result<Unit> = withContext(dispatcher) {
        // Any thrown exception becomes Result.failure. If the flag is already set, nothing runs
        // and success is returned.
        runCatching {
            /**
             * 是否已經 log first open，如果沒有的話再 log。
             */
            if (oneLinkRepository.hasLogFirstOpen().not()) {
                /**
                 * 取出安裝事件
                 */
                val installReferrer = getInstallReferrerUseCase().getOrThrow()

                /**
                 * 取得 referrerUrl 轉換成 map
                 */
                val referrerQueries = installReferrer.referrerUrl?.let { url ->
                    url.extractQueries()
                }.orEmpty()

                /**
                 * 取得 referrer 中 onelink 參數的 Url
                 */
                val oneLinkUrl = referrerQueries["cmoney_onelink"]

                /**
                 * 取出 onelink query 轉換成 map
                 */
                val queryMap = oneLinkUrl?.let { uri ->
                    URI.create(uri).query
                }?.let { s ->
                    s.extractQueries()
                }

                /**
                 * 從 uri 中取出 UUID_KEY
                 */
                val uuid = queryMap?.get(UUID_KEY)

                /**
                 * 從 uri 中取出 SESSION_ID_KEY
                 */
                val sessionId = queryMap?.get(SESSION_ID_KEY)

                /**
                 * 檢查 oneLinkUrl 符合的內容
                 */
                val matchResult = oneLinkUrl?.let { url ->
                    OneLinkInformation.DEFAULT_ONE_LINK_REGEX.find(
                        input = url
                    )
                }

                /**
                 * 取出 REDIRECT key 內容
                 */
                val redirect = matchResult?.groups?.get(2)?.value ?: queryMap?.get(REDIRECT_KEY)

                /**
                 * log 事件
                 */
                val descriptionMap = mutableMapOf<String, Any>().apply {
                    // Only values that were found are added, so the map holds zero to three
                    // entries, well under the ten-entry limit.
                    uuid?.let {
                        put(UUID_KEY, it)
                    }
                    // Group 2 of the regex match takes priority. The query's redirect_key is used
                    // only when there is no match or the group is absent.
                    redirect?.let {
                        put(REDIRECT_KEY, it)
                    }
                    sessionId?.let {
                        put(SESSION_ID_KEY, it)
                    }
                }
                // The uuid read from the link may be replaced by the device uuid inside
                // CreateEventUseCase. getOrThrow turns a failed save into an exception, which
                // skips alreadyLogFirstOpen.
                createEventUseCase(
                    name = FIRST_OPEN_EVENT_NAME,
                    descriptions = descriptionMap,
                    time = System.currentTimeMillis()
                ).getOrThrow()

                /**
                 * 記錄 LOG 成功
                 */
                oneLinkRepository.alreadyLogFirstOpen()
            }
        }
    }
}
