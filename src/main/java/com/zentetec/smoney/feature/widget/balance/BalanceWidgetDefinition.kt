package com.zentetec.smoney.feature.widget.balance

import android.content.Context
import androidx.datastore.DataStoreFile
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
            produceFile = { DataStoreFile.dataStoreFile(context, fileKey) },
        )
    }

    /**
     * Must resolve to the same file as getDataStore so Glance finds the state for this fileKey.
     */
    override fun getLocation(context: Context, fileKey: String): File {
        return DataStoreFile.dataStoreFile(context, fileKey)
    }

}
