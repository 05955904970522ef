// Stand-in for the Adjust Flutter plug-in's native class (not served here), not the real plug-in.
package com.adjust.sdk.flutter;

import com.adjust.sdk.AdjustRemoteTrigger;

import java.util.HashMap;

import uk.q_2;

/**
 * The Adjust plug-in: its channel to Dart (null until the plug-in is attached) and whether
 * deferred deeplinks are opened.
 */
public class AdjustSdk {
    public static boolean isDeferredDeeplinkOpeningEnabled = true;

    public q_2 channel;

    /** The trigger as a map for Dart; the stand-in trigger carries no fields, so the map is empty. */
    public HashMap getRemoteTriggerMap(AdjustRemoteTrigger remoteTrigger) {
        return new HashMap();
    }
}
