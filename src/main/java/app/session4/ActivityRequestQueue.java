/*
 * Keeps a first-in, first-out queue of tag requests. enqueue removes the first earlier request
 * that has the same activity and request type, then appends the new request at the tail.
 * Activities are compared by System.identityHashCode of whatever their weak references still hold.
 * Two requests whose activities have both been collected both yield null, so they count as the
 * same activity.
 */
package app.session4;

import android.app.Activity;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ActivityRequestQueue {

    public final ArrayDeque requests = new ArrayDeque();
    public final LinkedHashMap pendingNames = new LinkedHashMap();
    public final LinkedHashMap lastScreenNames = new LinkedHashMap();
    public final LinkedHashMap manualNames = new LinkedHashMap();
    public ScreenTagDecision handler;
    public El.l pendingSession;
    public long timestampMs;

    public final void enqueue(TagRequest req) {
        ArrayDeque requestDeque = requests;
        Intrinsics.checkNotNullParameter(req, "request");

        // Replace an existing request for the same activity and type
        Iterator it = requestDeque.iterator();
        Object match = null;
        while (it.hasNext()) {
            Object next = it.next();
            TagRequest tagRequest = (TagRequest) next;
            Activity activity = (Activity) tagRequest.activityRef.get();
            Integer existingId = activity != null ? Integer.valueOf(System.identityHashCode(activity)) : null;
            Activity requestActivity = (Activity) req.activityRef.get();
            Integer requestId = requestActivity != null ? Integer.valueOf(System.identityHashCode(requestActivity)) : null;
            // A replaced request moves to the tail instead of keeping its place. For example,
            // queue [A, B] plus a new A' becomes [B, A'].
            if (Intrinsics.areEqual(existingId, requestId) && tagRequest.requestType == req.requestType) {
                match = next;
                break;
            }
        }
        TagRequest tagRequest2 = (TagRequest) match;
        if (tagRequest2 != null) {
            requestDeque.remove(tagRequest2);
        }
        requestDeque.addLast(req);
    }

}
