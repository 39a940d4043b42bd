/*
 * Gson-mapped form of an event with name, descriptions, time and duration, which asEvent turns
 * into the domain Event in the same order.
 */
package com.privovio.data_user_behavior.datasource.db.entity

import androidx.annotation.Keep
import com.privovio.domain_user_behavior.data.event.Event
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing these fields, which Gson reads by reflection.
 */
@Keep
data class EventEntityContent(
    @SerializedName("name")
    val name: String,
    @SerializedName("descriptions")
    val descriptions: Map<String, Any>?,
    @SerializedName("time")
    val time: Long,
    @SerializedName("duration")
    val duration: Long?
) {

    fun asEvent(): Event {
        return Event(name, descriptions, time, duration)
    }
}
