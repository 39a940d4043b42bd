/*
 * Wraps Facebook login and turns its result into a User. The constructor registers a callback on
 * the shared LoginManager, tied to this helper's own CallbackManager. login starts the permission
 * request, and the host must pass its onActivityResult here so that callback fires. On success a
 * Graph "me" request runs asynchronously, and its JSON becomes a User. Facebook is then logged out
 * and the listener receives the User, which may be null. Cancel and error are only logged, so the
 * listener is not called for them.
 */
package com.zentetec.smoney_android.helper.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zentetec.smoney_android.model.LoginType
import com.zentetec.smoney_android.model.User
import org.json.JSONObject

class FacebookLoginHelper(
    val authCompleteListener: OnAuthCompleteListener
) {

    companion object {
        val TAG = FacebookLoginHelper::class.java.simpleName
    }

    /**
     * Only results passed through onActivityResult below reach the callback registered on this
     * manager.
     */
    private val callbackManager = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance()
            .registerCallback(this.callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    // A null result skips the listener entirely.
                    if (result != null) {
                        // Log out of Facebook once the user data has been read
                        getUserDataFromFB(result) {
                            logout()
                            authCompleteListener.onDataComplete(it)
                        }
                    }
                }

                override fun onCancel() {
                    Log.e(TAG, "facebook onCancel")
                }

                override fun onError(error: FacebookException?) {
                    Log.e(TAG, "facebook onError")
                }
            })
    }

    fun login(activity: Activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    internal fun logout() {
        LoginManager.getInstance().logOut()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns null when the response has no string "email". Name, id and avatar come from
     * Profile.getCurrentProfile rather than from the JSON.
     */
    private fun transToUserModel(obj: JSONObject, authToken: String): User? {
        return (obj.opt("email") as? String)?.let {
            val profile = Profile.getCurrentProfile()
            // The picture URI asks for a 200 by 200 pixel image.
            val avatar = profile.getProfilePictureUri(200, 200).toString()
            return User(
                profile.name,
                it,
                authToken,
                profile.id,
                avatar,
                LoginType.FACEBOOK)
        }
    }

    internal fun getUserDataFromFB(result: LoginResult, callback: (User?) -> Unit) {
        val accessToken = result.accessToken
        val token = accessToken.token
        val graphRequest = GraphRequest.newMeRequest(accessToken, GraphRequest.GraphJSONObjectCallback { obj, _ ->
            callback(transToUserModel(obj, token))
        })
        val parameters = Bundle()
        // Only "email" from this field list is read by transToUserModel.
        parameters.putString("fields", "id, first_name, last_name, email, gender, birthday, location")
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }
}
