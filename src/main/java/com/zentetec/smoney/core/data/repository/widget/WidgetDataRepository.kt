/*
 * Contract for streaming widget data and saving the barcode width.
 */
package com.zentetec.smoney.core.data.repository.widget

import com.zentetec.smoney.core.model.WidgetData
import kotlinx.coroutines.flow.Flow

interface WidgetDataRepository {

    val widgetData: Flow<WidgetData>

    suspend fun setBarcodeWidth(barcodeWidth: Float)
}
