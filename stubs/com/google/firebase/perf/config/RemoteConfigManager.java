// Stand-in for Firebase Performance Monitoring's remote config manager (not part of this build):
// the one shared instance the dependency graph hands out; it holds no remote values.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
