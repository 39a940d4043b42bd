/*
 * Runs a Facebook login with public_profile and email read permissions and turns the outcome into
 * a LoginState on a shared flow. signIn starts the login, and the host activity must forward its
 * results through onActivityResult to the callback manager, which calls back into this object. On
 * success, a Graph "me" request fetches the user fields. Once a Profile is available, the data is
 * packaged as Success, and the session is logged out when the Graph response arrives. Cancel and
 * errors map straight to Cancel and Error.
 */
package com.zentetec.usecase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zentetec.usecase.model.login.LoginState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

class FacebookSignInUseCase(private val appId: String) :
    FacebookCallback<LoginResult> {
    /**
     * One replay slot with DROP_OLDEST means tryEmit never fails and late collectors see only the
     * newest state; for example, Cancel followed by Success leaves just Success.
     */
    private val mutableLoginState = MutableSharedFlow<LoginState>(1, 0, BufferOverflow.DROP_OLDEST)
    private val loginState: Flow<LoginState> = mutableLoginState

    /**
     * Null until the first state has been emitted.
     */
    val currentLoginState: LoginState?
        get() = mutableLoginState.replayCache.firstOrNull()

    val facebookSignInFlow: Flow<LoginState>
        get() = loginState

    private val callbackManager = CallbackManager.Factory.create()

    private val loginManager: LoginManager = LoginManager.getInstance()

    /**
     * Registered once per instance, so results reach this object only through the callbackManager
     * it owns.
     */
    init {
        loginManager.registerCallback(callbackManager, this)
    }

    fun signIn(activity: Activity) {
        loginManager.logInWithReadPermissions(
            activity,
            listOf("public_profile", "email")
        )
    }

    /**
     * Must be called from the activity's onActivityResult; without it no callback runs and no
     * state is emitted.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleResult(jsonObject: JSONObject, profile: Profile, authToken: String) {
        try {
            // A missing email key makes get throw a JSONException, which the catch turns into
            // Error; a non-string value becomes null through the safe cast below.
            val email = jsonObject.get("email")
            val profilePhotoUrl = profile.getProfilePictureUri(200, 200).toString()

            mutableLoginState.tryEmit(
                LoginState.Success(
                    profile.name, email as? String, authToken,
                    profile.id, profilePhotoUrl, appId
                )
            )
        } catch (e: Exception) {
            mutableLoginState.tryEmit(LoginState.Error(e))
        }
    }

    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken
        val authToken = accessToken.token

        // The Graph callback runs when the request finishes; the name, id and photo come from
        // Profile, and only email is read from the JSON.
        GraphRequest.newMeRequest(accessToken) { jsonObject, _ ->
            if (jsonObject != null) {
                val profile = Profile.getCurrentProfile()
                if (profile != null) {
                    handleResult(jsonObject, profile, authToken)
                } else {
                    // Wait until the profile has been loaded
                    object : ProfileTracker() {
                        /**
                         * The first non-null profile stops the tracker before handling, so a
                         * single Success or Error comes from this path.
                         */
                        override fun onCurrentProfileChanged(
                            oldProfile: Profile?,
                            currentProfile: Profile?,
                        ) {
                            if (currentProfile != null) {
                                stopTracking()
                                handleResult(jsonObject, currentProfile, authToken)
                            }
                        }
                    }
                }
            } else {
                mutableLoginState.tryEmit(LoginState.Error(IllegalStateException("GraphJSONObjectCallback JSONObject return null")))
            }
            // Logs out on every Graph response, including the null-object case and before a
            // pending profile tracker fires.
            loginManager.logOut()
        }.apply {
            parameters = Bundle().apply {
                putString("fields", "id, first_name, last_name, email, gender, birthday, location")
            }
        }.executeAsync()
    }

    override fun onCancel() {
        mutableLoginState.tryEmit(LoginState.Cancel)
    }

    override fun onError(error: FacebookException) {
        mutableLoginState.tryEmit(LoginState.Error(error))
    }
}
