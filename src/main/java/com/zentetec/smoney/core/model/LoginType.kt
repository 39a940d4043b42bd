package com.zentetec.smoney.core.model

typealias LoginType = com.zentetec.smoney_android.model.LoginType
