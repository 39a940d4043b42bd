/*
 * Tells Glance how each balance widget's state is stored: one DataStore file per fileKey,
 * serialized with BalanceWidgetData.DataStoreSerializer.
 */
package com.zentetec.smoney.feature.widget.balance

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.glance.state.GlanceStateDefinition
import com.zentetec.smoney.feature.widget.balance.model.BalanceWidgetData
import java.io.File

object BalanceWidgetDefinition : GlanceStateDefinition<BalanceWidgetData> {
    override suspend fun getDataStore(
        context: Context,
        fileKey: String
    ): DataStore<BalanceWidgetData> {
        return DataStoreFactory.create(
            serializer = BalanceWidgetData.DataStoreSerializer,
            produceFile = { context.dataStoreFile(fileKey) },
        )
    }

    /**
     * Resolves the same file that getDataStore opens, so both methods refer to one stored state
     * per key.
     */
    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile(fileKey)
    }

}
