// Stand-in for Firebase Performance (not served here): FirebasePerfUrlConnection, hands the connection back unwatched.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Gives back the same connection; nothing is traced here. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
