/*
 * Fetches the first size events through EventRepository, with no filtering or mapping of its own.
 */
package com.privovio.domain_user_behavior.usecase.event

import com.privovio.domain_user_behavior.data.event.Event
import com.privovio.domain_user_behavior.repository.EventRepository

/**
 * 取得 Event
 *
 * @see [EventRepository.getEventsBySize]
 * */
class GetEventsUseCase(
    private val eventRepository: EventRepository
) {
    /**
     * @param size 取得前幾筆 Event
     * */
    suspend operator fun invoke(size: Int): Result<List<Event>> {
        // The repository's success list or failure passes through unchanged.
        return eventRepository.getEventsBySize(size)
    }
}
