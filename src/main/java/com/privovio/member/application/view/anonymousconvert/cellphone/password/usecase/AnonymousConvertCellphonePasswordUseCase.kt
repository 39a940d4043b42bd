package com.privovio.member.application.view.anonymousconvert.cellphone.password.usecase

import com.privovio.member.application.usecase.password.PasswordStrengthRestrictionUseCase
import com.privovio.member.application.view.anonymousconvert.cellphone.password.data.ConvertState
import com.privovio.member.domain.usecase.ConvertAnonymousToCellphoneUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Convert anonymous to cellphone.
 */
class AnonymousConvertCellphonePasswordUseCase(
    private val convertAnonymousToCellphoneUseCase: ConvertAnonymousToCellphoneUseCase,
    private val passwordStrengthRestrictionUseCase: PasswordStrengthRestrictionUseCase =
        PasswordStrengthRestrictionUseCase(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Request convert anonymous to cellphone.
     *
     * @param code The verify code came from cellphone.
     * @param password The password at first time.
     * @param passwordAgain The password second time.
     * @param cellphone User's cellphone number.
     * @return Those states of conversion processing.
     * @see ConvertState
     */
    suspend fun convert(
        code: String,
        password: String,
        passwordAgain: String,
        cellphone: String
    ): Set<ConvertState> = withContext(dispatcher) {
        // Check the strength is good
        val isPasswordStrongEnough = passwordStrengthRestrictionUseCase(password = password)

        // Check between two password are as the same
        val isPasswordEqual = passwordAgain == password

        // Build the processing state
        val states = mutableSetOf<ConvertState>()

        // Password wrong format
        if (!isPasswordStrongEnough) {
            // Both checks run before returning, so the result can hold PasswordWrongFormat and
            // PasswordAgainNotTheSame together.
            states.add(ConvertState.PasswordWrongFormat)
        }

        // Password again is not the same as password
        if (!isPasswordEqual) {
            // A blank second entry adds a mismatch state unless the first password is the same.
            states.add(ConvertState.PasswordAgainNotTheSame)
        }

        // Use case has already got some problem, skip next step.
        if (states.isNotEmpty()) {
            // Any validation state stops here, so the conversion request is sent only when every
            // check passed.
            return@withContext states
        }

        // Do conversion process
        try {
            // A thrown failure is returned as a Request.Exception state instead of propagating, so
            // the returned set then holds exactly one Request state.
            convertAnonymousToCellphoneUseCase(
                code = code,
                cellphone = cellphone,
                password = password
            ).getOrThrow()
            // Added only when the conversion call returned without throwing.
            states.add(ConvertState.Request.Success)
        } catch (exception: Exception) {
            states.add(ConvertState.Request.Exception(throwable = exception))
        }

        return@withContext states
    }
}
