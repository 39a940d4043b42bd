package com.zentetec.smoney.core.model

data class WidgetData(
    val barcodeWidth: Float,
)
