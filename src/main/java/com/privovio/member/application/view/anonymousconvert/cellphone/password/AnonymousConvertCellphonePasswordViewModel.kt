/*
 * Holds the password and its confirmation for turning an anonymous account into a cellphone
 * account, and publishes the outcome of the conversion. setPassword and setPasswordAgain each
 * update one field of a shared PasswordInputState and keep the other field. convertToCellphone
 * then reads that state and passes both strings, with the code and cellphone, to the use case. It
 * publishes the returned set of ConvertState values to observers.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privovio.member.application.view.anonymousconvert.cellphone.password.data.ConvertState
import com.privovio.member.application.view.anonymousconvert.cellphone.password.data.PasswordInputState
import com.privovio.member.application.view.anonymousconvert.cellphone.password.usecase.AnonymousConvertCellphonePasswordUseCase
import kotlinx.coroutines.launch

internal class AnonymousConvertCellphonePasswordViewModel(
    private val code: String,
    private val cellphone: String,
    private val anonymousConvertCellphonePasswordUseCase: AnonymousConvertCellphonePasswordUseCase
) : ViewModel() {

    /**
     * Null until the first setter runs, and each setter builds on the latest value so the two
     * fields never overwrite each other.
     */
    private val mutableInputState = MutableLiveData<PasswordInputState>()
    val passwordInputState: LiveData<PasswordInputState> = mutableInputState

    /**
     * A set, so one conversion attempt can report more than one ConvertState at once.
     */
    private val mutableConvertStates = MutableLiveData<Set<ConvertState>>()
    val convertStateSet: LiveData<Set<ConvertState>> = mutableConvertStates

    fun convertToCellphone() {
        viewModelScope.launch {
            // Reads whatever the setters last published; if neither has run yet, both strings fall
            // back to empty through orEmpty.
            val currentState = mutableInputState.value
            val result = anonymousConvertCellphonePasswordUseCase.convert(
                code,
                currentState?.input.orEmpty(),
                currentState?.again.orEmpty(),
                cellphone
            )
            // Replaces the previous set rather than merging into it, so observers see only the
            // latest attempt's outcome.
            mutableConvertStates.value = result
        }
    }

    fun setPassword(password: String) {
        viewModelScope.launch {
            val currentState = mutableInputState.value
            // With no prior state, for example setPassword("a1") called first, this yields
            // PasswordInputState("a1", ""), so a later setPasswordAgain keeps "a1".
            val newState = currentState?.copy(input = password) ?: PasswordInputState(password, "")
            mutableInputState.value = newState
        }
    }

    fun setPasswordAgain(passwordAgain: String) {
        viewModelScope.launch {
            val currentState = mutableInputState.value
            val newState =
                currentState?.copy(again = passwordAgain) ?: PasswordInputState("", passwordAgain)
            mutableInputState.value = newState
        }
    }
}
