/*
 * Supplies the device UUID from stored preferences to the invoice library.
 */
package com.zentetec.smoney.core.data.repository.delegate

import com.zentetec.invoice.delegate.PrefsDataDelegate
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Single

@Single
internal class PrefsDataDelegateImpl(
    private val prefsRepository: PrefsRepository
) : PrefsDataDelegate {

    override suspend fun getUUID(): String {
        // first() reads only the current prefs snapshot, suspending until one is emitted.
        return prefsRepository.prefsFlow.first().uuid
    }
}
