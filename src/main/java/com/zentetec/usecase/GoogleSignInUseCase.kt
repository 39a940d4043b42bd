/*
 * Runs Google Sign-In that requests the email and an ID token for the given server client ID, and
 * publishes the outcome as a LoginState on a shared flow that replays one value. signIn launches
 * the sign-in activity with request code RC_SIGN_IN. The host activity must pass the result into
 * onActivityResult, which decodes the account and emits Success, Cancel or Error. The client is
 * signed out after each handled result.
 */
package com.zentetec.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.zentetec.usecase.model.login.LoginState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class GoogleSignInUseCase(context: Context, private val serverClientId: String) {
    /**
     * One replay slot with DROP_OLDEST: tryEmit always succeeds, and currentLoginState shows only
     * the newest state, or null before any.
     */
    private val mutableLoginState = MutableSharedFlow<LoginState>(1, 0, BufferOverflow.DROP_OLDEST)
    private val loginState: Flow<LoginState> = mutableLoginState

    val currentLoginState: LoginState?
        get() = mutableLoginState.replayCache.firstOrNull()

    val googleSignInFlow: Flow<LoginState>
        get() = loginState

    private val googleSignInClient: GoogleSignInClient

    init {
        // The ID token requested here becomes authToken in Success, and serverClientId is also
        // passed on as the last Success field.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId)
            .build()

        googleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        // Results with any other request code are ignored entirely, including the sign-out below.
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when the sign-in task failed.
                val account =
                    task.getResult(ApiException::class.java)

                val email = account.email
                val authToken = account.idToken
                val id = account.id
                val name = account.displayName
                // photoUrl is null when the account has no photo, so profilePhotoUrl can be null.
                val profilePhotoUrl = account.photoUrl?.toString()

                mutableLoginState.tryEmit(
                    LoginState.Success(
                        name,
                        email,
                        authToken,
                        id,
                        profilePhotoUrl,
                        serverClientId
                    )
                )
            } catch (e: Exception) {
                // A user cancel becomes Cancel; every other status code or exception type becomes
                // Error.
                if (e is ApiException) {
                    when(e.statusCode) {
                        GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                            mutableLoginState.tryEmit(LoginState.Cancel)
                        }
                        else -> {
                            mutableLoginState.tryEmit(LoginState.Error(e))
                        }
                    }
                } else {
                    mutableLoginState.tryEmit(LoginState.Error(e))
                }
            }

            // Runs after both success and failure.
            googleSignInClient.signOut()
        }
    }

    fun signIn(activity: Activity) {
        val signInIntent = googleSignInClient.signInIntent
        activity.startActivityForResult(
            signInIntent,
            RC_SIGN_IN
        )
    }

    companion object {
        /**
         * Must match the code that signIn passes to startActivityForResult, since onActivityResult
         * filters on it.
         */
        const val RC_SIGN_IN = 9001
    }
}
