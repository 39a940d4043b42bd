/*
 * Stores user-behavior events as JSON rows through EventDao and reads them back, wrapping each
 * database step in runCatching so failures come back as a failed Result instead of being thrown.
 * createEvent builds an Event, converts it with Gson and inserts it; getEventsBySize loads rows
 * and parses each back into an Event; deleteEvents removes rows by count. Inserts and deletes run
 * on the io dispatcher, reads on the compute dispatcher.
 */
package com.privovio.data_user_behavior.repository

import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.data_user_behavior.datasource.db.dao.EventDao
import com.privovio.data_user_behavior.datasource.db.entity.EventEntity
import com.privovio.data_user_behavior.datasource.db.entity.EventEntityContent
import com.privovio.data_user_behavior.extension.asEventEntityContent
import com.privovio.domain_user_behavior.data.event.Event
import com.privovio.domain_user_behavior.repository.EventRepository
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class EventRepositoryImpl(
    private val gson: Gson,
    private val eventDao: EventDao,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : EventRepository {
    /**
     * Create event.
     *
     * @param name name
     * @param descriptions descriptions
     * @param time time
     * @param duration duration
     * @return result
     */
    override suspend fun createEvent(
        name: String,
        descriptions: Map<String, Any>?,
        time: Long,
        duration: Long?
    ): Result<Event> {
        return withContext(dispatcher.io()) {
            runCatching {
                // The Result carries the event built here; the inserted entity is not read back
                // from the database.
                val event =Event(name,descriptions,time,duration)
                val json = event.asEventEntityContent(gson)
                eventDao.insert(EventEntity(content = json))
                event
            }
        }
    }

    /**
     * Delete events by size.
     *
     * @param size size
     * @return result
     */
    override suspend fun deleteEvents(size: Int): Result<Unit> {
        return withContext(dispatcher.io()) {
            runCatching {
                // A size of zero skips the DAO call and still succeeds with Unit; any other value,
                // negatives included, goes to the DAO unchanged.
                if (size != 0) {
                    eventDao.deleteEvents(size)
                }
            }
        }
    }

    /**
     * Get events by size.
     *
     * @param size size
     * @return result
     */
    override suspend fun getEventsBySize(size: Int): Result<List<Event>> {
        return withContext(dispatcher.compute()) {
            runCatching {
                // Zero returns an empty list without touching the database.
                if (size == 0){
                    listOf()
                }else {
                    val entities = eventDao.getEvents(size)
                    // If any row's JSON fails to parse, runCatching fails the whole call, so no
                    // partial list is returned.
                    entities.map { eventEntity ->
                        val event = gson.fromJson(
                            eventEntity.content,
                            EventEntityContent::class.java
                        ).asEvent()
                        event
                    }
                }
            }
        }
    }
}
