package com.zentetec.smoney.core.model

/**
 * Why the carrier barcode login screen is opened.
 */
enum class BarcodeLoginType {
    Default,
    Unbind,
    UpdateVerifyCode;
}
