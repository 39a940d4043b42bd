package com.privovio.domain_user_behavior.repository

import com.privovio.domain_user_behavior.data.event.Event

/**
 * 活動事件儲存
 */
interface EventRepository {
    /**
     * 取得指定數量 [Event]
     *
     * @param size 數量
     * @return 依照時間由新至舊排序
     */
    suspend fun getEventsBySize(size: Int): Result<List<Event>>

    /**
     * 建立指定事件
     *
     * @param name 事件名稱
     * @param descriptions 事件主體
     * @param time 事件發生當下時間
     * @param duration 事件發生經過毫秒
     * @return [Event]
     */
    suspend fun createEvent(
        name: String,
        descriptions: Map<String, Any>? = null,
        time: Long,
        duration: Long? = null
    ): Result<Event>

    /**
     * 根據指定事件數量刪除，由舊至新排序
     *
     * 移除指定數量事件前會先呼叫 [getEventsBySize]，
     * 用於確保使用者的讀取是被刪除且是沒被使用的
     *
     * @param size 數量
     */
    suspend fun deleteEvents(size: Int): Result<Unit>
}
