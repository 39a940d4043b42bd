/*
 * Converts UserPreferences protobuf messages to and from the byte streams Jetpack DataStore reads
 * and writes, and reports unreadable data as a CorruptionException, which DataStore treats as a
 * damaged file rather than an ordinary I/O failure.
 */
package com.zentetec.smoney.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * A serializer for [UserPreferences] to be used with Jetpack DataStore.
 */
class UserPreferencesSerializer: Serializer<UserPreferences> {
    /**
     * DataStore serves this empty message when no file has been written yet.
     */
    override val defaultValue: UserPreferences = UserPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreferences {
        try {
            return UserPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) = t.writeTo(output)
}
