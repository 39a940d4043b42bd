/*
 * Plain removal outcome built by RemoveAnnouncementResponseWithError; a null isSuccess passes
 * through unchanged.
 */
package com.privovio.backend2.ocean.service.api.removeannouncement

data class RemoveAnnouncementResponse(
    val isSuccess: Boolean?
)
