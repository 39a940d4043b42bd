/*
 * Copies a domain Event's four fields into EventEntityContent and returns them serialized as JSON.
 */
package com.privovio.data_user_behavior.extension

import com.privovio.data_user_behavior.datasource.db.entity.EventEntityContent
import com.privovio.domain_user_behavior.data.event.Event
import com.google.gson.Gson

/**
 * Output follows the caller's Gson settings.
 */
internal fun Event.asEventEntityContent(gson: Gson): String = gson.toJson(
    EventEntityContent(
        name = name,
        descriptions = descriptions,
        time = time,
        duration = duration
    )
)
