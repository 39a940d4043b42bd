/*
 * Supplies the current time as a Long from a suspend call.
 */
package com.privovio.member.data.model

interface CurrentTimeProvider {

    suspend fun get(): Long
}
