/*
 * Binds an associated id to the stored client information and records a bind event, skipping both
 * when the id is already set. It reads the current record, saves a copy carrying the new id, then
 * logs an event with that id and the current time. All of this runs on the injected dispatcher.
 */
package com.privovio.domain_user_behavior.usecase.clientinformation

import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.usecase.event.CreateEventUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAssociatedIdUseCase(
    private val getClientInformationUseCase: GetClientInformationUseCase,
    private val updateClientInformationUseCase: UpdateClientInformationUseCase,
    private val createEventUseCase: CreateEventUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    companion object {
        const val BIND_ASSOCIATED_ID_EVENT = "bind_associated_id"
        const val ASSOCIATED_ID_KEY = "associated_id"
    }

    suspend operator fun invoke(id: String): Result<Unit> {
        return withContext(dispatcher) {
            runCatching {
                val clientInformation = getClientInformationUseCase().getOrThrow()
                // Returning early leaves the record unchanged and creates no event, so repeated
                // calls with the same id succeed with no side effects.
                if (clientInformation.associatedId == id) {
                    return@runCatching
                }
                val newClientInformation = clientInformation.copy(
                    associatedId = id
                )
                // getOrThrow rethrows a failed save, which runCatching then captures, so no event
                // is created when the update fails.
                updateClientInformationUseCase(newClientInformation).getOrThrow()
                val params = mapOf(
                    ASSOCIATED_ID_KEY to id
                )
                val dateMillis = System.currentTimeMillis()
                createEventUseCase(
                    name = BIND_ASSOCIATED_ID_EVENT,
                    descriptions = params,
                    time = dateMillis,
                ).getOrThrow()
            }
        }
    }
}
