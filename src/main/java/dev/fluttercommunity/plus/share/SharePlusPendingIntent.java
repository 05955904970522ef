/*
 * Keeps, in static field a, the flattened component name of the app chosen in the share chooser,
 * for other code to read after the broadcast.
 */
package dev.fluttercommunity.plus.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives the share sheet's choice: a holds the chosen app's component ("" until one is chosen).
 */
public final class SharePlusPendingIntent extends BroadcastReceiver {
    public static String a = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName chosen;
        // API 33 adds the typed getParcelableExtra; older releases need the untyped form.
        if (Build.VERSION.SDK_INT >= 33) {
            chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class);
        } else {
            chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        }
        // With no chosen component, a keeps its previous value.
        if (chosen != null) {
            a = chosen.flattenToString();
        }
    }
}
