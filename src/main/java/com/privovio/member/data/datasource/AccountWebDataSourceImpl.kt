/*
 * Implements the account phone operations by forwarding each call to ProfileWeb, unwrapping its
 * result with getOrThrow and discarding the value, so a successful call returns Unit and anything
 * getOrThrow throws reaches the caller.
 */
package com.privovio.member.data.datasource

import com.privovio.backend2.profile.service.ProfileWeb
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AccountWebDataSourceImpl(
    private val profileWeb: ProfileWeb,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AccountWebDataSource {
    override suspend fun sendSms(cellphone: String) {
        withContext(dispatcher) {
            profileWeb.sendVerificationSms(cellphone).getOrThrow()
        }
    }

    override suspend fun checkSms(code: String, cellphone: String) {
        withContext(dispatcher) {
            profileWeb.checkCodeSms(cellphone, code).getOrThrow()
        }
    }

    override suspend fun bindCellphone(
        code: String,
        cellphone: String
    ) {
        withContext(dispatcher) {
            profileWeb.linkPhone(code, cellphone).getOrThrow()
        }
    }

    override suspend fun convertAnonymousToCellphone(
        code: String,
        cellphone: String,
        password: String
    ) {
        profileWeb.convertGuestBySms(cellphone, code, password).getOrThrow()
    }
}
