package com.zentetec.smoney_android.ui.invoice.setting

data class InvoiceSettingModel(
    val title: String,
    val isNew: Boolean,
    val isClickable: Boolean,
    val clickAction: (() -> Unit)? = null,
)
