// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

/**
 * What an activity-aware plug-in gets from the attached activity. The engine's binding is a
 * kk.EngineActivityPluginBinding.
 */
public interface ActivityPluginBinding {
    Activity getActivity();

    /**
     * listener then gets the activity's onActivityResult calls.
     */
    void addActivityResultListener(PluginRegistry.ActivityResultListener listener);

    void removeActivityResultListener(PluginRegistry.ActivityResultListener listener);

    void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);
}
