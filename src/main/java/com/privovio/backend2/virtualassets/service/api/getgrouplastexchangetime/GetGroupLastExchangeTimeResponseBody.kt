package com.privovio.backend2.virtualassets.service.api.getgrouplastexchangetime

/**
 * @property lastExchangeTime key為GroupId; value為該分組的最後兌換時間
 */
data class GetGroupLastExchangeTimeResponseBody(
    val lastExchangeTime: Map<String, Long?>?
)
