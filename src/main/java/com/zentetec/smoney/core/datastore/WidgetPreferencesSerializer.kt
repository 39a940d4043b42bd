/*
 * Converts WidgetPreferences protobuf messages to and from DataStore's byte streams. A parse
 * failure becomes a CorruptionException, so DataStore handles a damaged widget file instead of
 * passing on a raw protobuf error.
 */
package com.zentetec.smoney.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * A serializer for [WidgetPreferences] to be used with Jetpack DataStore.
 */
class WidgetPreferencesSerializer: Serializer<WidgetPreferences> {
    /**
     * Returned before any widget settings have been saved, with every field at its default.
     */
    override val defaultValue: WidgetPreferences = WidgetPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): WidgetPreferences {
        try {
            return WidgetPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Writes the message's protobuf encoding, which readFrom parses back.
     */
    override suspend fun writeTo(t: WidgetPreferences, output: OutputStream) = t.writeTo(output)
}
