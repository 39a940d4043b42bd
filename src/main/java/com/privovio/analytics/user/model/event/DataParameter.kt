package com.privovio.analytics.user.model.event

/**
 * Event data parameter
 *
 * @property key Parameter key.
 * @property value Parameter value.
 */
data class DataParameter(
    override val key: String,
    override val value: String
) : UserEvent.Parameter
