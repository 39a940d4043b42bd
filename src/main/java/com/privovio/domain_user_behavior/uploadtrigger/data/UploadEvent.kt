/*
 * Defines a closed set of exactly two singleton upload event kinds, Count and Immediate.
 */
package com.privovio.domain_user_behavior.uploadtrigger.data

sealed class UploadEvent {
    object Count : UploadEvent()
    object Immediate : UploadEvent()
}
