/*
 * Contract that exposes JWT token status values as a flow.
 */
package com.zentetec.smoney.core.data.util

import com.zentetec.smoney.core.model.CMoneyJwtTokenStatus
import kotlinx.coroutines.flow.Flow

interface CMoneyJwtTokenStatusMonitor {

    val status: Flow<CMoneyJwtTokenStatus>
}
