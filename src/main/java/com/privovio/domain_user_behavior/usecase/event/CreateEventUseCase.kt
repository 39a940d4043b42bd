/*
 * Records a user-behavior event with a capped description map. It checks the size of the caller's
 * map first, then adds the device uuid from client information when one is available, and then
 * stores the event through the repository. Only a successful save sends a count signal to the
 * upload manager, and the repository's Result is returned unchanged.
 */
package com.privovio.domain_user_behavior.usecase.event

import com.privovio.domain_user_behavior.data.event.Event
import com.privovio.domain_user_behavior.exception.EventNotValidException
import com.privovio.domain_user_behavior.repository.EventRepository
import com.privovio.domain_user_behavior.uploadtrigger.UploadAnalyticsManager
import com.privovio.domain_user_behavior.uploadtrigger.data.UploadEvent
import com.privovio.domain_user_behavior.usecase.clientinformation.GetClientInformationUseCase

/**
 * 上傳事件
 *
 * @property getClientInformationUseCase 用戶資訊
 * @property eventRepository 事件的 Repository
 * @property uploadAnalyticsManager 上傳事件呼叫
 */
class CreateEventUseCase(
    private val getClientInformationUseCase: GetClientInformationUseCase,
    private val eventRepository: EventRepository,
    private val uploadAnalyticsManager: UploadAnalyticsManager
) {
    /**
     * UUID_KEY is the same string that CreateFirstOpenEventOnceUseCase uses, so a uuid supplied by
     * the caller is replaced whenever the device uuid is known.
     */
    companion object {
        /**
         * 系統預設自己會新增一筆，所以只允許客戶端最多新增10筆
         */
        const val MAX_PARAMETER_COUNT = 10

        /**
         * 取得裝置 uuid
         */
        const val UUID_KEY = "uuid"
    }

    /**
     * 增加 uuid 至描述當中
     *
     * @param descriptions 描述
     * @return 加上 uuid 的描述
     */
    private suspend fun appendUuidDescription(descriptions: Map<String, Any>?)
            : Map<String, Any>? {
        // If client information fails or holds no uuid, the input is returned as-is, even when it
        // is null.
        val uuid = getClientInformationUseCase().getOrNull()?.uuid
            ?: return descriptions

        // The existing entries are copied into a new mutable map, so the caller's map is left
        // untouched. A null input instead becomes a one-entry map holding only the uuid.
        val returnResult = descriptions?.run {
            val mutableDescriptions = descriptions.toMutableMap()
            mutableDescriptions[UUID_KEY] = uuid
            mutableDescriptions
        } ?: mutableMapOf(UUID_KEY to uuid)

        return returnResult
    }

    /**
     * 檢查參數是否合法，最多幾個參數限制
     *
     * @param descriptions 描述
     * @return true 合法 false 不合法
     */
    private fun isParameterValid(
        descriptions: Map<String, Any>? = null
    ): Boolean {
        // A null map counts as zero entries. A map with 10 entries passes and one with 11 fails.
        return (descriptions ?: emptyMap()).size <= MAX_PARAMETER_COUNT
    }

    /**
     * 新建事件
     *
     * @param name 名字
     * @param descriptions 詳情
     * @return Result.success 成功 Result.failure 失敗
     */
    suspend operator fun invoke(
        name: String,
        descriptions: Map<String, Any>? = null,
        time: Long,
        duration: Long? = null
    ): Result<Event> {
        // The limit is checked before the uuid is added, so 10 caller entries plus the uuid are
        // stored as 11.
        if (!isParameterValid(descriptions)) {
            return Result.failure(EventNotValidException())
        }

        val updateDescriptions = appendUuidDescription(descriptions = descriptions)
        val result = eventRepository.createEvent(
            name = name,
            descriptions = updateDescriptions,
            time = time,
            duration = duration
        )

        // When creation fails, no upload signal is sent.
        if (result.isSuccess) {
            uploadAnalyticsManager.sendEvent(UploadEvent.Count)
        }

        return result
    }
}
