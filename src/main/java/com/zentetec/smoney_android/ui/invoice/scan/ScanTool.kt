package com.zentetec.smoney_android.ui.invoice.scan

enum class ScanTool { GOOGLE_VISION }
