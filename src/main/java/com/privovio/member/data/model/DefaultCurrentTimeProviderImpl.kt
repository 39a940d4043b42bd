/*
 * Reports the current time as System.currentTimeMillis, in milliseconds since the Unix epoch.
 */
package com.privovio.member.data.model

class DefaultCurrentTimeProviderImpl : CurrentTimeProvider {
    override suspend fun get(): Long {
        return System.currentTimeMillis()
    }
}
