// Stand-in for Firebase Auth (not served here): GetTokenResult, the ID token of a signed-in user.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String mToken;

    GetTokenResult(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
