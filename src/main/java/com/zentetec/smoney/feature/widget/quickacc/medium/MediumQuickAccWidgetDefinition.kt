/*
 * Tells Glance where the state of each medium quick-access widget lives. The state is a
 * MediumQuickAccWidgetData file, read and written through MediumQuickAccWidgetSerializer. The
 * fileKey passed in picks the file. getDataStore and getLocation both resolve it with
 * context.dataStoreFile(fileKey), so both point at the same file.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.glance.state.GlanceStateDefinition
import com.zentetec.smoney.feature.widget.quickacc.medium.model.MediumQuickAccWidgetData
import com.zentetec.smoney.feature.widget.quickacc.medium.serializer.MediumQuickAccWidgetSerializer
import java.io.File

class MediumQuickAccWidgetDefinition : GlanceStateDefinition<MediumQuickAccWidgetData> {

    /**
     * 取得資料儲存庫
     *
     * @param context Context
     * @param fileKey 檔案鍵值
     * @return 資料儲存庫
     */
    override suspend fun getDataStore(
        context: Context,
        fileKey: String
    ): DataStore<MediumQuickAccWidgetData> {
        // Builds a new DataStore on every call. produceFile is a lambda, so the file path is only
        // resolved when the store first needs it.
        return DataStoreFactory.create(
            serializer = MediumQuickAccWidgetSerializer(),
            produceFile = {
                context.dataStoreFile(fileKey)
            }
        )
    }

    /**
     * 取得檔案位置
     *
     * @param context Context
     * @param fileKey 檔案鍵值
     * @return 檔案位置
     */
    override fun getLocation(context: Context, fileKey: String): File {
        // Must stay identical to the produceFile path above, or Glance would look for state in a
        // different file from the one the store writes.
        return context.dataStoreFile(fileKey)
    }
}
