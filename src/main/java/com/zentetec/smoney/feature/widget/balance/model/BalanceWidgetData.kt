/*
 * Holds the balance widget's theme flag, time range and totals, and is persisted through DataStore
 * as JSON by the nested serializer, falling back to an empty light-mode monthly state. The theme
 * flag picks the drawables the widget draws, and the balance is computed from income minus expense
 * whenever an instance is built.
 */
package com.zentetec.smoney.feature.widget.balance.model

import androidx.annotation.Keep
import androidx.datastore.core.Serializer
import com.zentetec.smoney.feature.widget.balance.R
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

@Keep
@Serializable
data class BalanceWidgetData(
    val isDarkMode: Boolean,
    val timeRange: BalanceTimeRange,
    val income: Double,
    val expense: Double
) {
    // Serialized as an optional element, but not part of copy/equals/hashCode/toString
    val balance: Double = income - expense

    /**
     * Only isDarkMode decides the variant, as it also does for the plus icon.
     */
    fun getBackgroundDrawableId(): Int {
        return if (isDarkMode) R.drawable.balance_widget_background_dark
        else R.drawable.balance_widget_background_light
    }

    fun getEditDrawableId(): Int {
        return R.drawable.balance_widget_edit
    }

    fun getPlusDrawableId(): Int {
        return if (isDarkMode) R.drawable.balance_widget_plus_dark
        else R.drawable.balance_widget_plus_light
    }

    object DataStoreSerializer : Serializer<BalanceWidgetData> {

        override val defaultValue: BalanceWidgetData
            get() = BalanceWidgetData.defaultValue

        /**
         * Both directions use the default Json instance, so what writeTo stores is the format
         * readFrom expects back.
         */
        override suspend fun readFrom(input: InputStream): BalanceWidgetData {
            return Json.decodeFromStream<BalanceWidgetData>(input)
        }

        override suspend fun writeTo(t: BalanceWidgetData, output: OutputStream) {
            Json.encodeToStream<BalanceWidgetData>(t, output)
        }

    }

    companion object {
        /**
         * Because this is a getter, each read builds a new instance with Month range and zero
         * income, expense and balance.
         */
        internal val defaultValue: BalanceWidgetData
            get() = BalanceWidgetData(
                isDarkMode = false,
                timeRange = BalanceTimeRange.Month,
                income = 0.0,
                expense = 0.0
            )
    }

}
