/*
 * Deletes the first size events by handing the count to EventRepository.
 */
package com.privovio.domain_user_behavior.usecase.event

import com.privovio.domain_user_behavior.repository.EventRepository

/**
 * 刪除事件
 *
 * @see [EventRepository.deleteEvents]
 * */
class DeleteEventsUseCase(
    private val eventRepository: EventRepository
) {
    /**
     * @param size 刪除前幾筆
     * */
    suspend operator fun invoke(size: Int): Result<Unit> {
        // The repository's Result is returned as is, with no wrapping.
        return eventRepository.deleteEvents(size)
    }
}
