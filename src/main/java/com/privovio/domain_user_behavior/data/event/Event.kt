/*
 * Holds one recorded event: name and time, with optional descriptions and duration.
 */
package com.privovio.domain_user_behavior.data.event

data class Event(
    val name: String,
    val descriptions: Map<String, Any>? = null,
    val time: Long,
    val duration: Long? = null
)
