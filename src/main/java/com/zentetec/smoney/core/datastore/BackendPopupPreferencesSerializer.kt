/*
 * Tells DataStore how to read and write BackendPopupPreferences as protobuf bytes. When no stored
 * data exists, DataStore falls back to the empty default message.
 */
package com.zentetec.smoney.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class BackendPopupPreferencesSerializer : Serializer<BackendPopupPreferences> {
    override val defaultValue: BackendPopupPreferences =
        BackendPopupPreferences.getDefaultInstance()

    @Throws(IOException::class, CorruptionException::class)
    override suspend fun readFrom(input: InputStream): BackendPopupPreferences =
        try {
            BackendPopupPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Malformed bytes are rethrown as CorruptionException, the type DataStore treats as
            // corrupt data. An IOException from the stream passes through unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }

    @Throws(IOException::class)
    override suspend fun writeTo(t: BackendPopupPreferences, output: OutputStream) =
        t.writeTo(output)
}
