/*
 * A Koin singleton that passes widget data reads and barcode width writes straight to the widget
 * preferences data source. It keeps no state of its own and adds no logic.
 */
package com.zentetec.smoney.core.data.repository.widget

import com.zentetec.smoney.core.datastore.WidgetPreferencesDataSource
import com.zentetec.smoney.core.model.WidgetData
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class WidgetDataRepositoryImpl(
    private val preferencesDataSource: WidgetPreferencesDataSource
) : WidgetDataRepository {

    override val widgetData: Flow<WidgetData> = preferencesDataSource.widgetData

    override suspend fun setBarcodeWidth(barcodeWidth: Float) {
        preferencesDataSource.setBarcodeWidth(barcodeWidth)
    }
}
