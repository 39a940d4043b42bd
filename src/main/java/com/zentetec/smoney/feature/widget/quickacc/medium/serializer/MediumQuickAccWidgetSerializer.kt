/*
 * Converts MediumQuickAccWidgetData to and from JSON for an androidx DataStore, which calls
 * readFrom to load stored bytes and writeTo to save a new value, both using the default Json
 * configuration.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium.serializer

import androidx.datastore.core.Serializer
import com.zentetec.smoney.feature.widget.quickacc.medium.model.MediumQuickAccWidgetData
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

@OptIn(ExperimentalSerializationApi::class)
class MediumQuickAccWidgetSerializer : Serializer<MediumQuickAccWidgetData> {

    /**
     * DataStore returns this value when no data file exists yet.
     */
    override val defaultValue: MediumQuickAccWidgetData = MediumQuickAccWidgetData.defaultInstance

    /**
     * Malformed JSON, or keys the model lacks, makes decodeFromStream throw, and nothing here
     * catches it.
     */
    override suspend fun readFrom(input: InputStream): MediumQuickAccWidgetData =
        Json.decodeFromStream(input)

    override suspend fun writeTo(t: MediumQuickAccWidgetData, output: OutputStream) {
        Json.encodeToStream(t, output)
    }
}
