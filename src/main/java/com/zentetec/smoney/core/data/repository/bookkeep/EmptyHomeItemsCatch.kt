package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.model.home.HomeItemResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * 出错时拦截异常，发出空列表
 */
internal suspend fun FlowCollector<List<HomeItemResource>>.emitEmptyHomeItems(e: Throwable) =
    emit(emptyList())
