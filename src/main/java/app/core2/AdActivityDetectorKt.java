/*
 * Decides whether an activity looks like an ad screen by checking its runtime class name against a
 * fixed list of ad library package prefixes and ad view names, scanning the list in order and
 * stopping at the first hit.
 */
package app.core2;

import android.app.Activity;

import app.common.kotlin.Intrinsics;
import app.text.StringUtils;
import analytics.external.ExternalEvent;
import collections.CollectionUtils;

import java.util.Iterator;

public abstract class AdActivityDetectorKt  implements ExternalEvent{
    // True when the activity's class name contains one of the known ad SDK packages or ad view names.
    public static final boolean isAdActivity(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "a");
        // getName gives the binary name, so a nested class keeps its package, and the test is a
        // substring match: "com.example.MyAdViewActivity" matches through "AdView".
        String canonicalName = activity.getClass().getName();
        String[] elements = new String[]{"com.google.android.gms.ads", "com.google.ads", "com.facebook.ads", "com.meta.ads", "com.mopub", "com.applovin", "com.ironsource", "com.unity3d", "com.startapp", "com.chartboost", "com.vungle", "com.inmobi", "com.bytedance", "com.pangle", "com.mintegral", "com.amazon.device.ads", "com.yandex.mobile.ads", "AdView", "AdLayout", "AdContainer", "AdChoices"};
        Iterator it = CollectionUtils.listOf(elements).iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                // Running off the end leaves obj null, so the result is false; a match leaves the
                // matched entry in obj.
                obj = null;
                break;
            } else {
                obj = it.next();
                if (StringUtils.contains(canonicalName, (String) obj, true)) {
                    break;
                }
            }
        }
        return obj != null;
    }
}
