// Stand-in for the Flutter engine (host program), not the real engine.
package kk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The engine's activity binding: gives activity-aware plug-ins the attached activity and keeps
 * the listeners they add, to which the activity hands its callbacks. Each callback goes to every
 * listener of its kind; the result says whether any of them handled it.
 */
public class EngineActivityPluginBinding implements ActivityPluginBinding {
    private static final String TAG = "ActivityPluginBinding";

    private final Activity activity;
    private final Set<PluginRegistry.ActivityResultListener> activityResultListeners = new LinkedHashSet<>();
    private final Set<PluginRegistry.RequestPermissionsResultListener> permissionsResultListeners = new LinkedHashSet<>();
    private final Set<PluginRegistry.NewIntentListener> newIntentListeners = new LinkedHashSet<>();

    public EngineActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    @Override
    public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        activityResultListeners.remove(listener);
    }

    @Override
    public void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
        permissionsResultListeners.remove(listener);
    }

    /**
     * Adds listener as each kind of listener it is: activity result, permissions result or new
     * intent. A listener of none of these kinds is logged and not kept.
     */
    public void c(Object listener) {
        boolean kept = false;
        if (listener instanceof PluginRegistry.ActivityResultListener) {
            activityResultListeners.add((PluginRegistry.ActivityResultListener) listener);
            kept = true;
        }
        if (listener instanceof PluginRegistry.RequestPermissionsResultListener) {
            permissionsResultListeners.add((PluginRegistry.RequestPermissionsResultListener) listener);
            kept = true;
        }
        if (listener instanceof PluginRegistry.NewIntentListener) {
            newIntentListeners.add((PluginRegistry.NewIntentListener) listener);
            kept = true;
        }
        if (!kept) {
            Log.w(TAG, "Not a listener the activity binding knows: " + listener);
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
            handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
        }
        return handled;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (PluginRegistry.RequestPermissionsResultListener listener : new ArrayList<>(permissionsResultListeners)) {
            handled = listener.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled;
        }
        return handled;
    }

    public boolean onNewIntent(Intent intent) {
        boolean handled = false;
        for (PluginRegistry.NewIntentListener listener : new ArrayList<>(newIntentListeners)) {
            handled = listener.onNewIntent(intent) || handled;
        }
        return handled;
    }
}
