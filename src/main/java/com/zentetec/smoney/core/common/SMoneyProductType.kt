package com.zentetec.smoney.core.common

enum class SMoneyProductType {
    SUBS,
    ONETIME;
}
