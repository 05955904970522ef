// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

import android.content.Intent;

/**
 * The listeners through which plug-ins receive the activity's callbacks. The activity hands each
 * callback to every listener added for it; a listener returns true when it handled it.
 */
public interface PluginRegistry {
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }
}
