/*
 * Runs Google sign-in and delivers the signed-in account as a User. The client asks for the email
 * and an ID token for the server client id taken from resources. login starts the sign-in screen,
 * and the host must pass onActivityResult here, where only RC_SIGN_IN is handled. The account
 * becomes a User for the listener. An ApiException is only logged, and sign-out follows in both
 * cases.
 */
package com.zentetec.smoney_android.helper.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.model.LoginType
import com.zentetec.smoney_android.model.User

class GoogleLoginHelper(
    val context: Context,
    val authCompleteListener: OnAuthCompleteListener
) {

    companion object {
        val TAG = GoogleLoginHelper::class.java.simpleName
        val RC_SIGN_IN = 9001
    }

    private val serverClientId = context.getString(R.string.server_client_id)

    var mGoogleSignInClient: GoogleSignInClient = run {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId).build()
        GoogleSignIn.getClient(context, gso)
    }

    /**
     * Nothing is started when the context is not an Activity.
     */
    fun login() {
        val signInIntent = mGoogleSignInClient.signInIntent
        (context as? Activity)?.startActivityForResult(signInIntent,
            RC_SIGN_IN
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RC_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            val account = task.getResult(ApiException::class.java)
            authCompleteListener.onDataComplete(transToUserModel(account))
        } catch (e: ApiException) {
            Log.e(TAG, "Google Sign-in API: failed code=${e.statusCode}")
        }
        // Runs after both the success and the failure path.
        logout()
    }

    /**
     * Null unless both email and idToken are present. The name falls back to the email and the id
     * falls back to an empty string.
     */
    private fun transToUserModel(account: GoogleSignInAccount): User? {
        return account.email?.let {
            return account.idToken?.let { idToken ->
                User(
                    name = account.displayName ?: it,
                    email = it,
                    authToken = idToken,
                    id = account.id ?: "",
                    avatar = account.photoUrl.toString(),
                    type = LoginType.GOOGLE)
            }
        }
    }

    private fun logout() {
        mGoogleSignInClient.signOut()
    }
}
