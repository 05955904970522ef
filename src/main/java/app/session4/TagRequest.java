package app.session4;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * One request to tag an activity's screen: the activity (held weakly), the mode and source, an
 * explicit name and tagger if any, the session epoch and the elapsed realtime when it was made.
 * The request type, by which a queue keeps one request per activity, is its mode.
 */
public final class TagRequest {
    public final WeakReference<Activity> activityRef;
    public final TagMode mode;
    public final TagMode requestType;
    public final TagSource source;
    public final String explicitName;
    public final String tagger;
    public final long epoch;
    public final long timestampMs;

    public TagRequest(WeakReference<Activity> activityRef, TagMode mode, TagSource source, String explicitName, String tagger, long epoch,
            long timestampMs) {
        this.activityRef = activityRef;
        this.mode = mode;
        this.requestType = mode;
        this.source = source;
        this.explicitName = explicitName;
        this.tagger = tagger;
        this.epoch = epoch;
        this.timestampMs = timestampMs;
    }
}
