package com.zentetec.smoney.core.model

enum class CMoneyJwtTokenStatus {
    Invalid,
    IsLatest,
    RefreshError,
    RefreshSuccess;
}
