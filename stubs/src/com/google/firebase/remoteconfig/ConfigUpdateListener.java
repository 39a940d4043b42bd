// Stand-in for Firebase Remote Config (not served here): ConfigUpdateListener, hears of server-side config updates (none arrive here).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
