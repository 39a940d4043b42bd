package com.privovio.backend2.profile.service.api.variable

data class PocketAccount(
    val accountId: String,
    val bicd: String
)
