/*
 * Maps stored widget settings to the WidgetData model and writes barcode width changes back, so
 * each write reappears on widgetData.
 */
package com.zentetec.smoney.core.datastore

import androidx.datastore.core.DataStore
import com.zentetec.smoney.core.model.WidgetData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Provides widget data, using [DataStore] as the underlying persistence layer.
 */
class WidgetPreferencesDataSource(private val widgetPreferences: DataStore<WidgetPreferences>) {
    val widgetData: Flow<WidgetData> = widgetPreferences.data.map {
        WidgetData(barcodeWidth = it.barcodeWidth)
    }

    suspend fun setBarcodeWidth(barcodeWidth: Float) {
        // updateData applies the change to the latest stored value, and copy keeps every other
        // field as it was.
        widgetPreferences.updateData {
            it.copy { this.barcodeWidth = barcodeWidth }
        }
    }
}
