package com.privovio.domain_user_behavior.repository

import com.privovio.domain_user_behavior.data.event.Event
import com.privovio.domain_user_behavior.data.information.ClientInformation

/**
 * 行為分析與紀錄
 */
interface AnalyticsRepository {
    /**
     * 上傳事件資訊的回報
     *
     * @param clientInformation 本次活動基本資訊
     * @param events 事件紀錄
     */
    suspend fun uploadReport(
        clientInformation: ClientInformation,
        events: List<Event>
    ): Result<Unit>
}
