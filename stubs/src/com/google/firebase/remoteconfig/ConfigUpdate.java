// Stand-in for Firebase Remote Config (not served here): ConfigUpdate, what a config update listener is told of (none arrive here).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
