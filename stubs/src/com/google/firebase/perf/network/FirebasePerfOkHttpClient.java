// Stand-in for Firebase Performance (not served here): FirebasePerfOkHttpClient, enqueues the OkHttp call itself, untraced.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
