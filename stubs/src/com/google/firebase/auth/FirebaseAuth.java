// Stand-in for Firebase Auth (not served here): FirebaseAuth, anonymous sign-in as a local user with a random uid, done at once.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth sInstance;

    private FirebaseUser mCurrentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseAuth();
        }
        return sInstance;
    }

    /** Signs in (once per process) as an anonymous user and succeeds at once. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (mCurrentUser == null) {
            mCurrentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        }
        final FirebaseUser user = mCurrentUser;
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }
}
